/*
 * A five-variant crafting item whose names, icons and listed stacks are indexed by the stack's
 * func_77960_j value. Only value 4 reacts in onItemUseFirst. On a tile entity implementing
 * IFluidHandler, it reports each tank's fluid amount and capacity to the player and to the log.
 * Other values return false there, and func_77624_a picks per-variant tooltip lines by the same
 * index.
 */
package talderen.unidye.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import talderen.unidye.Unidye;

public class ItemUnidyeThings
        extends Item
{
  public static final String[] names = { "reel", "string", "seedCrystal", "steamUpgrade", "dipStick" };
  private IIcon[] icons = new IIcon[5];


  public ItemUnidyeThings()
  {
    func_77627_a(true);
    func_77655_b("unidyeThing");
    func_77637_a(Unidye.tab);
  }

  public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float xOffset, float yOffset, float zOffset)
  {
    // Returning false for every other variant lets the normal use handling carry on.
    if (stack.func_77960_j() != 4) {
      return false;
    }
    // Value 4 returns true even when no tile entity or fluid handler is found, so the use is taken
    // either way.
    TileEntity te = world.func_147438_o(x, y, z);
    if (te instanceof IFluidHandler) {
      // Tanks are queried with ForgeDirection.UNKNOWN; each tank yields one chat line and one log
      // line.
      for (FluidTankInfo tank : ((IFluidHandler)te).getTankInfo(ForgeDirection.UNKNOWN)) {
        // A null fluid reads as zero, for example "Empty: 0 of 16000"; otherwise the line is the
        // fluid name, then the amount, then "of" and the capacity.
        if (tank.fluid == null) {
          player.func_145747_a(new ChatComponentTranslation("Empty: 0 of " + tank.capacity));
          Unidye.logger.info("Empty: 0 of " + tank.capacity);
        } else {
          player.func_145747_a(new ChatComponentTranslation(tank.fluid.getLocalizedName() + ": " + tank.fluid.amount + " of " + tank.capacity));
          Unidye.logger.info(tank.fluid.getLocalizedName() + ": " + tank.fluid.amount + " of " + tank.capacity);
        }
      }
    }
    return true;
  }

  @SideOnly(Side.CLIENT)
  public void func_94581_a(IIconRegister IconRegister)
  {
    for (int i = 0; i < this.icons.length; i++) {
      // Registers icons as Unidye:craftingStuff0 through Unidye:craftingStuff4.
      this.icons[i] = IconRegister.func_94245_a("Unidye:craftingStuff" + i);
    }
  }


  public String func_77667_c(ItemStack Item)
  {
    // The index is bounded by 0 and icons.length - 1, that is 0 and 4, so names must be at least
    // as long as icons.
    return func_77658_a() + "." + names[MathHelper.func_76125_a(Item.func_77960_j(), 0, this.icons.length - 1)];
  }


  public IIcon func_77617_a(int Meta)
  {
    // Unlike the name lookup, this index is used without bounds, so only values 0 to 4 have icons.
    return this.icons[Meta];
  }


  public void func_150895_a(Item id, CreativeTabs CreativeTabs, List itemlist)
  {
    for (int i = 0; i < this.icons.length; i++) {
      // Lists one stack of size 1 for each variant from 0 to 4.
      itemlist.add(new ItemStack(this, 1, i));
    }
  }


  public void func_77624_a(ItemStack Item, EntityPlayer player, List Tooltip, boolean WTF)
  {
    switch (Item.func_77960_j()) {
      // Variant 0 adds no line, 1 to 4 add one or two lines, and any other value adds a report
      // line.
      case 0:
        break;
      case 1:
        Tooltip.add("Rumours say rich people use it to floss.");
        break;
      case 2:
        Tooltip.add("Use it as a pattern for the Crystalliser.");
        break;
      case 3:
        Tooltip.add("Lets Unidye machines take steam.");
        // The stated rate is two mB per EU, so 32 EU/t needs 64 mB/t.
        Tooltip.add("1 EU/t = 2 mB/t.");
        break;
      case 4:
        Tooltip.add("See the fluids in a block's tanks.");
        break;
      default:
        Tooltip.add("If you see this tooltip, something messed up, please report to Unidye.");
    }
  }
}
