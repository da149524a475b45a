/*
 * A five-variant item: each variant has a name in names, an icon slot in icons and a listed stack.
 * The loops run over icons.length, so the two arrays must stay the same length. The name lookup
 * bounds its index between 0 and 4.
 */
package talderen.unidye.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;

import talderen.unidye.Unidye;

public class ItemDye
        extends Item
{
  public static final String[] names = { "black", "blue", "brown", "green", "white" };
  private IIcon[] icons = new IIcon[5];

  public ItemDye()
  {
    func_77627_a(true);
    func_77655_b("dye");
    func_77637_a(Unidye.tab);
  }

  @SideOnly(Side.CLIENT)
  public void func_94581_a(IIconRegister IconRegister)
  {
    for (int i = 0; i < this.icons.length; i++) {
      // Icon i is registered as Unidye:newDye followed by i; for example, index 2 becomes
      // Unidye:newDye2.
      this.icons[i] = IconRegister.func_94245_a("Unidye:newDye" + i);
    }
  }


  public String func_77667_c(ItemStack Item)
  {
    // The stack's value passes through MathHelper.func_76125_a with bounds 0 and 4 before it
    // indexes names.
    return func_77658_a() + "." + names[MathHelper.func_76125_a(Item.func_77960_j(), 0, 4)];
  }


  public IIcon func_77617_a(int Meta)
  {
    return this.icons[Meta];
  }


  public void func_150895_a(Item selfreference, CreativeTabs CreativeTabs, List itemlist)
  {
    for (int i = 0; i < this.icons.length; i++) {
      // Lists one stack of size 1 for each index from 0 to 4.
      itemlist.add(new ItemStack(this, 1, i));
    }
  }
}
