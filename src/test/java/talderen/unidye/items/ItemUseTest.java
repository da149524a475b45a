/*
 * Checks the mod's hand items: Unidye.things meta 4 used on a machine reports its steam tank in
 * chat, and the electric fishing rod spends IC2 charge to pull a fish from water below the player
 * on the server, plays a sound on the client and zaps living targets. Messages are read back from
 * the player's receivedChat list through chat, and charge through IC2's ElectricItem manager.
 */
package talderen.unidye.items;

import static org.junit.Assert.*;
import static ic2.api.item.ElectricItem.manager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Test;

import talderen.unidye.Unidye;
import talderen.unidye.UnidyeTest;
import talderen.unidye.tileentities.TileEntityDyer;

public class ItemUseTest extends UnidyeTest {

	/**
	 * Plain text of the i-th chat message the player received.
	 */
	static String chat(EntityPlayer p, int i) {
		return p.receivedChat.get(i).func_150260_c();
	}

	static ItemStack rod(double eu) {
		ItemStack s = stack(Unidye.electricFishingRod, 1, 0);
		// Charges a new rod to eu at tier 1, ignoring the transfer limit.
		manager.charge(s, eu, 1, true, false);
		return s;
	}

	static EntityPlayerMP fisher(World w) {
		EntityPlayerMP p = new EntityPlayerMP(w);
		// Player at 0.5, 62, 0.5 looking straight down (pitch 90), above the y 60 block where
		// tests place water.
		p.func_70107_b(0.5, 62, 0.5);
		p.field_70125_A = 90;
		return p;
	}

	@Test
	public void dipstick() {
		World w = new World(false);
		TileEntityDyer t = machine(w, 1);
		EntityPlayer p = new EntityPlayer(w);
		ItemStack s = stack(Unidye.things, 1, 4);
		// Using meta 4 on the armour dyer returns true and reports the empty tank; the second use
		// reports the 500 mB just added.
		assertTrue(Unidye.things.onItemUseFirst(s, p, w, 0, 64, 0, 1, 0, 0, 0));
		t.steamTank.fill(new FluidStack(FluidRegistry.getFluid("ic2steam"), 500), true);
		Unidye.things.onItemUseFirst(s, p, w, 0, 64, 0, 1, 0, 0, 0);
		assertEquals(2, p.receivedChat.size());
		// Capacity shows as 100000; an empty tank reads Empty, a filled one the fluid's localized
		// name.
		assertEquals("Empty: 0 of 100000", chat(p, 0));
		assertEquals(t.steamTank.getFluid().getLocalizedName() + ": 500 of 100000", chat(p, 1));
		// Meta 3 is not read as a dipstick: it returns false and sends no chat.
		assertFalse(Unidye.things.onItemUseFirst(stack(Unidye.things, 1, 3), p, w, 0, 64, 0, 1, 0, 0, 0));
		assertEquals(2, p.receivedChat.size());
	}

	@Test
	public void electricFishingRod() {
		World w = new World(false);
		// Water at x 1000 with the player moved above it shows the fling does not depend on
		// absolute position.
		w.func_147449_b(1000, 60, 0, Blocks.field_150355_j);
		EntityPlayerMP p = fisher(w);
		p.func_70107_b(1000.5, 62, 0.5);
		ItemStack s = rod(25000);
		// Unidye.isServer is global, so it is reset in finally.
		Unidye.isServer = true;
		try {
			Unidye.electricFishingRod.func_77659_a(s, w, p);
			w.func_147449_b(1000, 60, 0, Blocks.field_150358_i);
			Unidye.electricFishingRod.func_77659_a(s, w, p);
		} finally {
			Unidye.isServer = false;
		}
		// Both casts succeed, 2500 EU each, 25000 down to 20000, and the world ends with two
		// entities, the first a fish.
		assertEquals(2, w.field_72996_f.size());
		EntityItem fish = (EntityItem) w.field_72996_f.get(0);
		assertSame(Items.field_151101_aQ, fish.func_92059_d().func_77973_b());
		// flung by twice the distance from the player, wherever the player stands
		assertEquals(-1, fish.field_70159_w, 0);
		assertEquals(-4, fish.field_70181_x, 0);
		assertEquals(20000, manager.getCharge(s), 0);
		assertEquals("Discharged 2500 EU.", chat(p, 0));
	}

	@Test
	public void rodOnClientPlaysZap() {
		World w = new World(true);
		w.func_147449_b(0, 60, 0, Blocks.field_150355_j);
		ItemStack s = rod(25000);
		// Sounds collect in the sound handler's played list; only those after index n belong to
		// this cast.
		List<ISound> played = Minecraft.func_71410_x().func_147118_V().played;
		int n = played.size();
		Unidye.electricFishingRod.func_77659_a(s, w, fisher(w));
		assertEquals(n + 1, played.size());
		// On a World built with true the rod only plays unidye:electricOverload and spawns
		// nothing, yet still takes 2500 EU, 25000 down to 22500.
		assertEquals("unidye:electricOverload", played.get(n).func_147650_b().toString());
		assertTrue(w.field_72996_f.isEmpty());
		assertEquals(22500, manager.getCharge(s), 0);
	}

	@Test
	public void rodNeedsChargeAndWater() {
		World w = new World(false);
		w.func_147449_b(0, 60, 0, Blocks.field_150355_j);
		EntityPlayerMP p = fisher(w);
		ItemStack low = rod(2000), s = rod(25000);
		// 2000 EU is below the 2500 a cast needs, so nothing is taken and the player is told.
		Unidye.electricFishingRod.func_77659_a(low, w, p);
		assertEquals(2000, manager.getCharge(low), 0);
		assertEquals("Not enough energy.", chat(p, 0));
		// Over field_150359_w instead of water, a charged rod takes no charge and spawns nothing.
		w.func_147449_b(0, 60, 0, Blocks.field_150359_w);
		Unidye.electricFishingRod.func_77659_a(s, w, p);
		assertEquals(25000, manager.getCharge(s), 0);
		assertTrue(w.field_72996_f.isEmpty());
	}

	@Test
	public void rodZapsLivingTargets() {
		World w = new World(false);
		EntityPlayerMP p = fisher(w);
		EntityLiving mob = new EntityLiving(w);
		ItemStack s = rod(9000);
		// A hit on a living mob costs 5000 EU, 9000 down to 4000, leaves the mob at 10 health and
		// the player at 19; a second hit with 4000 left is refused and does no damage.
		assertTrue(Unidye.electricFishingRod.onLeftClickEntity(s, p, mob));
		assertEquals(10, mob.func_110143_aJ(), 0);
		assertEquals(19, p.func_110143_aJ(), 0);
		assertEquals(4000, manager.getCharge(s), 0);
		assertFalse(Unidye.electricFishingRod.onLeftClickEntity(s, p, mob));
		assertEquals(10, mob.func_110143_aJ(), 0);
		assertEquals("Not enough energy.", chat(p, 0));
		// A plain Entity is not living, so it is not zapped and the player takes no more damage.
		assertFalse(Unidye.electricFishingRod.onLeftClickEntity(rod(9000), p, new Entity(w)));
		assertEquals(19, p.func_110143_aJ(), 0);
	}

	@Test
	public void rodInCreativeListAndChargedByIC2() {
		List<ItemStack> l = new ArrayList<ItemStack>();
		Unidye.electricFishingRod.func_150895_a(Unidye.electricFishingRod, null, l);
		// The creative list holds a full rod at 25000 and an empty one.
		assertEquals(2, l.size());
		assertEquals(25000, manager.getCharge(l.get(0)), 0);
		assertEquals(0, manager.getCharge(l.get(1)), 0);
		ItemStack s = rod(0);
		// Tier 0 charging takes nothing; tier 1 takes 256 per call within the transfer limit, and
		// ignoring the limit fills the rest, 25000 - 256 = 24744; discharging likewise gives 256.
		assertEquals(0, manager.charge(s, 1000, 0, false, false), 0);
		assertEquals(256, manager.charge(s, 1000, 1, false, false), 0);
		assertEquals(24744, manager.charge(s, 1e9, 1, true, false), 0);
		assertEquals(256, manager.discharge(s, 1000, 1, false, true, false), 0);
	}
}
