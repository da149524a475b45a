/*
 * Checks shaped recipes by filling a 3x3 crafting grid row by row, with null for empty cells, and
 * comparing the result's item, count and damage. It covers both machines and a things item at
 * damage 3 made from gold casings around a transformer upgrade. It also covers two dye patterns
 * that each give two unidye, plus vanilla and mod dye made with unidye.
 */
package talderen.unidye;

import static org.junit.Assert.*;

import ic2.api.item.IC2Items;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.*;
import net.minecraft.item.crafting.CraftingManager;
import org.junit.Test;

public class CraftingRecipesTest extends UnidyeTest {

	@Test
	public void craftingRecipes() {
		ItemStack p = ic("painter"), b = ic("reBattery"), i = ic("plateiron"), g = ic("casinggold");
		Item m = Item.func_150898_a(Unidye.machines);
		// The wool dyer comes out as machines damage 0. The armour dyer recipe below puts that
		// wool dyer in the centre cell.
		is(craft(null, ic("machine"), null, p, ic("elemotor"), p, i, b, i), m, 1, 0);
		ItemStack l = new ItemStack(Items.field_151116_aA), w = stack(Unidye.machines, 1, 0);
		is(craft(null, ic("electronicCircuit"), null, l, w, l, p, new ItemStack(Items.field_151027_R), p), m, 1, 1);
		is(craft(g, g, g, g, ic("transformerUpgrade"), g, g, g, g), Unidye.things, 1, 3);
		is(craft(dye(6), null, dye(13), null, dye(15), null, null, dye(0)), Unidye.unidye, 2, 0);
		is(craft(null, dye(1), null, dye(4), dye(15), dye(11), null, dye(0)), Unidye.unidye, 2, 0);
		ItemStack u = new ItemStack(Unidye.unidye);
		is(craft(dye(1), null, null, u), Items.field_151100_aR, 2, 1);
		is(craft(u, stack(Unidye.dye, 1, 2)), Unidye.dye, 2, 2);
	}

	@Test
	public void armourDyerNeedsWoolDyer() {
		ItemStack p = ic("painter"), l = new ItemStack(Items.field_151116_aA), a = stack(Unidye.machines, 1, 1);
		// Swapping the centre wool dyer for an armour dyer must match no recipe.
		assertNull(craft(null, ic("electronicCircuit"), null, l, a, l, p, new ItemStack(Items.field_151027_R), p));
	}

	static ItemStack ic(String n) {
		return IC2Items.getItem(n);
	}

	static ItemStack dye(int d) {
		return new ItemStack(Items.field_151100_aR, 1, d);
	}

	/**
	 * Stacks fill cells from index 0 onward, so a short argument list leaves the later cells
	 * empty.
	 */
	static ItemStack craft(ItemStack... g) {
		InventoryCrafting c = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < g.length; i++)
			c.func_70299_a(i, g[i]);
		return CraftingManager.func_77594_a().func_82787_a(c, null);
	}

	static void is(ItemStack s, Item i, int n, int d) {
		assertSame(i, s.func_77973_b());
		assertEquals(n, s.field_77994_a);
		assertEquals(d, s.func_77960_j());
	}
}
