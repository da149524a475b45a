/*
 * An IElectricItem that spends stored charge on two actions. In func_77659_a, a block hit on
 * Blocks.field_150355_j or Blocks.field_150358_i spends useRight. On that hit, when
 * Unidye.isServer is set, a stack is spawned at the block; otherwise a sound plays.
 * onLeftClickEntity spends useLeft and damages both the living target and the player. The
 * constructor stores the capacity, tier, transfer and cost settings, and the IElectricItem getters
 * hand these back to ElectricItem.manager. Both actions check canUse first and message
 * EntityPlayerMP players when the charge is too low.
 */
package talderen.unidye.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;
import ic2.core.IC2DamageSource;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import talderen.unidye.Unidye;

public class ItemFishingThing
        extends Item
        implements IElectricItem
{
  /**
   * Settings fixed at construction. storage, tier and transfer feed the getters; fish bounds the
   * spawned stack size; recoil and damage are the two hit amounts; useLeft and useRight are the
   * charge costs of a hit and of func_77659_a.
   */
  double storage;
  int tier;
  double transfer;
  int fish;
  int recoil;
  int damage;
  double useLeft;
  double useRight;

  public ItemFishingThing(String name, double maxCharge, int transTier, double maxTrans, int fishNumber, int selfDamage, int punch, double aimbotCost, double throwingCost)
  {
    this.storage = maxCharge;
    this.tier = transTier;
    this.transfer = maxTrans;
    this.fish = fishNumber;
    this.recoil = selfDamage;
    this.damage = punch;
    this.useLeft = aimbotCost;
    this.useRight = throwingCost;

    func_77656_e(27);
    func_77625_d(1);
    func_77655_b(name);
    func_111206_d("unidye:" + name);
    func_77637_a(Unidye.tab);
  }


  public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
  {
    // Without enough charge for useRight nothing else happens; the message goes only to
    // EntityPlayerMP players, so a client-side call sends none.
    if (!ElectricItem.manager.canUse(stack, this.useRight)) {
      if (player instanceof EntityPlayerMP) {
        player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("info.outOfEnergy")));
      }
      return stack;
    }
    // Only a BLOCK result is handled; a null result or any other type falls through to the log
    // line in the else branch.
    MovingObjectPosition movingobjectposition = func_77621_a(world, player, true);
    if ((movingobjectposition != null) &&
            (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)) {
      // The block at the hit coordinates is fetched once per compared constant; any other block
      // does nothing and costs no charge.
      if ((world.func_147439_a(movingobjectposition.field_72311_b, movingobjectposition.field_72312_c, movingobjectposition.field_72309_d) == Blocks.field_150355_j) ||
              (world.func_147439_a(movingobjectposition.field_72311_b, movingobjectposition.field_72312_c, movingobjectposition.field_72309_d) == Blocks.field_150358_i)) {
        Unidye.logger.info("So that's water.");
        if (Unidye.isServer) {
          Unidye.logger.info("Server side, spawning stuff");
          // The stack size is new Random().nextInt(fish), so with fish 2 it is 0 or 1; fish must
          // be positive or nextInt throws.
          EntityItem entityitem = new EntityItem(world, movingobjectposition.field_72311_b, movingobjectposition.field_72312_c, movingobjectposition.field_72309_d, new ItemStack(Items.field_151101_aQ, new Random().nextInt(this.fish)));
          // Each of the three fields is twice the difference between the hit coordinate and the
          // player's field on that axis; for example, 10 minus 7 gives 6.
          entityitem.field_70159_w = ((movingobjectposition.field_72311_b - player.field_70165_t) * 2.0D);
          entityitem.field_70181_x = ((movingobjectposition.field_72312_c - player.field_70163_u) * 2.0D);
          entityitem.field_70179_y = ((movingobjectposition.field_72309_d - player.field_70161_v) * 2.0D);
          world.func_72838_d(entityitem);
        } else {
          Unidye.logger.info("Client side, making a loud noise");
          Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147673_a(new ResourceLocation("unidye:electricOverload")));
        }
        Unidye.logger.info("Zap, bye bye power.");
        // Charge is spent on both sides once the block check passed, after the side-specific
        // branch.
        ElectricItem.manager.use(stack, this.useRight, player);
        if (player instanceof EntityPlayerMP) {
          // The discharged text is used as a format string and filled with the useRight amount.
          player.func_145747_a(new ChatComponentText(String.format(StatCollector.func_74838_a("info.discharged"), this.useRight)));
        }
      }
    } else {
      Unidye.logger.info("We've not rightclicked on anything (useful)");
    }
    return stack;
  }


  public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
  {
    // Entities that are not EntityLiving return false and cost nothing.
    if (entity instanceof EntityLiving) {
      // Checking before using means a short charge leaves the battery untouched. With enough
      // charge, the target takes damage and the player takes recoil, both from
      // IC2DamageSource.electricity, and the method returns true.
      if (ElectricItem.manager.canUse(stack, this.useLeft)) {
        ElectricItem.manager.use(stack, this.useLeft, player);
        entity.func_70097_a(IC2DamageSource.electricity, this.damage);
        player.func_70097_a(IC2DamageSource.electricity, this.recoil);
        return true;
      }
      // Against a living entity with too little charge, the method still returns false, after
      // messaging server-side players.
      if (player instanceof EntityPlayerMP) {
        player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("info.outOfEnergy")));
      }
    }
    return false;
  }

  @SideOnly(Side.CLIENT)
  public void func_150895_a(Item id, CreativeTabs CreativeTabs, List itemlist)
  {
    ItemStack itemstack = new ItemStack(this, 1);
    // The first listed stack is charged with Integer.MAX_VALUE as both amount and tier, ignoring
    // the transfer limit and not simulating. A second stack built at func_77612_l follows it.
    ElectricItem.manager.charge(itemstack, Integer.MAX_VALUE, Integer.MAX_VALUE, true, false);
    itemlist.add(itemstack);
    itemlist.add(new ItemStack(this, 1, func_77612_l()));
  }


  public boolean canProvideEnergy(ItemStack Item)
  {
    return true;
  }


  public Item getChargedItem(ItemStack Item)
  {
    // The charged and empty forms are this same item, so charging never swaps the item for
    // another.
    return this;
  }


  public Item getEmptyItem(ItemStack Item)
  {
    return this;
  }


  public double getMaxCharge(ItemStack Item)
  {
    return this.storage;
  }


  public int getTier(ItemStack Item)
  {
    return this.tier;
  }


  public double getTransferLimit(ItemStack Item)
  {
    return this.transfer;
  }


  public boolean showDurabilityBar(ItemStack stack)
  {
    return true;
  }
}
