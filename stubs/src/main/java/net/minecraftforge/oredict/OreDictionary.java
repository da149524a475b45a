// Stand-in for the ore dictionary (Forge): names interchangeable stacks, starting with the sixteen vanilla dyes.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = 32767;

    private static final List<String> names = new ArrayList<String>();
    private static final Map<String, Integer> ids = new HashMap<String, Integer>();
    private static final List<ArrayList<ItemStack>> ores = new ArrayList<ArrayList<ItemStack>>();

    static {
        String[] dyes = { "dyeBlack", "dyeRed", "dyeGreen", "dyeBrown", "dyeBlue", "dyePurple", "dyeCyan", "dyeLightGray",
            "dyeGray", "dyePink", "dyeLime", "dyeYellow", "dyeLightBlue", "dyeMagenta", "dyeOrange", "dyeWhite" };
        for (int meta = 0; meta < dyes.length; meta++) {
            registerOre(dyes[meta], new ItemStack(Items.field_151100_aR, 1, meta));
        }
    }

    public static void registerOre(String name, ItemStack ore) {
        live(name).add(ore.func_77946_l());
    }

    public static void registerOre(String name, Item ore) {
        registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
    }

    /** A copy of the stacks under the name; empty when the name is unknown. */
    public static ArrayList<ItemStack> getOres(String name) {
        Integer id = ids.get(name);
        return id == null ? new ArrayList<ItemStack>() : new ArrayList<ItemStack>(ores.get(id));
    }

    public static int getOreID(String name) {
        Integer id = ids.get(name);
        if (id == null) {
            id = names.size();
            names.add(name);
            ids.put(name, id);
            ores.add(new ArrayList<ItemStack>());
        }
        return id;
    }

    public static String getOreName(int id) {
        return id >= 0 && id < names.size() ? names.get(id) : "Unknown";
    }

    /** The ids of every name holding a stack that matches the given one. */
    public static int[] getOreIDs(ItemStack stack) {
        List<Integer> found = new ArrayList<Integer>();
        for (int id = 0; id < ores.size(); id++) {
            for (ItemStack ore : ores.get(id)) {
                if (matches(ore, stack)) {
                    found.add(id);
                    break;
                }
            }
        }
        int[] out = new int[found.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = found.get(i);
        }
        return out;
    }

    /** The list kept under the name itself, so recipes see stacks registered later. */
    static ArrayList<ItemStack> live(String name) {
        return ores.get(getOreID(name));
    }

    /** Same item, and same damage unless the target's damage is the wildcard. */
    static boolean matches(ItemStack target, ItemStack input) {
        if (target == null || input == null) {
            return target == input;
        }
        return target.func_77973_b() == input.func_77973_b()
            && (target.func_77960_j() == WILDCARD_VALUE || target.func_77960_j() == input.func_77960_j());
    }
}
