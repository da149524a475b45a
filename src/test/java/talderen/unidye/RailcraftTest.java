/*
 * Checks that a Railcraft high-pressure steam engine between two steel plates, after three empty
 * slots, crafts Unidye.things with damage 3, while gold casings around a transformer upgrade craft
 * nothing.
 */
package talderen.unidye;

import static org.junit.Assert.*;
import static talderen.unidye.CraftingRecipesTest.*;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.ItemStack;
import org.junit.Test;

public class RailcraftTest extends UnidyeTest {

	@Test
	public void railcraftSteamUpgrade() {
		ItemStack s = GameRegistry.findItemStack("Railcraft", "part.plate.steel", 1), g = ic("casinggold");
		is(craft(null, null, null, s, GameRegistry.findItemStack("Railcraft", "machine.beta.engine.steam.high", 1), s), Unidye.things, 1, 3);
		assertNull(craft(g, g, g, g, ic("transformerUpgrade"), g, g, g, g));
	}
}
