/*
 * Tests the armour dyer by building a fresh machine with metadata 1 in a new server world, filling
 * its dye, armour and output slots, giving it 1000 EU and running 200 ticks, then reading the
 * colour of the output armour. The cases cover vanilla, mod and ore-dictionary dyes, blending with
 * an existing colour, refused inputs and an occupied output. The static t keeps the last machine
 * so tests can inspect its slots after dye returns.
 */
package talderen.unidye;

import static org.junit.Assert.*;

import ic2.api.item.IC2Items;
import ic2.core.IC2;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.After;
import org.junit.Test;

import talderen.unidye.containers.slots.DyeSlot;
import talderen.unidye.tileentities.TileEntityArmourDyer;
import talderen.unidye.tileentities.TileEntityDyer;

public class ArmourDyerTest extends UnidyeTest {

	static TileEntityDyer t;

	@After
	public void leaveEnergyNet() {
		// Invalidating every tile in the net empties it, so the next test starts with no machines
		// left over.
		for (Object o : IC2.getEnergyNet().toArray())
			((TileEntity) o).func_145843_s();
	}

	static int dye(ItemStack d, ItemStack a, ItemStack o) {
		t = machine(new World(false), 1);
		t.func_70299_a(0, d);
		t.func_70299_a(1, a);
		t.func_70299_a(2, o);
		t.injectEnergy(null, 1000, 32);
		tick(t, 200);
		o = t.inv[2];
		// -1 marks an empty output slot; otherwise the result is the output armour's colour from
		// ItemArmor.
		return o == null ? -1 : ((ItemArmor) o.func_77973_b()).func_82814_b(o);
	}

	static ItemStack dye(int meta) {
		return stack(Items.field_151100_aR, 1, meta);
	}

	static ItemStack cap() {
		return stack(Items.field_151024_Q, 1, 0);
	}

	@Test
	public void armourDyer() {
		assertEquals(0x993333, dye(dye(1), cap(), null));
		assertSame(Items.field_151024_Q, t.inv[2].func_77973_b());
		assertNull(t.inv[0]);
		assertNull(t.inv[1]);
		ItemStack q = IC2Items.getItem("quantumHelmet");
		assertEquals(0x334CB2, dye(dye(4), q, null));
		assertSame(q.func_77973_b(), t.inv[2].func_77973_b());
	}

	@Test
	public void modOreAndUnidyeDyes() throws Exception {
		// Mod dye damages 0 to 4 are expected to give fixed colours, and damage 5 is expected to
		// give no output at all.
		int[] mod = { 0x191919, 0x334CB2, 0x664C33, 0x667F33, 0xFFFFFF, -1 };
		for (int i = 0; i < 6; i++)
			assertEquals(mod[i], dye(stack(Unidye.dye, 1, i), cap(), null));
		// Unidye's own dye must give one of the sixteen DYE_CODES. The loop searches for its
		// index, and k reaches 16 only if none matches.
		int u = dye(stack(Unidye.unidye, 1, 0), cap(), null), k = 0;
		while (k < 16 && TileEntityArmourDyer.DYE_CODES[k] != u)
			k++;
		assertTrue(k < 16);
		// A fresh item registered as dyeRed and added to the dye slot list should dye like vanilla
		// dye damage 1. The finally block removes it from both lists, reaching the ore map through
		// reflection, so later tests see the registries as before.
		final Item own = new Item();
		OreDictionary.registerOre("dyeRed", own);
		DyeSlot.okay.add(own);
		try {
			assertEquals(0x993333, dye(stack(own, 1, 0), cap(), null));
		} finally {
			DyeSlot.okay.remove(own);
			Field f = OreDictionary.class.getDeclaredField("ores");
			f.setAccessible(true);
			((List<List<ItemStack>>) f.get(null)).get(OreDictionary.getOreID("dyeRed")).removeIf(s -> s.func_77973_b() == own);
		}
	}

	@Test
	public void blendsWithExistingColour() {
		ItemStack h = cap();
		Items.field_151024_Q.func_82813_b(h, 0xFFFFFF);
		assertEquals(0x99A5D8, dye(dye(4), h, null));
	}

	@Test
	public void blendsWithDarkColour() {
		ItemStack h = cap();
		Items.field_151024_Q.func_82813_b(h, 0x200000);
		assertEquals(0x1C0C0C, dye(dye(0), h, null));
		Items.field_151024_Q.func_82813_b(h, 0x0000FF);
		assertEquals(0x1926D8, dye(dye(4), h, null));
	}

	@Test
	public void refusedItemsAndOccupiedOutputStopIt() {
		assertEquals(-1, dye(dye(4), stack(Items.field_151007_F, 1, 0), null));
		assertNotNull(t.inv[1]);
		// With a cap already in the output slot, nothing runs: the input cap stays, the energy
		// stays at 1000, and the colour read is that of the untouched output cap.
		assertEquals(10511680, dye(dye(4), cap(), cap()));
		assertNotNull(t.inv[1]);
		assertEquals(1000, t.energy, 0);
		// Insertion is checked per slot: dye into 0 and armour into 1 are accepted, while swapped
		// items and anything into slot 2 are refused.
		assertTrue(t.func_102007_a(0, dye(4), 0) && t.func_102007_a(1, cap(), 0));
		assertFalse(t.func_102007_a(0, cap(), 0) || t.func_102007_a(1, dye(4), 0) || t.func_102007_a(2, cap(), 0));
	}
}
