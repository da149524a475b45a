// Stand-in for the vanilla dye item (Minecraft 1.7.10): sixteen colours by damage value.
package net.minecraft.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.MathHelper;

public class ItemDye extends Item {
    private static final String[] names = { "black", "red", "green", "brown", "blue", "purple", "cyan", "silver",
        "gray", "pink", "lime", "yellow", "lightBlue", "magenta", "orange", "white" };

    /**
     * No creative tab is set here, unlike the vanilla dye, which goes on the materials tab.
     */
    public ItemDye() {
        func_77627_a(true);
        func_77656_e(0);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return func_77658_a() + "." + names[MathHelper.func_76125_a(stack.func_77960_j(), 0, 15)];
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        for (int i = 0; i < 16; i++) {
            list.add(new ItemStack(item, 1, i));
        }
    }
}
