// Stand-in for container slots (Minecraft 1.7.10): one inventory slot of a screen.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory field_75224_c;
    public int field_75222_d;
    private final int index;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.field_75224_c = inventory;
        this.index = index;
    }

    public int getSlotIndex() {
        return index;
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }
}
