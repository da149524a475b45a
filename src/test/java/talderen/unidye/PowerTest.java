/*
 * Tests a dyer's energy side and how it syncs to the client. This covers placement facing from the
 * player's yaw, and joining IC2's energy net on the first server tick but leaving it on invalidate
 * or chunk unload. It also covers demand and sink tier as transformer upgrades change maxInput,
 * and the update packet carrying facing and working into a client tile's sprite.
 */
package talderen.unidye;

import static org.junit.Assert.*;

import ic2.api.item.IC2Items;
import ic2.core.IC2;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import org.junit.Test;

import talderen.unidye.tileentities.TileEntityDyer;

public class PowerTest extends UnidyeTest {

	static TileEntityDyer place(World w, float yaw) {
		EntityPlayer p = new EntityPlayer(w);
		p.field_70177_z = yaw;
		ItemStack it = stack(Unidye.machines, 1, 0);
		// Using the machine item on the top face (side 1) of 0, 63, 0 places the block at 0, 64,
		// 0, where the tile is read back.
		assertTrue(it.func_77973_b().func_77648_a(it, p, w, 0, 63, 0, 1, 0, 0, 0));
		return (TileEntityDyer) w.func_147438_o(0, 64, 0);
	}

	static ItemStack transformers(int n) {
		ItemStack s = IC2Items.getItem("transformerUpgrade");
		s.field_77994_a = n;
		return s;
	}

	@Test
	public void powerAndUpgrades() {
		World w = new World(false);
		TileEntityDyer t = place(w, 0);
		assertEquals(2, t.facing);
		assertEquals(stack(Unidye.machines, 1, 1) + "", Unidye.machines.getDrops(w, 0, 64, 0, 1, 0).get(0) + "");
		// Placing the machine doesn't join the net; the first tick does.
		assertFalse(IC2.getEnergyNet().contains(t));
		tick(t, 1);
		assertTrue(IC2.getEnergyNet().contains(t));
		// Demand is capacity minus stored energy: 1000 when empty, then 600 after 400 EU. Two
		// transformers raise maxInput to 512, which is tier 3 (32, 128, 512), and a demand of 1600
		// means capacity became 2000 with the 400 EU kept.
		assertEquals(1000, t.getDemandedEnergy(), 0);
		t.injectEnergy(null, 400, 32);
		assertEquals(600, t.getDemandedEnergy(), 0);
		t.func_70299_a(4, transformers(2));
		tick(t, 1);
		assertEquals(512, t.maxInput);
		assertEquals(3, t.getSinkTier());
		assertEquals(1600, t.getDemandedEnergy(), 0);
		t.func_145843_s();
		assertFalse(IC2.getEnergyNet().contains(t));
	}

	@Test
	public void transformerLimitsAndDemandCap() {
		for (int m = 0; m < 2; m++) {
			TileEntityDyer t = machine(new World(false), m);
			t.func_70299_a(4, transformers(6));
			tick(t, 1);
			// Six transformers reach 32768, which is tier 6 (32 multiplied by 4 five times), and
			// an empty tile then demands 6000. Removing them returns maxInput to 32 and the tier
			// to 1.
			assertEquals(32768, t.maxInput);
			assertEquals(6, t.getSinkTier());
			assertEquals(6000, t.getDemandedEnergy(), 0);
			t.func_70299_a(4, null);
			tick(t, 1);
			assertEquals(32, t.maxInput);
			assertEquals(1, t.getSinkTier());
			// 1500 EU exceeds the capacity, yet injectEnergy takes it all, and max(0, ...) keeps
			// demand at 0 instead of a negative value.
			t.injectEnergy(null, 1500, 32);
			assertEquals(0, t.getDemandedEnergy(), 0);
			t.func_145843_s();
		}
	}

	@Test
	public void energyNetOnlyFromServerUntilChunkUnload() {
		// A tile in a client world (World(true)) never joins the net; a server tile does, and
		// onChunkUnload takes it out.
		TileEntityDyer c = machine(new World(true), 0), s = machine(new World(false), 0);
		tick(c, 1);
		tick(s, 1);
		assertFalse(IC2.getEnergyNet().contains(c));
		assertTrue(IC2.getEnergyNet().contains(s));
		s.onChunkUnload();
		assertFalse(IC2.getEnergyNet().contains(s));
	}

	@Test
	public void facingAndWorkingReachTheClient() {
		TileEntityDyer t = place(new World(false), 90);
		// Yaw 90 faces east (5). The fresh client tile is idle and faces south, so side 3 shows
		// sprite 3.
		assertEquals(5, t.facing);
		World cw = new World(true);
		TileEntityDyer c = machine(cw, 0);
		Unidye.machines.func_149651_a(new TextureMap(0));
		assertEquals("unidye:woolDyer3", Unidye.machines.func_149673_e(cw, 0, 64, 0, 3).func_94215_i());
		t.func_70299_a(0, WoolDyerTest.blue(1));
		t.func_70299_a(1, WoolDyerTest.wool(1, 0));
		t.injectEnergy(null, 100, 32);
		tick(t, 1);
		// After one tick with dye, wool and 100 EU the server tile is working. Its packet gives
		// the client facing 5 and working, so side 5 shows sprite 9, which is 6 plus offset 3.
		c.onDataPacket(null, (S35PacketUpdateTileEntity) t.func_145844_m());
		assertEquals(5, c.facing);
		assertTrue(c.working);
		assertEquals("unidye:woolDyer9", Unidye.machines.func_149673_e(cw, 0, 64, 0, 5).func_94215_i());
		t.func_145843_s();
	}
}
