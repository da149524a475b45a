// Stand-in for containers (Minecraft 1.7.10): the slots of an open GUI and the listeners watching it.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    protected List<ICrafting> field_75149_d = new ArrayList<ICrafting>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public void func_75132_a(ICrafting crafting) {
        field_75149_d.add(crafting);
    }

    public void func_75142_b() {
    }

    public void func_75137_b(int id, int value) {
    }
}
