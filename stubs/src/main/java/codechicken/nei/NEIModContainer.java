// Stand-in for the NEI mod (NEI): holds the plugins to configure once every mod has loaded.
package codechicken.nei;

import codechicken.nei.api.IConfigureNEI;

import cpw.mods.fml.common.Mod;

import java.util.LinkedList;

@Mod(modid = "NotEnoughItems", name = "Not Enough Items", version = "1.0.5")
public class NEIModContainer {
    public static LinkedList<IConfigureNEI> plugins = new LinkedList<IConfigureNEI>();
}
