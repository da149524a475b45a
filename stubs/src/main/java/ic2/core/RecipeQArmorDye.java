// Stand-in for the quantum suit dye recipe (IC2): colours one suit piece with vanilla dyes, blending any colour it has.
package ic2.core;

import ic2.core.item.armor.ItemArmorQuantumSuit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class RecipeQArmorDye implements IRecipe {
    @Override
    public boolean func_77569_a(InventoryCrafting grid, World world) {
        return split(grid) != null;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting grid) {
        List<ItemStack> parts = split(grid);
        if (parts == null) {
            return null;
        }
        ItemStack armour = parts.get(0).func_77946_l();
        armour.field_77994_a = 1;
        ItemArmorQuantumSuit suit = (ItemArmorQuantumSuit) armour.func_77973_b();
        int[] sum = new int[3];
        int brightness = 0;
        int count = 0;
        if (suit.func_82816_b_(armour)) {
            int old = suit.func_82814_b(armour);
            int[] rgb = { (old >> 16) & 255, (old >> 8) & 255, old & 255 };
            brightness += add(sum, rgb);
            count++;
        }
        for (ItemStack dye : parts.subList(1, parts.size())) {
            float[] colour = EntitySheep.field_70898_d[15 - (dye.func_77960_j() & 15)];
            int[] rgb = { (int) (colour[0] * 255), (int) (colour[1] * 255), (int) (colour[2] * 255) };
            brightness += add(sum, rgb);
            count++;
        }
        int[] average = { sum[0] / count, sum[1] / count, sum[2] / count };
        int averageMax = Math.max(average[0], Math.max(average[1], average[2]));
        float scale = averageMax == 0 ? 0 : (brightness / (float) count) / averageMax;
        int colour = 0;
        for (int channel : average) {
            colour = (colour << 8) | Math.min(255, (int) (channel * scale));
        }
        NBTTagCompound tag = armour.func_77978_p();
        if (tag == null) {
            tag = new NBTTagCompound();
            armour.func_77982_d(tag);
        }
        if (!tag.func_150297_b("display", 10)) {
            tag.func_74782_a("display", new NBTTagCompound());
        }
        tag.func_74775_l("display").func_74768_a("color", colour);
        return armour;
    }

    private static int add(int[] sum, int[] rgb) {
        for (int i = 0; i < 3; i++) {
            sum[i] += rgb[i];
        }
        return Math.max(rgb[0], Math.max(rgb[1], rgb[2]));
    }

    /** The suit piece followed by the dyes, or null unless the grid holds exactly one piece, some vanilla dye and nothing else. */
    private static List<ItemStack> split(InventoryCrafting grid) {
        ItemStack armour = null;
        List<ItemStack> dyes = new ArrayList<ItemStack>();
        for (int i = 0; i < grid.func_70302_i_(); i++) {
            ItemStack stack = grid.func_70301_a(i);
            if (stack == null) {
                continue;
            }
            if (stack.func_77973_b() instanceof ItemArmorQuantumSuit) {
                if (armour != null) {
                    return null;
                }
                armour = stack;
            } else if (stack.func_77973_b() == Items.field_151100_aR) {
                dyes.add(stack);
            } else {
                return null;
            }
        }
        if (armour == null || dyes.isEmpty()) {
            return null;
        }
        dyes.add(0, armour);
        return dyes;
    }

    @Override
    public int func_77570_a() {
        return 10;
    }

    @Override
    public ItemStack func_77571_b() {
        return null;
    }
}
