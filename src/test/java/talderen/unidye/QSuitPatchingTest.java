/*
 * Checks that QSuitPatching recolours a quantum armour piece from a 3x3 crafting grid that holds
 * it and dyes. func_77569_a must accept only grids with one armour piece and at least one dye, and
 * func_77572_b then returns a new stack of the same item with the blended colour, leaving the
 * input stack uncoloured. Each test builds a fresh QSuitPatching and puts the static
 * QSuitPatching.suit back afterwards, so whatever a test or the constructor leaves there is
 * undone.
 */
package talderen.unidye;

import static org.junit.Assert.*;

import ic2.api.item.IC2Items;
import ic2.core.item.armor.ItemArmorQuantumSuit;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class QSuitPatchingTest extends UnidyeTest {

	/**
	 * Value of the static QSuitPatching.suit before each test, written back by restore.
	 */
	ItemArmorQuantumSuit old;
	QSuitPatching r;

	@Before
	public void make() {
		old = QSuitPatching.suit;
		r = new QSuitPatching();
	}

	@After
	public void restore() {
		QSuitPatching.suit = old;
	}

	/**
	 * Fills slots from index 0 in argument order, so stacks land row by row and a null argument
	 * leaves that slot empty.
	 */
	static InventoryCrafting grid(ItemStack... in) {
		InventoryCrafting g = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < in.length; i++)
			g.func_70299_a(i, in[i]);
		return g;
	}

	static ItemStack dye(int damage) {
		return stack(Items.field_151100_aR, 1, damage);
	}

	/**
	 * Reads the colour through the stack's own item, so the stack must hold an
	 * ItemArmorQuantumSuit or the cast throws.
	 */
	static int colour(ItemStack s) {
		return ((ItemArmorQuantumSuit) s.func_77973_b()).func_82814_b(s);
	}

	@Test
	public void qSuitPatching() {
		ItemStack h = IC2Items.getItem("quantumHelmet");
		// Helmet in slot 0, slot 1 empty, dyes of damage 1 and 4 in slots 2 and 3, so the armour
		// need not sit next to the dyes.
		InventoryCrafting g = grid(h, null, dye(1), dye(4));
		assertTrue(r.func_77569_a(g, null));
		ItemStack out = r.func_77572_b(g);
		assertSame(h.func_77973_b(), out.func_77973_b());
		// red (153,51,51) and blue (51,76,178): average (102,63,114) scaled by 331/2=165 over 114
		assertEquals(0x935BA5, colour(out));
		// The helmet passed in is still white, so the result is a separate stack.
		assertEquals(0xFFFFFF, colour(h));
	}

	@Test
	public void refusesOtherGrids() {
		ItemStack h = IC2Items.getItem("quantumHelmet");
		// Two armour pieces, or a non-dye item beside the dye, are refused, and func_77572_b then
		// gives null rather than an uncoloured copy.
		InventoryCrafting[] no = { grid(h, IC2Items.getItem("quantumBoots"), dye(1)), grid(h, dye(1), stack(Items.field_151007_F, 1, 0)) };
		for (InventoryCrafting g : no) {
			assertFalse(r.func_77569_a(g, null));
			assertNull(r.func_77572_b(g));
		}
		assertFalse(r.func_77569_a(grid(h), null));
		assertFalse(r.func_77569_a(grid(dye(1)), null));
	}

	@Test
	public void blendsExistingColour() {
		// With red already on the helmet, one blue dye is averaged with the existing colour
		// instead of replacing it.
		ItemStack h = IC2Items.getItem("quantumHelmet");
		((ItemArmorQuantumSuit) h.func_77973_b()).func_82813_b(h, 0xFF0000);
		// (255,0,0) and blue (51,76,178): average (153,38,89) scaled by 433/2=216 over 153
		assertEquals(0xD8357D, colour(r.func_77572_b(grid(h, dye(4)))));
	}
}
