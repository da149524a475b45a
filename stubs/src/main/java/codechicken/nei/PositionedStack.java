// Stand-in for positioned stacks (NEI): one or more alternative stacks shown at a spot of a recipe page.
package codechicken.nei;

import java.util.List;

import net.minecraft.item.ItemStack;

public class PositionedStack {
    public final ItemStack[] items;
    public ItemStack item;

    /** Takes an ItemStack, an ItemStack array or a list of ItemStacks; each is copied. */
    public PositionedStack(Object object, int x, int y) {
        if (object instanceof ItemStack) {
            items = new ItemStack[] { ((ItemStack) object).func_77946_l() };
        } else if (object instanceof ItemStack[] || object instanceof List) {
            Object[] given = object instanceof List ? ((List<?>) object).toArray() : (Object[]) object;
            items = new ItemStack[given.length];
            for (int i = 0; i < given.length; i++) {
                items[i] = ((ItemStack) given[i]).func_77946_l();
            }
        } else {
            throw new IllegalArgumentException("Cannot show " + object);
        }
        if (items.length == 0) {
            throw new IllegalArgumentException("Nothing to show at " + x + "," + y);
        }
        item = items[0];
    }
}
