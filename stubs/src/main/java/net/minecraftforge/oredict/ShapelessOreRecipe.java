// Stand-in for shapeless ore recipes (Forge): inputs in any order, which may be ore names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements IRecipe {
    private final ItemStack output;
    private final ArrayList<Object> input = new ArrayList<Object>();

    public ShapelessOreRecipe(ItemStack result, Object... recipe) {
        output = result.func_77946_l();
        for (Object in : recipe) {
            input.add(ShapedOreRecipe.toInput(in, result));
        }
    }

    /** Every filled slot takes one distinct input, and every input is taken. */
    @Override
    public boolean func_77569_a(InventoryCrafting grid, World world) {
        ArrayList<Object> needed = new ArrayList<Object>(input);
        for (int i = 0; i < grid.func_70302_i_(); i++) {
            ItemStack slot = grid.func_70301_a(i);
            if (slot == null) {
                continue;
            }
            boolean found = false;
            for (Iterator<Object> it = needed.iterator(); it.hasNext();) {
                if (ShapedOreRecipe.fits(it.next(), slot)) {
                    it.remove();
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return needed.isEmpty();
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting grid) {
        return output.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return input.size();
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    public ArrayList<Object> getInput() {
        return input;
    }
}
