package talderen.unidye.containers.slots;

import java.util.ArrayList;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import talderen.unidye.Unidye;

public class DyeSlot
        extends Slot
{
  /**
   * This list is shared by every DyeSlot. The first slot adds Unidye.unidye to it.
   */
  public static ArrayList<Item> okay = new ArrayList();


  public DyeSlot(IInventory inventory, int slotID, int X, int Y)
  {
    super(inventory, slotID, X, Y);
    if (!okay.contains(Unidye.unidye)) {
      okay.add(Unidye.unidye);
    }
  }


  public boolean func_75214_a(ItemStack items)
  {
    // Only items found in okay are accepted.
    return okay.contains(items.func_77973_b());
  }
}
