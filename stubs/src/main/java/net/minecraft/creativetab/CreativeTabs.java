// Stand-in for creative tabs (Minecraft 1.7.10): a labelled tab listing every item set to it.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public abstract class CreativeTabs {
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    public String func_78024_c() {
        return StatCollector.func_74838_a("itemGroup." + label);
    }

    public abstract Item func_78016_d();

    public ItemStack func_151244_d() {
        return new ItemStack(func_78016_d(), 1, 0);
    }

    /**
     * Stops at the first free id; Minecraft walks the whole item registry.
     */
    public void func_78018_a(List list) {
        Item item;
        for (int id = 0; (item = Item.func_150899_d(id)) != null; id++) {
            if (item.func_77640_w() == this) {
                item.func_150895_a(item, this, list);
            }
        }
    }
}
