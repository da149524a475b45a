/*
 * Checks what players see: the creative tab's items and their order, the tab's icon and label,
 * block and item icon names, tooltips, and the names or tooltips for damage values beyond each
 * item's range. tip collects an item's tooltip lines and returns the list's printed form, for
 * example [a, b].
 */
package talderen.unidye;

import static org.junit.Assert.*;

import java.util.*;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.*;
import org.junit.Test;

public class PresentationTest extends UnidyeTest {

	@Test
	public void presentation() {
		List<ItemStack> l = new ArrayList<ItemStack>();
		Unidye.tab.func_78018_a(l);
		String s = "";
		// Each name is followed by a comma, so the expected string ends with one.
		for (ItemStack i : l)
			s += i.func_82833_r() + ",";
		assertEquals("Unidye,Black Dye,Blue Dye,Brown Dye,Green Dye,White Dye,Reel,Strong String,Seed Crystal,"
				+ "Steam Upgrade,Dipstick,Electric Fishing Rod,Electric Fishing Rod,Wool Dyer,Armour Dyer,", s);
		assertSame(Unidye.unidye, Unidye.tab.func_151244_d().func_77973_b());
		assertEquals("Unidye", Unidye.tab.func_78024_c());
		Unidye.machines.func_149651_a(new TextureMap(0));
		// In the inventory the wool dyer shows sprite 3 on side 3, its idle south face.
		assertEquals("unidye:woolDyer3", Unidye.machines.func_149691_a(3, 0).func_94215_i());
		TextureMap t = new TextureMap(1);
		for (Item i : new Item[] {Unidye.unidye, Unidye.dye, Unidye.things, Unidye.electricFishingRod})
			i.func_94581_a(t);
		assertEquals("Unidye:uniDye", Unidye.unidye.func_77617_a(0).func_94215_i());
		assertEquals("Unidye:newDye4", Unidye.dye.func_77617_a(4).func_94215_i());
		assertEquals("Unidye:craftingStuff3", Unidye.things.func_77617_a(3).func_94215_i());
		assertEquals("unidye:electricFishingRod", Unidye.electricFishingRod.func_77617_a(0).func_94215_i());
		assertEquals("[It's just another way to dye!, Accepts 32 EU/t.]", tip(stack(Unidye.machines, 1, 0)));
		assertEquals("[Lets Unidye machines take steam., 1 EU/t = 2 mB/t.]", tip(stack(Unidye.things, 1, 3)));
		assertEquals("[R.I.P, solid UU-Matter.]", tip(stack(Unidye.unidye, 1, 0)));
		// An empty tooltip prints as [], as for things damage 0.
		assertEquals("[]", tip(stack(Unidye.things, 1, 0)));
	}

	@Test
	public void outOfRangeDamage() {
		// Damage 9 is past every range here, and each item is expected to still give a name or
		// tooltip instead of failing.
		assertEquals("White Dye", stack(Unidye.dye, 1, 9).func_82833_r());
		assertEquals("Dipstick", stack(Unidye.things, 1, 9).func_82833_r());
		assertEquals("[Broken item, please report to Unidye :)]", tip(stack(Unidye.machines, 1, 9)));
	}

	static String tip(ItemStack s) {
		List<String> l = new ArrayList<String>();
		s.func_77973_b().func_77624_a(s, null, l, false);
		return l.toString();
	}
}
