/*
 * Drives a wool dyer tile tick by tick and reads its slots, energy and steam tank to check dyeing
 * time and cost, Unidye output, stopping, overclockers, steam, automation sides and saving. Slot 0
 * holds dye, 1 input, 2 output, 3 and 4 upgrades and 5 the steam upgrade. Each tile is placed on
 * its own server world, and after each test leaveEnergyNet invalidates every tile still in IC2's
 * energy net so none carries over.
 */
package talderen.unidye;

import static org.junit.Assert.*;

import ic2.api.item.IC2Items;
import ic2.core.IC2;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.After;
import org.junit.Test;

import talderen.unidye.tileentities.TileEntityDyer;

public class WoolDyerTest extends UnidyeTest {

	@After
	public void leaveEnergyNet() {
		for (Object o : IC2.getEnergyNet().toArray())
			((TileEntity) o).func_145843_s();
	}

	/**
	 * Builds a wool dyer (meta 0) on a new server world with dye in slot 0, input in slot 1 and eu
	 * injected at a voltage of 32.
	 */
	static TileEntityDyer dyer(ItemStack dye, ItemStack in, double eu) {
		TileEntityDyer t = machine(new World(false), 0);
		t.func_70299_a(0, dye);
		t.func_70299_a(1, in);
		t.injectEnergy(null, eu, 32);
		return t;
	}

	static ItemStack wool(int n, int meta) {
		return stack(Blocks.field_150325_L, n, meta);
	}

	static ItemStack blue(int n) {
		return stack(Items.field_151100_aR, n, 4);
	}

	/**
	 * Compares stacks through their text, which holds count, item name and damage but not NBT.
	 */
	static void eq(ItemStack a, ItemStack b) {
		assertEquals(a + "", b + "");
	}

	@Test
	public void woolDyer() {
		// Two blue dyes and two wool at 1000 EU: the first wool comes out on tick 200, not 199,
		// and the second 200 ticks later.
		TileEntityDyer t = dyer(blue(2), wool(2, 0), 1000);
		tick(t, 199);
		assertNull(t.inv[2]);
		tick(t, 1);
		eq(wool(1, 11), t.inv[2]);
		tick(t, 200);
		eq(wool(2, 11), t.inv[2]);
		assertNull(t.inv[0]);
		assertNull(t.inv[1]);
		// Two items over 400 ticks cost 800 EU, 2 EU a tick, leaving 200.
		assertEquals(200, t.energy, 0);
	}

	@Test
	public void unidyeGivesRandomColourOfTheRightBlock() {
		Set<Integer> colours = new HashSet<Integer>();
		for (int i = 0; i < 20; i++) {
			// Ten of field_150359_w come out in one 200-tick run as ten of field_150399_cn's item
			// with a random damage; twenty runs must give more than one damage.
			TileEntityDyer t = dyer(stack(Unidye.unidye, 1, 0), stack(Blocks.field_150359_w, 10, 0), 1000);
			tick(t, 200);
			assertSame(Item.func_150898_a(Blocks.field_150399_cn), t.inv[2].func_77973_b());
			assertEquals(10, t.inv[2].field_77994_a);
			colours.add(t.inv[2].func_77960_j());
		}
		assertTrue(colours.size() > 1);
	}

	@Test
	public void stopsWithoutEnergyOrOutputRoom() {
		// With 1 EU the machine never starts: tick stays 0 and nothing comes out.
		TileEntityDyer t = dyer(blue(1), wool(1, 0), 1);
		tick(t, 300);
		assertEquals(0, t.tick);
		assertNull(t.inv[2]);
		// An output slot holding wool of another damage, or a full 64 of the damage the recipe
		// makes, stops the work: the slot is unchanged, no energy is used and working stays false.
		for (ItemStack out : new ItemStack[] { wool(1, 14), wool(64, 11) }) {
			String s = out + "";
			t = dyer(blue(1), wool(1, 0), 1000);
			t.func_70299_a(2, out);
			tick(t, 300);
			assertEquals(s, t.inv[2] + "");
			assertEquals(1000, t.energy, 0);
			assertFalse(t.working);
		}
	}

	@Test
	public void unidyeStopsOnDifferentOutput() {
		TileEntityDyer t = dyer(stack(Unidye.unidye, 1, 0), stack(Blocks.field_150359_w, 10, 0), 1000);
		// Unidye output is blocked by wool already in slot 2, which stays as it was.
		t.func_70299_a(2, wool(1, 0));
		tick(t, 200);
		eq(wool(1, 0), t.inv[2]);
	}

	@Test
	public void overclockersAreFasterAndCostMore() {
		TileEntityDyer t = dyer(blue(1), wool(1, 0), 1000);
		// One overclocker halves the time to 100 ticks yet uses 800 EU for one item, 8 EU a tick,
		// against 400 EU per item without it.
		t.func_70299_a(3, IC2Items.getItem("overclockerUpgrade"));
		tick(t, 99);
		assertNull(t.inv[2]);
		tick(t, 1);
		eq(wool(1, 11), t.inv[2]);
		assertEquals(200, t.energy, 0);
	}

	@Test
	public void steamOnlyWithUpgradeAndSteam() {
		TileEntityDyer t = dyer(null, wool(1, 0), 1000);
		FluidStack s = new FluidStack(FluidRegistry.getFluid("ic2steam"), 1000);
		tick(t, 1);
		// Without a steam upgrade in slot 5 the tank takes no steam.
		assertEquals(0, t.fill(null, s, true));
		t.func_70299_a(5, stack(Unidye.things, 1, 3));
		tick(t, 1);
		boolean a = Unidye.isSteamAvailable;
		// With the upgrade fitted but isSteamAvailable false, steam is still refused; the flag is
		// global, so it is restored in finally.
		Unidye.isSteamAvailable = false;
		try {
			assertEquals(0, t.fill(null, s, true));
		} finally {
			Unidye.isSteamAvailable = a;
		}
		// A fluid other than steam is refused.
		assertEquals(0, t.fill(null, new FluidStack(new Fluid("lava"), 10), true));
		t.func_70299_a(0, blue(1));
		// With the steam upgrade fitted and no steam, 1000 EU alone dyes nothing in 200 ticks.
		tick(t, 200);
		assertNull(t.inv[2]);
		assertEquals(1000, t.fill(null, s, true));
		tick(t, 200);
		eq(wool(1, 11), t.inv[2]);
		// One item uses 800 mB of steam, 4 a tick over 200 ticks, and no EU.
		assertEquals(200, t.steamTank.getFluidAmount());
		assertEquals(1000, t.energy, 0);
	}

	@Test
	public void automationOnlyIntoInputsAndOutOfOutput() {
		TileEntityDyer t = machine(new World(false), 0);
		ItemStack d = blue(1), w = wool(1, 0);
		// Dye may go into slot 0 and wool into slot 1 from side 1, and output leaves slot 2 from
		// side 0; wrong items, slot 2, upgrade slots and extraction from inputs are all refused.
		assertTrue(t.func_102007_a(0, d, 1) && t.func_102007_a(1, w, 1) && t.func_102008_b(2, w, 0));
		assertFalse(t.func_102007_a(0, w, 1) || t.func_102007_a(1, d, 1) || t.func_102007_a(2, w, 1)
				|| t.func_102007_a(3, IC2Items.getItem("overclockerUpgrade"), 1) || t.func_102008_b(0, d, 0)
				|| t.func_102008_b(1, w, 0));
		// Side 0 exposes only slots 0 to 2, so slots 3 to 5 are out of reach of automation there.
		assertArrayEquals(new int[] { 0, 1, 2 }, t.func_94128_d(0));
	}

	@Test
	public void contentsUpgradesAndTankSurviveSaveAndLoad() {
		// Contents, two upgrades, the steam upgrade, facing 5, 500 EU and 700 mB of steam are
		// written to NBT and read back by TileEntity's loader, which must rebuild the same class.
		TileEntityDyer t = dyer(blue(3), wool(5, 0), 500);
		t.func_70299_a(3, IC2Items.getItem("overclockerUpgrade"));
		t.func_70299_a(4, IC2Items.getItem("transformerUpgrade"));
		t.func_70299_a(5, stack(Unidye.things, 1, 3));
		t.facing = 5;
		tick(t, 1);
		t.fill(null, new FluidStack(FluidRegistry.getFluid("ic2steam"), 700), true);
		NBTTagCompound n = new NBTTagCompound();
		t.func_145841_b(n);
		TileEntityDyer l = (TileEntityDyer) TileEntity.func_145827_c(n);
		assertSame(t.getClass(), l.getClass());
		for (int i = 0; i < 6; i++)
			eq(t.inv[i], l.inv[i]);
		assertEquals(700, l.steamTank.getFluidAmount());
		// The loaded tile accepts steam in a simulated fill without any tick, so its steam upgrade
		// takes effect straight from the loaded slots.
		assertEquals(10, l.fill(null, new FluidStack(FluidRegistry.getFluid("ic2steam"), 10), false));
		assertEquals(500, l.energy, 0);
		assertEquals(5, l.facing);
	}
}
