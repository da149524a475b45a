/*
 * Checks the dyer block for both metas, 0 the wool dyer and 1 the armour dyer, placed at 0, 64, 0.
 * On a World built with true, activating the block opens the matching GUI, which draws its title
 * and energy; on one built with false, it opens a ContainerDyer on the player. The last test links
 * a server-side and a client-side ContainerDyer through a listener to show progress and energy
 * moving from the server tile to the client tile.
 */
package talderen.unidye;

import static org.junit.Assert.*;

import ic2.api.item.IC2Items;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.world.World;

import org.junit.Test;

import talderen.unidye.containers.ContainerDyer;
import talderen.unidye.containers.slots.ArmourSlot;
import talderen.unidye.containers.slots.DyeSlot;
import talderen.unidye.containers.slots.SteamSlot;
import talderen.unidye.containers.slots.WoolSlot;
import talderen.unidye.guis.GuiArmourDyer;
import talderen.unidye.guis.GuiWoolDyer;
import talderen.unidye.tileentities.TileEntityDyer;

public class ScreensTest extends UnidyeTest {

	@Test
	public void machineScreens() {
		// The client is fetched from a static getter, so the screen opened here is cleared in
		// finally to keep it from reaching other tests.
		Minecraft mc = Minecraft.func_71410_x();
		try {
			for (int m = 0; m < 2; m++) {
				World w = new World(true);
				machine(w, m);
				assertTrue(Unidye.machines.func_149727_a(w, 0, 64, 0, new EntityPlayer(w), 0, 0, 0, 0));
				assertSame(m == 0 ? GuiWoolDyer.class : GuiArmourDyer.class, mc.field_71462_r.getClass());
				List<String> d = mc.field_71466_p.drawn;
				// Strings drawn earlier stay in the list, so only those after index n belong to
				// this screen.
				int n = d.size();
				// The screen gets the client and a 427 by 240 size before drawing; a fresh tile
				// holds no energy, hence 0 EU.
				mc.field_71462_r.func_146280_a(mc, 427, 240);
				mc.field_71462_r.func_73863_a(0, 0, 0);
				assertEquals(Arrays.asList(m == 0 ? "Wool Dyer" : "Armour Dyer", "0 EU"), d.subList(n, d.size()));
			}
		} finally {
			mc.field_71462_r = null;
		}
	}

	@Test
	public void containerSlots() {
		for (int m = 0; m < 2; m++) {
			World w = new World(false);
			TileEntityDyer t = machine(w, m);
			EntityPlayer p = new EntityPlayer(w);
			// Activating at 9, 9, 9, where no machine was placed, is refused.
			assertFalse(Unidye.machines.func_149727_a(w, 9, 9, 9, p, 0, 0, 0, 0));
			assertTrue(Unidye.machines.func_149727_a(w, 0, 64, 0, p, 0, 0, 0, 0));
			List<Slot> s = p.field_71070_bA.field_75151_b;
			// Six machine slots followed by 36 player inventory slots.
			assertEquals(42, s.size());
			assertSame(DyeSlot.class, s.get(0).getClass());
			assertSame(m == 0 ? WoolSlot.class : ArmourSlot.class, s.get(1).getClass());
			assertSame(SteamSlot.class, s.get(5).getClass());
			// Slot 2 refuses field_151007_F; slot 3 takes an overclocker but not a transformer
			// upgrade, and slot 4 the reverse.
			assertFalse(s.get(2).func_75214_a(stack(Items.field_151007_F, 1, 0)));
			assertTrue(s.get(3).func_75214_a(IC2Items.getItem("overclockerUpgrade")));
			assertFalse(s.get(3).func_75214_a(IC2Items.getItem("transformerUpgrade")));
			assertTrue(s.get(4).func_75214_a(IC2Items.getItem("transformerUpgrade")));
			assertFalse(s.get(4).func_75214_a(IC2Items.getItem("overclockerUpgrade")));
			for (int i = 0; i < 42; i++)
				assertSame(i < 6 ? t : p.field_71071_by, s.get(i).field_75224_c);
			// Machine slots must keep tile indices 0 to 5 in order, the same indices the tile
			// tests use for dye, input, output, two upgrades and steam upgrade.
			for (int i = 0; i < 6; i++)
				assertEquals(i, s.get(i).getSlotIndex());
		}
	}

	@Test
	public void progressAndEnergyReachTheClient() {
		// Server tile with one blue dye, one wool of meta 0 and 1000 EU; the client tile on a
		// World built with true starts empty and learns values only through its container.
		TileEntityDyer st = WoolDyerTest.dyer(WoolDyerTest.blue(1), WoolDyerTest.wool(1, 0), 1000);
		TileEntityDyer ct = machine(new World(true), 0);
		EntityPlayer p = new EntityPlayer(ct.field_145850_b);
		final Container cc = new ContainerDyer(p.field_71071_by, ct);
		Container sc = new ContainerDyer(p.field_71071_by, st);
		tick(st, 101);
		// Adding the listener sends the current values at once; the lambda passes each index and
		// value to the client container, which sets them on the client tile.
		sc.func_75132_a((c, i, v) -> cc.func_75137_b(i, v));
		assertEquals(50, ct.progress);
		// Energy falls by 2 EU a tick: 1000 - 2 * 101 = 798, and after three more ticks 1000 - 2 *
		// 104 = 792.
		assertEquals(798, ct.energy, 0);
		tick(st, 3);
		// Later changes reach the client only when the server container sends them here.
		sc.func_75142_b();
		assertEquals(51, ct.progress);
		assertEquals(792, ct.energy, 0);
		// The same call WoolDyerTest makes after each test on every tile left in the IC2 energy
		// net; this class has no such cleanup of its own.
		st.func_145843_s();
	}
}
