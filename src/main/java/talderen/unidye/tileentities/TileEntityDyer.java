/*
 * Base for the dyeing machines. It holds a six-slot inventory, a steam tank and the overclock,
 * transformer and useSteam settings, saves them to NBT, and answers inventory, side-access and
 * fluid queries. Subclasses supply the per-tick work and the insertion whitelists. Automation
 * reaches only slots 0 to 2 and may extract only from slot 2. The tank accepts steam only while
 * useSteam is set.
 */
package talderen.unidye.tileentities;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import talderen.unidye.Unidye;
import talderen.unidye.utils.UnidyeUtils;

public abstract class TileEntityDyer extends BaseIC2Machine implements
		ISidedInventory, IFluidHandler, IInventory {
	
	
	/**
	 * The subclasses use slot 0 for dye, 1 for material, 2 for output, 3 for overclock, 4 for
	 * transformer and 5 as the steam switch.
	 */
	public ItemStack[] inv;

	public int progress = 0;
	public int tick = 0;

	protected int overclock = 0;
	protected int transformer = 0;

	protected boolean useSteam = false;

	public static List<String> networkedFields;
	protected boolean created = false;

	public FluidTank steamTank = new FluidTank(100000);
	
	public abstract String func_145825_b(); //Extension of IInventory that is to be implemented anyway

	public TileEntityDyer(int safeVoltage, int maxStoredEnergy) {
		super(safeVoltage, maxStoredEnergy);
		inv = new ItemStack[6];
	}

	/**
	 * Each non-empty slot is saved as its own compound with a Slot byte, so empty slots leave no
	 * entry; the tank writes into the same compound as the other fields.
	 */
	@Override
	public void func_145841_b(NBTTagCompound nbttagcompound) {

		super.func_145841_b(nbttagcompound);

		nbttagcompound.func_74768_a("overclock", overclock);
		nbttagcompound.func_74768_a("transformer", transformer);
		nbttagcompound.func_74757_a("useSteam", useSteam);

		NBTTagList itemList = new NBTTagList();
		for (int i = 0; i < inv.length; i++) {
			ItemStack stack = inv[i];
			if (stack != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				stack.func_77955_b(tag);
				itemList.func_74742_a(tag);
			}
		}

		steamTank.writeToNBT(nbttagcompound);

		nbttagcompound.func_74782_a("Inventory", itemList);
	}

	/**
	 * Slots load by stored index, and indices outside the array are dropped. overclock,
	 * transformer and useSteam are restored, but the subclass update recomputes them from slots 3
	 * to 5 on the next server tick.
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbttagcompound) {

		super.func_145839_a(nbttagcompound);

		overclock = nbttagcompound.func_74762_e("overclock");
		transformer = nbttagcompound.func_74762_e("transformer");
		useSteam = nbttagcompound.func_74767_n("useSteam");

		NBTTagList tagList = nbttagcompound.func_150295_c("Inventory", 10);
		for (int i = 0; i < tagList.func_74745_c(); i++) {
			NBTTagCompound tag = tagList.func_150305_b(i);
			byte slot = tag.func_74771_c("Slot");
			if (slot >= 0 && slot < inv.length)
				inv[slot] = ItemStack.func_77949_a(tag);
		}

		steamTank.readFromNBT(nbttagcompound);

	}

	public void func_70305_f() {
	}

	/**
	 * Removes up to amount from a slot. A stack no larger than amount is taken whole; otherwise it
	 * is split, so 10 items with amount 3 returns 3 and leaves 7.
	 */
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack stack = func_70301_a(slot);
		if (stack != null) {
			if (stack.field_77994_a <= amount) {
				func_70299_a(slot, null);
			} else {
				stack = stack.func_77979_a(amount);
				if (stack.field_77994_a == 0)
					func_70299_a(slot, null);

			}
		}
		return stack;
	}

	public int func_70297_j_() {
		return 64;
	}

	@Override
	public int func_70302_i_() {
		return inv.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return inv[slot];
	}

	/**
	 * Empties the slot and returns what it held.
	 */
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = func_70301_a(slot);
		if (stack != null) {
			func_70299_a(slot, null);
		}
		return stack;
	}

	public boolean func_145818_k_() {
		return true;
	}

	public boolean func_94041_b(int i, ItemStack itemstack) {
		return true;
	}

	/**
	 * Allows use only while this object is still the one at its position and the player is under
	 * the 64 limit measured to the block centre.
	 */
	public boolean func_70300_a(EntityPlayer player) {
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d,
				field_145849_e) == this
				&& player.func_70092_e(field_145851_c + 0.5D,
						field_145848_d + 0.5D, field_145849_e + 0.5D) < 64D;
	}

	public void func_70295_k_() {
	}

	/**
	 * Stores the given stack itself and trims its count to 64 if larger.
	 */
	public void func_70299_a(int slot, ItemStack stack) {
		inv[slot] = stack;
		if (stack != null && stack.field_77994_a > func_70297_j_()) {
			stack.field_77994_a = func_70297_j_();
		}
	}

	/**
	 * Fills only when the mod reports steam available, useSteam is on and the fluid name contains
	 * "steam"; any other fluid fills nothing.
	 */
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		if (Unidye.isSteamAvailable && useSteam
				&& UnidyeUtils.getFluidName(resource.getFluid(), false).matches(".*steam.*"))
			return steamTank.fill(resource, doFill);
		return 0;
	}

	public FluidStack drain(ForgeDirection from, FluidStack resource,
			boolean doDrain) {
		// Draining by fluid works only for the fluid already in the tank, while draining by amount
		// takes from the tank whatever it holds.
		if (resource != null && resource.isFluidEqual(steamTank.getFluid()))
			return steamTank.drain(resource.amount, doDrain);
		return null;
	}

	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return steamTank.drain(maxDrain, doDrain);
	}

	public boolean canFill(ForgeDirection from, Fluid fluid) {
		if (Unidye.isSteamAvailable && useSteam
				&& UnidyeUtils.getFluidName(fluid, false).matches(".*steam.*"))
			return true;
		return false;
	}

	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return true;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] { steamTank.getInfo() };
	}

	/**
	 * Automation may pull items out of the output slot only.
	 */
	public boolean func_102008_b(int slot, ItemStack itemstack, int side) {
		return slot == 2;
	}

	public abstract boolean func_102007_a(int slot, ItemStack itemstack, int side);

	/**
	 * Every side sees slots 0 to 2, so upgrade slots 3 to 5 are never reachable by automation.
	 */
	public int[] func_94128_d(int i) {
		return new int[] { 0, 1, 2 };
	}

}
