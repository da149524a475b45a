/*
 * A concrete ItemFishingThing whose constructor fixes its settings: 25000 max charge, tier 1,
 * transfer 256, fish bound 2, recoil 1, hit damage 10, 5000 per hit and 2500 per func_77659_a
 * call.
 */
package talderen.unidye.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemElectricFishingRod
        extends ItemFishingThing
{
  public ItemElectricFishingRod()
  {
    super("electricFishingRod", 25000.0D, 1, 256.0D, 2, 1, 10, 5000.0D, 2500.0D);
  }


  @SideOnly(Side.CLIENT)
  public boolean func_77662_d()
  {
    return true;
  }


  @SideOnly(Side.CLIENT)
  public boolean func_77629_n_()
  {
    return true;
  }


  public void func_77624_a(ItemStack Item, EntityPlayer player, List Tooltip, boolean WTF)
  {
    Tooltip.add("'Electric' and 'Fishing' seems like a dangerous combination.");
  }
}
