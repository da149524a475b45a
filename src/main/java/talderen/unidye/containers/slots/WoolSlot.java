package talderen.unidye.containers.slots;

import java.util.ArrayList;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class WoolSlot
        extends Slot
{
  /**
   * Filled by RecipeManager with the item of every wool dyer recipe's second input.
   */
  public static ArrayList<Item> okay = new ArrayList();


  public WoolSlot(IInventory inventory, int slotID, int X, int Y)
  {
    super(inventory, slotID, X, Y);
  }


  public boolean func_75214_a(ItemStack items)
  {
    return okay.contains(items.func_77973_b());
  }
}
