/*
 * Checks what starting the mod leaves registered: config, the client proxy as GUI handler, the
 * machine block and its item, the mod's items and both dyer tile entities under their names,
 * crafting and wool dyer recipe counts, sprite offsets, the NEI plugin, and one ore name on each
 * Unidye.dye meta from 0 to 4.
 */
package talderen.unidye;

import static org.junit.Assert.*;

import codechicken.nei.NEIModContainer;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import ic2.core.RecipeQArmorDye;
import ic2.core.item.armor.ItemArmorQuantumSuit;
import java.util.*;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.*;
import net.minecraftforge.oredict.*;
import org.junit.Test;
import talderen.unidye.NEI.NEI_Config;
import talderen.unidye.items.ItemBlockMachine;
import talderen.unidye.recipes.RecipeManager;
import talderen.unidye.tileentities.*;

public class StartTest extends UnidyeTest {

	@Test
	public void startRegisters() throws Exception {
		// getDeclaredMethod throws NoSuchMethodException if the IC2 armour class has no
		// colorQArmor(ItemStack, int), failing the test at once.
		ItemArmorQuantumSuit.class.getDeclaredMethod("colorQArmor", ItemStack.class, int.class);
		assertNotNull(Unidye.config.configuration);
		assertSame(Unidye.proxy, NetworkRegistry.INSTANCE.getGuiHandler(Unidye.instance));
		assertTrue(Unidye.proxy instanceof ClientProxy);
		assertSame(Unidye.machines, GameRegistry.getBlocks().get("unidye:blockMachine"));
		Map<String, ?> m = GameRegistry.getItems();
		assertTrue(m.get("unidye:blockMachine") instanceof ItemBlockMachine);
		assertSame(Unidye.unidye, m.get("unidye:uniDye"));
		assertSame(Unidye.dye, m.get("unidye:dye"));
		assertSame(Unidye.things, m.get("unidye:unidyeThing"));
		assertSame(Unidye.electricFishingRod, m.get("unidye:electricFishingRod"));
		m = GameRegistry.getTileEntities();
		assertSame(TileEntityWoolDyer.class, m.get("unidye.woolDyer"));
		assertSame(TileEntityArmourDyer.class, m.get("unidye.armourDyer"));
		List<IRecipe> r = CraftingManager.func_77594_a().func_77592_b();
		// Counts every shaped and shapeless ore recipe in the whole list, not only the mod's, so
		// any other recipe of those kinds changes the 21.
		assertEquals(21, count(r, ShapedOreRecipe.class) + count(r, ShapelessOreRecipe.class));
		assertEquals(1, count(r, RecipeQArmorDye.class));
		assertArrayEquals(new int[] {1, 1, 3, 2, 5, 4}, Unidye.sideAndFacingToSpriteOffset[2]);
		// An exact count, so adding or removing any start-up wool dyer recipe breaks it; other
		// tests trim or refill the list back to this size.
		assertEquals(1472, RecipeManager.getAllWoollyRecipes().size());
		// made after init's ore names
		ItemStack brown = new ItemStack(Unidye.dye, 1, 2);
		// Meta 2 of Unidye.dye carries the dyeBrown ore name (see oreNames), and plain wool dyed
		// with it must come out with damage 12.
		assertEquals(12, RecipeManager.getWoolDyerRecipe(brown, new ItemStack(Blocks.field_150325_L)).getOutput().func_77960_j());
		assertTrue(Unidye.isSteamAvailable);
		// Exactly one NEI_Config in NEIModContainer.plugins, so adding the plugin twice would fail
		// here.
		assertEquals(1, count(NEIModContainer.plugins, NEI_Config.class));
	}

	@Test
	public void oreNames() {
		String[] n = {"dyeBlack", "dyeBlue", "dyeBrown", "dyeGreen", "dyeWhite"};
		for (int i = 0; i < 5; i++) {
			// Each meta from 0 to 4 must carry exactly one ore name, in the order of n.
			int[] ids = OreDictionary.getOreIDs(new ItemStack(Unidye.dye, 1, i));
			assertEquals(1, ids.length);
			assertEquals(n[i], OreDictionary.getOreName(ids[0]));
		}
	}

	/**
	 * Counts elements that are instances of t, subclasses included.
	 */
	static int count(Collection<?> c, Class<?> t) {
		int n = 0;
		for (Object o : c)
			if (t.isInstance(o))
				n++;
		return n;
	}
}
