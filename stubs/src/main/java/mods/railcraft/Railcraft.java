// Stand-in for the Railcraft mod (Railcraft): registers its high pressure steam engine and a steel plate.
package mods.railcraft;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraftforge.oredict.OreDictionary;

@Mod(modid = "Railcraft", name = "Railcraft", version = "9.12")
public class Railcraft {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        GameRegistry.registerItem(new Item().func_77655_b("railcraft.machine.beta.engine.steam.high"), "machine.beta.engine.steam.high");
        Item plate = new Item().func_77655_b("railcraft.part.plate.steel");
        GameRegistry.registerItem(plate, "part.plate.steel");
        OreDictionary.registerOre("plateSteel", plate);
    }
}
