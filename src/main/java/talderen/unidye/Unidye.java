/*
 * Entry point for the Unidye mod, which the mod loader drives through preinit, init and postInit
 * in that order. Static fields hold the shared instances, the block and items, and setting values
 * that other classes read. preinit records the side, sets up logging and configuration and
 * registers the GUI handler. init registers the block and items before their crafting recipes and
 * ore dictionary names. postInit reads a sprite offset table from IC2, falling back to a built-in
 * copy, then adds the wool dyer recipes, the steam check, an NEI plugin and the quantum armour dye
 * recipe.
 */
package talderen.unidye;

import codechicken.nei.NEIModContainer;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import ic2.core.RecipeQArmorDye;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.RecipeSorter;

import org.apache.logging.log4j.Logger;

import talderen.unidye.NEI.NEI_Config;
import talderen.unidye.blocks.BlockMachine;
import talderen.unidye.items.ItemBlockMachine;
import talderen.unidye.items.ItemDye;
import talderen.unidye.items.ItemElectricFishingRod;
import talderen.unidye.items.ItemUnidye;
import talderen.unidye.items.ItemUnidyeThings;
import talderen.unidye.recipes.CraftingRecipes;
import talderen.unidye.recipes.MachineRecipes;
import talderen.unidye.recipes.RecipeManager;

@Mod(modid = "unidye", name = "Unidye", version = "0.5",
	dependencies = "required-after:IC2;after:Railcraft")
public class Unidye {
	
	@Mod.Instance
	public static Unidye instance;
	
	@SidedProxy(
			clientSide = "talderen.unidye.ClientProxy",
			serverSide = "talderen.unidye.CommonProxy"
		)
	public static CommonProxy proxy;
	
	/**
	 * Set in preinit; null until then.
	 */
	public static Logger logger;
	public static ConfigHandler config;
	public static CreativeUnidyeTab tab = new CreativeUnidyeTab();
	public static boolean isServer;
	/**
	 * Filled in postInit, either read from IC2 or taken from the fallback table.
	 */
	public static int[][] sideAndFacingToSpriteOffset;
	public static boolean isSteamAvailable;
	
	/**
	 * Start values; nothing in this class assigns them again.
	 */
	public static int dyeOutOfMesh = 1;
	public static int woolInWoolDyer = 1;
	public static int uuMatterForUnidye = 25;
	public static int euForUnidye = 10000;
	public static boolean ninjaCake = true;
	public static boolean rainingFish = true;
	public static boolean convenienceRecipes = true;
	public static boolean useCrystalliser = true;
	public static boolean useChromaticGenerator = true;
	public static boolean uuMatterForCrystalliser = true;
	
	//Blocks
	public static Block machines = new BlockMachine(Material.field_151573_f);
	
	//Items
	public static Item unidye = new ItemUnidye();
	public static Item dye = new ItemDye();
	public static Item things = new ItemUnidyeThings();
	public static Item electricFishingRod = new ItemElectricFishingRod();
	
	
	@Mod.EventHandler
	public void preinit(FMLPreInitializationEvent event) {
		if (event.getSide() == Side.CLIENT)
			isServer = false;
		else
			isServer = true;

		// Taken from the mod's log so later code can write to it.
		logger = event.getModLog();
		config = new ConfigHandler();
		// Registered on the FML event bus before init reads the suggested configuration file.
		FMLCommonHandler.instance().bus().register(config);
		config.init(event.getSuggestedConfigurationFile());
		// The proxy serves as the GUI handler, so the client or server proxy chosen by SidedProxy
		// answers GUI requests.
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, proxy);
	}
	
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		//Register blocks and items
		GameRegistry.registerBlock(machines, ItemBlockMachine.class, "blockMachine");
		GameRegistry.registerItem(unidye, "uniDye");
		GameRegistry.registerItem(dye, "dye");
		GameRegistry.registerItem(things, "unidyeThing");
		GameRegistry.registerItem(electricFishingRod, "electricFishingRod");
		// Block and items are registered first, so the recipes added next can refer to them.
		proxy.registerTileEntities();
		CraftingRecipes.addRecipes();
		// Dye damage values 0 to 4 share ore dictionary names with other dyes of the same colour.
		OreDictionary.registerOre("dyeBlack", new ItemStack(dye, 1, 0));
		OreDictionary.registerOre("dyeBlue", new ItemStack(dye, 1, 1));
		OreDictionary.registerOre("dyeBrown", new ItemStack(dye, 1, 2));
		OreDictionary.registerOre("dyeGreen", new ItemStack(dye, 1, 3));
		OreDictionary.registerOre("dyeWhite", new ItemStack(dye, 1, 4));
	}
	
	
	@Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
		//Get this for later use
		try {
			// Reads the public static field from IC2 by reflection; any exception leads to the
			// built-in table below instead.
			sideAndFacingToSpriteOffset = ((int[][])Class.forName("ic2.core.block.BlockMultiID").
					getField("sideAndFacingToSpriteOffset").get(null));
		} catch (Exception e) {
			sideAndFacingToSpriteOffset = new int[][] {{3, 2, 0, 0, 0, 0}, {2, 3, 1, 1, 1, 1},
					{1, 1, 3, 2, 5, 4}, {0, 0, 2, 3, 4, 5}, {4, 5, 4, 5, 3, 2}, {5, 4, 5, 4, 2, 3}};
		}
		
		MachineRecipes.addWoolDyerRecipes();
		
		//Steam fluid check
		isSteamAvailable = FluidRegistry.getRegisteredFluids().containsKey("steam") || 
				FluidRegistry.getRegisteredFluids().containsKey("ic2steam");
		
		//NEI stuffs
		if (Loader.isModLoaded("NotEnoughItems"))
			NEIModContainer.plugins.add(new NEI_Config());
		
		//Add recipe for dyeing the QuantumSuit
		RecipeSorter.register("ic2:QSuitDying", RecipeQArmorDye.class,
				RecipeSorter.Category.SHAPELESS, "after:ic2:shapeless");
		GameRegistry.addRecipe(new RecipeQArmorDye());
	}
	
	
	private void inspectWoolRecipes() {
		// Logs each wool dyer recipe as input name to output name at fatal level.
		for (RecipeManager.WoolDyerRecipe recipe : RecipeManager.getAllWoollyRecipes()) {
			logger.fatal(recipe.getWool().func_82833_r() + " -> " + recipe.getOutput().func_82833_r());
		}
	}

}
