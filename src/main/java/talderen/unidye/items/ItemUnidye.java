/*
 * A single-texture item in the mod's tab; it registers one icon, Unidye:uniDye, into
 * field_77791_bV and adds one fixed tooltip line.
 */
package talderen.unidye.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import talderen.unidye.Unidye;

public class ItemUnidye
        extends Item
{
  public ItemUnidye()
  {
    func_77655_b("uniDye");
    func_77637_a(Unidye.tab);
  }

  @SideOnly(Side.CLIENT)
  public void func_94581_a(IIconRegister IconRegister)
  {
    this.field_77791_bV = IconRegister.func_94245_a("Unidye:uniDye");
  }


  public void func_77624_a(ItemStack Item, EntityPlayer player, List Tooltip, boolean WTF)
  {
    Tooltip.add("R.I.P, solid UU-Matter.");
  }
}
