/*
 * Checks quantum suit pieces as dyeable ItemArmor: the colour they report, whether they count as
 * coloured, which overlay textures they pick, the base and overlay icons they register, and
 * washing in a cauldron next to leather. The suit helper colours a stack through a colorQArmor
 * method found by reflection. The click helper puts a stack in the player's first slot and
 * right-clicks a cauldron at 0, 64, 0 from the top.
 */
package talderen.unidye;

import static org.junit.Assert.*;

import ic2.api.item.IC2Items;
import ic2.core.init.InternalName;
import ic2.core.item.armor.ItemArmorQuantumSuit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.junit.Test;

public class CoremodTest extends UnidyeTest {

	static ItemStack suit(String name, int colour) throws Exception {
		ItemStack s = IC2Items.getItem(name);
		// colorQArmor is looked up on the item's runtime class because it isn't declared on
		// ItemArmor.
		s.func_77973_b().getClass().getMethod("colorQArmor", ItemStack.class, int.class).invoke(s.func_77973_b(), s, colour);
		return s;
	}

	static int colour(ItemStack s) {
		return ((ItemArmor) s.func_77973_b()).func_82814_b(s);
	}

	@Test
	public void coremod() throws Exception {
		ItemStack s = IC2Items.getItem("quantumHelmet");
		ItemArmor a = (ItemArmor) s.func_77973_b();
		// An uncoloured helmet reads as 0xFFFFFF and doesn't count as coloured. An explicit
		// 0xFFFFFF also counts as uncoloured, while any other value counts as a colour.
		assertEquals(0xFFFFFF, a.func_82814_b(s));
		assertFalse(a.func_82816_b_(s));
		s = suit("quantumHelmet", 0x123456);
		assertEquals(0x123456, colour(s));
		assertTrue(a.func_82816_b_(s));
		// IC2's own default colour counts as a colour once patched
		assertTrue(a.func_82816_b_(suit("quantumHelmet", 0xA06540)));
		assertFalse(a.func_82816_b_(suit("quantumHelmet", 0xFFFFFF)));
	}

	@Test
	public void armourTexture() {
		String q = "ic2:textures/armour/quantum_";
		ItemStack h = IC2Items.getItem("quantumHelmet"), l = IC2Items.getItem("quantumLeggings"), b = IC2Items.getItem("quantumBoots");
		// The overlay texture depends on the armour slot: slots 0 and 2 use quantum_1 and slot 3
		// uses quantum_2. Without the overlay type, the boots keep their own texture.
		assertEquals(q + "1.png", h.func_77973_b().getArmorTexture(h, null, 0, "overlay"));
		assertEquals(q + "1.png", l.func_77973_b().getArmorTexture(l, null, 2, "overlay"));
		assertEquals(q + "2.png", b.func_77973_b().getArmorTexture(b, null, 3, "overlay"));
		assertEquals("ic2:textures/armour/itemArmorQuantumBoots.png", b.func_77973_b().getArmorTexture(b, null, 3, null));
	}

	@Test
	public void overlayIcon() {
		final List<IIcon> icons = new ArrayList<IIcon>();
		// The fake register records every icon it is asked for, in order. This lets the test check
		// the names and that render pass 0 returns the base icon and pass 1 the overlay.
		ItemArmorQuantumSuit q = new ItemArmorQuantumSuit(InternalName.itemArmorQuantumHelmet, 0);
		q.func_94581_a(new IIconRegister() {
			public IIcon func_94245_a(final String n) {
				IIcon i = new IIcon() {
					public String func_94215_i() {
						return n;
					}
				};
				icons.add(i);
				return i;
			}
		});
		assertEquals(2, icons.size());
		assertEquals("ic2:itemArmorQuantumHelmet", icons.get(0).func_94215_i());
		assertEquals("ic2:itemArmorQuantumHelmet_overlay", icons.get(1).func_94215_i());
		assertSame(icons.get(0), q.func_77618_c(0, 0));
		assertSame(icons.get(1), q.func_77618_c(0, 1));
	}

	static boolean click(World w, EntityPlayer p, ItemStack s) {
		p.field_71071_by.func_70299_a(0, s);
		return Blocks.field_150383_bp.func_149727_a(w, 0, 64, 0, p, 1, 0, 0, 0);
	}

	@Test
	public void cauldronWashesQuantumSuit() throws Exception {
		World w = new World(false);
		EntityPlayer p = new EntityPlayer(w);
		ItemStack s = suit("quantumBodyarmor", 0x123456), leather = stack(Items.field_151027_R, 1, 0);
		Items.field_151027_R.func_82813_b(leather, 0x123456);
		// At cauldron metadata 0 the click still counts as handled, but the suit keeps its colour.
		w.func_147465_d(0, 64, 0, Blocks.field_150383_bp, 0, 3);
		assertTrue(click(w, p, s));
		assertEquals(0x123456, colour(s));
		// At metadata 3 the leather is expected to stay coloured and the level to stay at 3. The
		// quantum body armour is then washed to 0xFFFFFF, and the level drops to 2.
		w.func_147465_d(0, 64, 0, Blocks.field_150383_bp, 3, 3);
		click(w, p, leather);
		assertEquals(0x123456, colour(leather));
		assertEquals(3, w.func_72805_g(0, 64, 0));
		assertTrue(click(w, p, s));
		assertEquals(0xFFFFFF, colour(s));
		assertEquals(2, w.func_72805_g(0, 64, 0));
	}
}
