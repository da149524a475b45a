// Stand-in for the IC2 mod (IC2): makes its items, its steam and its iron plate ore name, and keeps the energy net.
package ic2.core;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergyTile;
import ic2.core.init.InternalName;
import ic2.core.item.armor.ItemArmorQuantumSuit;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Only the items added in preInit exist in this stub, while IC2 itself registers many more, so a
 * lookup through the API by any other name finds nothing.
 */
@Mod(modid = "IC2", name = "IndustrialCraft 2", version = "2.2")
public class IC2 {
    /** IC2's items by the names the API looks them up with. */
    public static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();

    /**
     * The energy net in this stub only records which tiles joined and left it and moves no energy,
     * whereas IC2's energy net carries energy from sources to sinks such as IEnergySink tiles.
     */
    private static final Set<IEnergyTile> energyNet = Collections.newSetFromMap(new IdentityHashMap<IEnergyTile, Boolean>());

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        FluidRegistry.registerFluid(new Fluid("ic2steam"));
        add("painter", plain(InternalName.itemToolPainter));
        add("machine", plain(InternalName.blockMachine));
        add("elemotor", plain(InternalName.itemElectricMotor));
        add("reBattery", plain(InternalName.itemBatRE));
        add("electronicCircuit", plain(InternalName.itemPartCircuit));
        add("casinggold", plain(InternalName.itemCasingGold));
        add("plateiron", plain(InternalName.itemPlateIron));
        add("transformerUpgrade", plain(InternalName.itemUpgradeTransformer));
        add("overclockerUpgrade", plain(InternalName.itemUpgradeOverclocker));
        add("quantumHelmet", register(new ItemArmorQuantumSuit(InternalName.itemArmorQuantumHelmet, 0), InternalName.itemArmorQuantumHelmet));
        add("quantumBodyarmor", register(new ItemArmorQuantumSuit(InternalName.itemArmorQuantumBodyarmor, 1), InternalName.itemArmorQuantumBodyarmor));
        add("quantumLeggings", register(new ItemArmorQuantumSuit(InternalName.itemArmorQuantumLeggings, 2), InternalName.itemArmorQuantumLeggings));
        add("quantumBoots", register(new ItemArmorQuantumSuit(InternalName.itemArmorQuantumBoots, 3), InternalName.itemArmorQuantumBoots));
        OreDictionary.registerOre("plateIron", items.get("plateiron"));
        MinecraftForge.EVENT_BUS.register(this);
    }

    private static Item plain(InternalName name) {
        return register(new Item().func_77655_b(name.name()), name);
    }

    private static Item register(Item item, InternalName name) {
        GameRegistry.registerItem(item, name.name());
        return item;
    }

    private static void add(String name, Item item) {
        items.put(name, new ItemStack(item));
    }

    @SubscribeEvent
    public void onTileLoad(EnergyTileLoadEvent event) {
        energyNet.add(event.energyTile);
    }

    @SubscribeEvent
    public void onTileUnload(EnergyTileUnloadEvent event) {
        energyNet.remove(event.energyTile);
    }

    /** The tiles now in the energy net. */
    public static Set<IEnergyTile> getEnergyNet() {
        return Collections.unmodifiableSet(energyNet);
    }
}
