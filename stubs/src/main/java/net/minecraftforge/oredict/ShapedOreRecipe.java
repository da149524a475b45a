// Stand-in for shaped ore recipes (Forge): a pattern whose inputs may be ore names, matched anywhere in the grid and mirrored.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe {
    private final ItemStack output;
    private final Object[] input;
    private final int width;
    private final int height;

    /** Pattern rows first, then character and input pairs; a later pair for a character replaces an earlier one. */
    public ShapedOreRecipe(ItemStack result, Object... recipe) {
        output = result.func_77946_l();
        List<String> rows = new ArrayList<String>();
        int i = 0;
        // Only separate String rows are read here, whereas Forge also takes a String[] pattern and
        // a leading Boolean that turns mirroring off; in this stub either one leaves no rows and
        // fails as having no pattern.
        while (i < recipe.length && recipe[i] instanceof String) {
            rows.add((String) recipe[i++]);
        }
        if (rows.isEmpty()) {
            throw new RuntimeException("A shaped recipe for " + result + " has no pattern");
        }
        width = rows.get(0).length();
        height = rows.size();
        for (String row : rows) {
            if (row.length() != width) {
                throw new RuntimeException("The pattern rows for " + result + " differ in length");
            }
        }
        Map<Character, Object> keys = new HashMap<Character, Object>();
        for (; i < recipe.length; i += 2) {
            if (!(recipe[i] instanceof Character) || i + 1 >= recipe.length) {
                throw new RuntimeException("Bad key at position " + i + " in the recipe for " + result);
            }
            keys.put((Character) recipe[i], toInput(recipe[i + 1], result));
        }
        input = new Object[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                char c = rows.get(y).charAt(x);
                if (c == ' ') {
                    continue;
                }
                if (!keys.containsKey(c)) {
                    throw new RuntimeException("No input for '" + c + "' in the recipe for " + result);
                }
                input[x + y * width] = keys.get(c);
            }
        }
    }

    /** ItemStack (copied), Item or Block (any damage) or ore name (the live ore list). */
    static Object toInput(Object in, ItemStack result) {
        if (in instanceof ItemStack) {
            return ((ItemStack) in).func_77946_l();
        } else if (in instanceof Item) {
            return new ItemStack((Item) in, 1, OreDictionary.WILDCARD_VALUE);
        } else if (in instanceof Block) {
            return new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE);
        } else if (in instanceof String) {
            return OreDictionary.live((String) in);
        }
        throw new RuntimeException("Bad input " + in + " in the recipe for " + result);
    }

    /** Whether a grid slot fits one input: a stack, a list of any fitting stack, or null for an empty slot. */
    static boolean fits(Object target, ItemStack slot) {
        if (target instanceof ItemStack) {
            return OreDictionary.matches((ItemStack) target, slot);
        } else if (target instanceof List) {
            if (slot == null) {
                return false;
            }
            for (Object ore : (List<?>) target) {
                if (OreDictionary.matches((ItemStack) ore, slot)) {
                    return true;
                }
            }
            return false;
        }
        return slot == null;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting grid, World world) {
        // The side comes from the slot count, so any square grid is scanned, whereas Forge always
        // scans a fixed 3 by 3 area.
        int side = (int) Math.round(Math.sqrt(grid.func_70302_i_()));
        for (int dx = 0; dx <= side - width; dx++) {
            for (int dy = 0; dy <= side - height; dy++) {
                // The mirrored fit is always tried here, whereas Forge tries it only when the
                // recipe is mirrored, which is its default.
                if (fitsAt(grid, side, dx, dy, false) || fitsAt(grid, side, dx, dy, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean fitsAt(InventoryCrafting grid, int side, int dx, int dy, boolean mirror) {
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                int rx = x - dx;
                int ry = y - dy;
                Object target = null;
                if (rx >= 0 && ry >= 0 && rx < width && ry < height) {
                    target = input[(mirror ? width - 1 - rx : rx) + ry * width];
                }
                if (!fits(target, grid.func_70301_a(x + y * side))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting grid) {
        return output.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return input.length;
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    public Object[] getInput() {
        return input;
    }
}
