/*
 * Provides a crafting recipe that dyes quantum suit armour by mixing dye colours into one stored
 * colour. The constructor builds an anonymous quantum suit item kept in the static field suit,
 * with its own icons, armour texture and colour reading, which reads and writes the stack's
 * display colour tag. func_77569_a accepts a grid with one quantum suit piece and at least one
 * dye. func_77572_b then averages the dyes, and any colour the piece already had, into a single
 * RGB value and writes it onto a one-item copy of that piece.
 */
package talderen.unidye;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.core.init.InternalName;
import ic2.core.item.armor.ItemArmorQuantumSuit;

import java.util.ArrayList;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.RecipesArmorDyes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public final class QSuitPatching extends RecipesArmorDyes {
	
	/**
	 * Replaced with a fresh item each time a QSuitPatching is constructed.
	 */
	public static ItemArmorQuantumSuit suit;
	
	public QSuitPatching(){
        super();
        //TODO Properly get item instance from ic2 instead of hacking an instance in
        suit = new ItemArmorQuantumSuit(InternalName.blockGoldCableII, 0)
        {
            @SideOnly(Side.CLIENT)
            private IIcon overlayIcon;

            @Override
            @SideOnly(Side.CLIENT)
            public void func_94581_a(IIconRegister register) {
                super.func_94581_a(register);

                // Runs after super registration so it replaces the icon set there; the overlay
                // lookup below builds its name from this icon, so these two lines must stay in
                // this order.
                field_77791_bV = register.func_94245_a("ic2:itemArmorQuantumHelmet");
                overlayIcon = register.func_94245_a(field_77791_bV.func_94215_i() + "_overlay");
            }

            @Override
            @SideOnly(Side.CLIENT)
            public IIcon func_77618_c(int damage, int pass) {
                // Render pass 1 draws the overlay icon; every other pass uses the parent's icon.
                return (pass == 1) ? overlayIcon : super.func_77618_c(damage, pass);
            }
            
            // Removes the colour from a quantum suit stack
            public boolean test(World world, int x, int y, int z, ItemStack itemstack) {
                int amount = 2;
                if (amount > 0 && itemstack.func_77973_b() instanceof ItemArmorQuantumSuit) {
                    ItemArmorQuantumSuit itemarmor = (ItemArmorQuantumSuit)itemstack.func_77973_b();
                    itemarmor.func_82815_c(itemstack);
                    func_150024_a(world, x, y, z, amount - 1);
                    return true;
                }
                return false;
            }
            
            private void func_150024_a(World world, int x, int y, int z, int meta) {
    		}
            
            @Override
            @SideOnly(Side.CLIENT)
            public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
                // A null type falls back to the parent texture; any other type picks texture "2"
                // when field_77881_a is 2 and texture "1" otherwise.
                if (type == null) {
                    return super.getArmorTexture(stack, entity, slot, type);
                } else {
                    return "ic2:textures/armour/quantum_" + ((field_77881_a == 2) ? 
                    		"2" : "1") + ".png";
                }
            }

			@Override
			public int func_82814_b(ItemStack armour) {
				NBTTagCompound tNBT = armour.func_77978_p();
				// With no tag at all the piece reads as white, 0xFFFFFF.
				if (tNBT == null)
	                return 0xFFFFFF;
				tNBT = tNBT.func_74775_l("display");
				return (tNBT.func_74764_b("color") ? 
						tNBT.func_74762_e("color") : 0xFFFFFF);
			}

			@Override
			public boolean func_82816_b_(ItemStack armour) {
				// White counts as undyed, so a piece whose stored colour is exactly 0xFFFFFF
				// reports no colour.
				return func_82814_b(armour) != 0xFFFFFF;
			}
			

			// see ItemArmor.colorArmor
            public void colorQArmor(ItemStack armour, int colour) {
                NBTTagCompound nbt = armour.func_77978_p();

                if (nbt == null) {
                    nbt = new NBTTagCompound();
                    armour.func_77982_d(nbt);
                }

                NBTTagCompound display_nbt = nbt.func_74775_l("display");

                // NBT type 10 is a compound tag; the display compound is attached only when the
                // stack does not already hold a compound under that key.
                if (!nbt.func_150297_b("display", 10)) {
                    nbt.func_74782_a("display", display_nbt);
                }

                display_nbt.func_74768_a("color", colour);
            }
        };
    }

	@Override
	public boolean func_77569_a(InventoryCrafting crafting, World world) {
		ItemStack armour = null;
		ArrayList<ItemStack> dyes = new ArrayList<>();

		for (int i = 0; i < crafting.func_70302_i_(); i++) {
			ItemStack item = crafting.func_70301_a(i);

			if (item != null) {
				if (item.func_77973_b() instanceof ItemArmorQuantumSuit) {
					if (armour != null) return false;
					armour = item;
				} else {
					if (!item.func_77973_b().equals(Items.field_151100_aR)) return false;
					dyes.add(item);
				}
			}
		}

		return armour != null && !dyes.isEmpty();
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting crafting) {
		ItemStack armour = null;
		int[] colour = new int[3];
		int totalColour = 0;
		int numberOfDyes = 0;
		ItemArmorQuantumSuit itemarmor = null;

		for (int i = 0; i < crafting.func_70302_i_(); i++) {
			ItemStack item = crafting.func_70301_a(i);

			if (item != null) {
				if (item.func_77973_b() instanceof ItemArmor) {
					itemarmor = (ItemArmorQuantumSuit)item.func_77973_b();
					if (armour != null) return null;//Cant dye two QSuits at once
					// Works on a copy with stack size 1, so the output never carries the input's
					// stack count.
					armour = item.func_77946_l();
					armour.field_77994_a = 1;

					// An existing colour joins the mix as one more dye, scaled back to 0 to 255
					// per channel.
					if (itemarmor.func_82816_b_(item)) {
						int oldColour = itemarmor.func_82814_b(armour);
						float red = (float) ((oldColour >> 16) & ((1<<8)-1)) / 255.0F;
						float green = (float) ((oldColour >> 8) & ((1<<8)-1)) / 255.0F;
						float blue = (float) (oldColour & ((1<<8)-1)) / 255.0F;
						// The compound assignment narrows the float sum back to int.
						totalColour += Math.max(red, Math.max(green, blue)) * 255.0F;
						colour[0] += red * 255.0F;
						colour[1] += green * 255.0F;
						colour[2] += blue * 255.0F;
						numberOfDyes++;
					}
				} else {
					if (!item.func_77973_b().equals(Items.field_151100_aR)) return null;

					// The fleece colour table is indexed by 15 minus the dye's damage value.
					float[] dyeColours = EntitySheep.field_70898_d[15 - item.func_77960_j()];
					int red = (int)(dyeColours[0] * 255.0F);
					int green = (int)(dyeColours[1] * 255.0F);
					int blue = (int)(dyeColours[2] * 255.0F);
					// totalColour sums each dye's brightest channel; the mean of these sums
					// becomes the target brightness below.
					totalColour += Math.max(red, Math.max(green, blue));
					colour[0] += red;
					colour[1] += green;
					colour[2] += blue;
					numberOfDyes++;
				}
			}
		}
		if (itemarmor == null) return null;

		int averageRed = colour[0] / numberOfDyes;
		int averageGreen = colour[1] / numberOfDyes;
		int averageBlue = colour[2] / numberOfDyes;
		// Integer division happens before the conversion to float.
		float gain = totalColour / numberOfDyes;
		float averageMax = Math.max(averageRed, Math.max(averageGreen, averageBlue));
		// Rescales so the brightest averaged channel equals gain: dyes (255,0,0) and (0,0,255)
		// average to (127,0,127), gain 510/2=255, averageMax 127, giving (255,0,255).
		averageRed = (int)(averageRed * gain / averageMax);
		averageGreen = (int)(averageGreen * gain / averageMax);
		averageBlue = (int)(averageBlue * gain / averageMax);
		// Packs the channels as 0xRRGGBB, so (255,0,255) becomes 0xFF00FF.
		int finalColour = (averageRed << 8) + averageGreen;
		finalColour = (finalColour << 8) + averageBlue;
		colorQArmor(armour, finalColour);

		return armour;
	}
	
	private void colorQArmor(ItemStack armour, int colour) {
        // Creates and attaches a tag when the stack has none, so the colour write below always has
        // a compound to land in.
        NBTTagCompound nbt = armour.func_77978_p();

        if (nbt == null) {
            nbt = new NBTTagCompound();
            armour.func_77982_d(nbt);
        }

        NBTTagCompound display_nbt = nbt.func_74775_l("display");

        if (!nbt.func_150297_b("display", 10)) {
            nbt.func_74782_a("display", display_nbt);
        }

        display_nbt.func_74768_a("color", colour);
    }

}
