// Stand-in for the leather armour dyeing recipe (Minecraft 1.7.10): one leather piece plus dyes, colours blended.
package net.minecraft.item.crafting;

import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class RecipesArmorDyes implements IRecipe {
    public RecipesArmorDyes() {
    }

    @Override
    public boolean func_77569_a(InventoryCrafting grid, World world) {
        return func_77572_b(grid) != null;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting grid) {
        ItemStack result = null;
        ItemArmor armour = null;
        int[] sum = new int[3];
        int brightness = 0;
        int count = 0;
        int dyes = 0;
        for (int i = 0; i < grid.func_70302_i_(); i++) {
            ItemStack stack = grid.func_70301_a(i);
            if (stack == null) {
                continue;
            }
            if (stack.func_77973_b() instanceof ItemArmor) {
                armour = (ItemArmor) stack.func_77973_b();
                if (!accepts(armour) || result != null) {
                    return null;
                }
                result = stack.func_77946_l();
                result.field_77994_a = 1;
                if (armour.func_82816_b_(stack)) {
                    int old = armour.func_82814_b(result);
                    float r = (old >> 16 & 255) / 255.0F;
                    float g = (old >> 8 & 255) / 255.0F;
                    float b = (old & 255) / 255.0F;
                    brightness += Math.max(r, Math.max(g, b)) * 255.0F;
                    sum[0] += r * 255.0F;
                    sum[1] += g * 255.0F;
                    sum[2] += b * 255.0F;
                    count++;
                }
            } else if (stack.func_77973_b() == Items.field_151100_aR) {
                float[] colour = EntitySheep.field_70898_d[~stack.func_77960_j() & 15];
                int r = (int) (colour[0] * 255.0F);
                int g = (int) (colour[1] * 255.0F);
                int b = (int) (colour[2] * 255.0F);
                brightness += Math.max(r, Math.max(g, b));
                sum[0] += r;
                sum[1] += g;
                sum[2] += b;
                count++;
                dyes++;
            } else {
                return null;
            }
        }
        if (armour == null || dyes == 0) {
            return null;
        }
        int r = sum[0] / count;
        int g = sum[1] / count;
        int b = sum[2] / count;
        float gain = brightness / count;
        float max = Math.max(r, Math.max(g, b));
        r = (int) (r * gain / max);
        g = (int) (g * gain / max);
        b = (int) (b * gain / max);
        armour.func_82813_b(result, (r << 16) + (g << 8) + b);
        return result;
    }

    /** Whether this recipe dyes the armour: leather only. */
    protected boolean accepts(ItemArmor armour) {
        // Vanilla has no such hook and tests for cloth inline; because it is protected, a subclass
        // here can override it to dye other materials.
        return armour.func_82812_d() == ItemArmor.ArmorMaterial.CLOTH;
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
