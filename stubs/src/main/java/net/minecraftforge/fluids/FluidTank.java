// Stand-in for fluid tanks (Forge): one fluid up to a capacity, saved into NBT.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidTank {
    private FluidStack fluid;
    private final int capacity;

    public FluidTank(int capacity) {
        this.capacity = capacity;
    }

    /** Takes as much of the resource as fits; returns the amount taken (or that would be taken). */
    public int fill(FluidStack resource, boolean doFill) {
        if (resource == null || resource.amount <= 0) {
            return 0;
        }
        if (fluid == null) {
            int taken = Math.min(capacity, resource.amount);
            if (doFill && taken > 0) {
                fluid = new FluidStack(resource.getFluid(), taken);
            }
            return taken;
        }
        if (!fluid.isFluidEqual(resource)) {
            return 0;
        }
        int taken = Math.min(capacity - fluid.amount, resource.amount);
        if (doFill) {
            fluid.amount += taken;
        }
        return taken;
    }

    /** Gives up to maxDrain of the held fluid; null when empty. */
    public FluidStack drain(int maxDrain, boolean doDrain) {
        if (fluid == null || maxDrain <= 0) {
            return null;
        }
        int given = Math.min(fluid.amount, maxDrain);
        FluidStack out = new FluidStack(fluid.getFluid(), given);
        if (doDrain) {
            fluid.amount -= given;
            if (fluid.amount <= 0) {
                fluid = null;
            }
        }
        return out;
    }

    public int getFluidAmount() {
        return fluid == null ? 0 : fluid.amount;
    }

    public FluidStack getFluid() {
        return fluid;
    }

    public FluidTankInfo getInfo() {
        return new FluidTankInfo(fluid == null ? null : fluid.copy(), capacity);
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        if (fluid == null) {
            nbt.func_74778_a("Empty", "");
        } else {
            nbt.func_82580_o("Empty");
            nbt.func_74778_a("FluidName", fluid.getFluid().getName());
            nbt.func_74768_a("Amount", fluid.amount);
        }
        return nbt;
    }

    public FluidTank readFromNBT(NBTTagCompound nbt) {
        fluid = null;
        if (!nbt.func_74764_b("Empty")) {
            Fluid type = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
            int amount = nbt.func_74762_e("Amount");
            if (type != null && amount > 0) {
                fluid = new FluidStack(type, amount);
            }
        }
        return this;
    }
}
