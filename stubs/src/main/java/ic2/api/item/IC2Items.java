// Stand-in for the item lookup (IC2): finds IC2's items by name.
package ic2.api.item;

import ic2.core.IC2;

import net.minecraft.item.ItemStack;

public final class IC2Items {
    private IC2Items() {
    }

    /** A copy of the named stack; null for names IC2 doesn't know. */
    public static ItemStack getItem(String name) {
        ItemStack stack = IC2.items.get(name);
        return stack == null ? null : stack.func_77946_l();
    }
}
