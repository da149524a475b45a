/*
 * A container slot that accepts a stack only when its item is Unidye.things and its func_77960_j
 * value is 3.
 */
package talderen.unidye.containers.slots;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import talderen.unidye.Unidye;

public class SteamSlot
        extends Slot
{
  public SteamSlot(IInventory inventory, int slotID, int X, int Y)
  {
    super(inventory, slotID, X, Y);
  }


  public boolean func_75214_a(ItemStack items)
  {
    return (items.func_77973_b() == Unidye.things) && (items.func_77960_j() == 3);
  }
}
