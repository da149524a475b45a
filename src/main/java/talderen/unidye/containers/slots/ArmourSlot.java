/*
 * Limits a dyer's armour slot to the eight items in a shared static list: four leather pieces and
 * four quantum suit pieces. The check compares only the stack's item, so damage and colour don't
 * matter. The quantum items are looked up through IC2Items when the class first loads.
 */
package talderen.unidye.containers.slots;

import ic2.api.item.IC2Items;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ArmourSlot
        extends Slot
{
  /**
   * The dyeable armour: the four leather pieces and the four quantum suit pieces.
   */
  public static ArrayList<Item> okay = new ArrayList<Item>(Arrays.asList(
          Items.field_151024_Q, Items.field_151027_R, Items.field_151026_S, Items.field_151021_T,
          IC2Items.getItem("quantumHelmet").func_77973_b(), IC2Items.getItem("quantumBodyarmor").func_77973_b(),
          IC2Items.getItem("quantumLeggings").func_77973_b(), IC2Items.getItem("quantumBoots").func_77973_b()));


  public ArmourSlot(IInventory inventory, int slotID, int X, int Y)
  {
    super(inventory, slotID, X, Y);
  }


  public boolean func_75214_a(ItemStack items)
  {
    // Membership is by Item identity, so any damage value of a listed item is accepted.
    return okay.contains(items.func_77973_b());
  }
}
