/*
 * Checks that woolInWoolDyer, read from config/unidye.cfg, sets how much wool a wool dyer recipe
 * takes and gives, and that a config-changed event reloads the setting only when it names the
 * unidye mod id. The first test rewrites the real file and the shared recipe list, so its finally
 * block writes the saved bytes back, reloads the config and refills the list from a copy.
 */
package talderen.unidye;

import static org.junit.Assert.*;

import cpw.mods.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import net.minecraft.init.*;
import net.minecraft.item.ItemStack;
import org.junit.Test;
import talderen.unidye.recipes.*;
import talderen.unidye.recipes.RecipeManager.WoolDyerRecipe;

public class SettingsTest extends UnidyeTest {

	@Test
	public void settings() throws Exception {
		File f = new File("config/unidye.cfg");
		// The file is parsed as Properties text and must hold 1 before the test starts.
		byte[] old = Files.readAllBytes(f.toPath());
		Properties p = new Properties();
		p.load(new ByteArrayInputStream(old));
		assertEquals("1", p.getProperty("general.woolInWoolDyer"));
		// l is the live recipe list, so clearing and re-adding changes what lookups find; keep is
		// the copy used to restore it.
		List<WoolDyerRecipe> l = RecipeManager.getAllWoollyRecipes(), keep = new ArrayList<WoolDyerRecipe>(l);
		try {
			Files.write(f.toPath(), "general.woolInWoolDyer=3\n".getBytes());
			Unidye.config.init(f);
			// The list is emptied first so that only recipes built with the new value of 3 remain.
			l.clear();
			MachineRecipes.addWoolDyerRecipes();
			ItemStack red = new ItemStack(Items.field_151100_aR, 1, 1);
			// With 3 set, two wool no longer match, while three wool give three dyed wool.
			assertNull(RecipeManager.getWoolDyerRecipe(red, new ItemStack(Blocks.field_150325_L, 2, 0)));
			ItemStack out = RecipeManager.getWoolDyerRecipe(red, new ItemStack(Blocks.field_150325_L, 3, 0)).getOutput();
			assertEquals(3, out.field_77994_a);
		} finally {
			Files.write(f.toPath(), old);
			Unidye.config.init(f);
			l.clear();
			l.addAll(keep);
		}
		// Reloading the restored file brings the value back to 1.
		assertEquals(1, Unidye.woolInWoolDyer);
	}

	@Test
	public void configChanged() {
		int v = Unidye.woolInWoolDyer;
		try {
			Unidye.woolInWoolDyer = v + 6;
			// An event for another mod id leaves the altered value in place; one for unidye
			// reloads it, undoing the added 6.
			FMLCommonHandler.instance().bus().post(new OnConfigChangedEvent("other", null, false, false));
			assertEquals(v + 6, Unidye.woolInWoolDyer);
			FMLCommonHandler.instance().bus().post(new OnConfigChangedEvent("unidye", null, false, false));
			assertEquals(v, Unidye.woolInWoolDyer);
		} finally {
			Unidye.woolInWoolDyer = v;
		}
	}
}
