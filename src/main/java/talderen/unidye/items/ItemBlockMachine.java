/*
 * Item form of BlockMachine, with variants keyed by an integer. func_77647_b hands that integer
 * straight back. func_77667_c appends the BlockMachine.subNames entry indexed by the stack's
 * func_77960_j value, and func_77624_a adds lines to the Tooltip list chosen by that same value.
 */
package talderen.unidye.items;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import talderen.unidye.Unidye;
import talderen.unidye.blocks.BlockMachine;

public class ItemBlockMachine
        extends ItemBlock
{
  public ItemBlockMachine(Block id)
  {
    super(id);
    func_77656_e(0);
    func_77627_a(true);
    func_77655_b("itemBlockMachine");
    func_77637_a(Unidye.tab);
  }


  public int func_77647_b(int Meta)
  {
    // Returns its argument unchanged, so each value maps to itself; for example, 3 gives 3.
    return Meta;
  }


  public String func_77667_c(ItemStack Item)
  {
    // subNames is indexed directly with no bounds step, so the value must lie within that array.
    return func_77658_a() + "." + BlockMachine.subNames[Item.func_77960_j()];
  }


  public void func_77624_a(ItemStack Item, EntityPlayer player, List Tooltip, boolean WTF)
  {
    // Values 0 to 4 each add two lines; any other value adds a single report line.
    switch (Item.func_77960_j()) {
      case 0:
        Tooltip.add("It's just another way to dye!");
        Tooltip.add("Accepts 32 EU/t.");
        break;
      case 1:
        Tooltip.add("It's just another way to dye armour!");
        Tooltip.add("Accepts 32 EU/t.");
        break;
      case 2:
        Tooltip.add("Put your Fishing Rod in it.");
        Tooltip.add("Accepts 32 EU/t.");
        break;
      case 3:
        Tooltip.add("Greg, we have to cook!");
        Tooltip.add("Accepts 128 EU/t.");
        break;
      case 4:
        // Each letter of the word gets its own EnumChatFormatting code before it; GRAY follows the
        // last letter and BOLD precedes the final word.
        Tooltip.add(String.format("Converts %sc%so%sl%so%su%sr%s into %senergy.", EnumChatFormatting.RED, EnumChatFormatting.BLUE, EnumChatFormatting.GREEN, EnumChatFormatting.YELLOW, EnumChatFormatting.DARK_PURPLE, EnumChatFormatting.DARK_RED, EnumChatFormatting.GRAY, EnumChatFormatting.BOLD));
        Tooltip.add("Produces up to 32 EU/t.");
        break;
      default:
        Tooltip.add("Broken item, please report to Unidye :)");
    }
  }
}
