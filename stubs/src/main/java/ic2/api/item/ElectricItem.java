// Stand-in for the electric item manager (IC2): keeps charge in the stack's NBT, within the item's limits.
package ic2.api.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class ElectricItem {
    /**
     * The manager is filled in here as soon as the class loads, whereas in IC2 this field stays
     * null until IC2 sets its own manager while loading.
     */
    public static IElectricItemManager manager = new IElectricItemManager() {
        @Override
        public double charge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean simulate) {
            IElectricItem item = electric(stack);
            if (item == null || amount <= 0 || item.getTier(stack) > tier) {
                return 0;
            }
            double limit = ignoreTransferLimit ? amount : Math.min(amount, item.getTransferLimit(stack));
            double current = getCharge(stack);
            double moved = Math.max(0, Math.min(limit, item.getMaxCharge(stack) - current));
            if (!simulate && moved > 0) {
                setCharge(stack, current + moved);
            }
            return moved;
        }

        @Override
        public double discharge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean externally, boolean simulate) {
            IElectricItem item = electric(stack);
            if (item == null || amount <= 0 || item.getTier(stack) > tier || (externally && !item.canProvideEnergy(stack))) {
                return 0;
            }
            double limit = ignoreTransferLimit ? amount : Math.min(amount, item.getTransferLimit(stack));
            double current = getCharge(stack);
            double moved = Math.min(limit, current);
            if (!simulate && moved > 0) {
                setCharge(stack, current - moved);
            }
            return moved;
        }

        @Override
        public double getCharge(ItemStack stack) {
            if (electric(stack) == null || stack.func_77978_p() == null) {
                return 0;
            }
            return stack.func_77978_p().func_74769_h("charge");
        }

        @Override
        public boolean canUse(ItemStack stack, double amount) {
            return getCharge(stack) >= amount;
        }

        // The entity argument is not used in this stub, whereas IC2's manager uses it to top the
        // stack up from batteries the entity wears before it draws the charge.
        @Override
        public boolean use(ItemStack stack, double amount, EntityLivingBase entity) {
            if (!canUse(stack, amount)) {
                return false;
            }
            setCharge(stack, getCharge(stack) - amount);
            return true;
        }

        private IElectricItem electric(ItemStack stack) {
            if (stack == null || !(stack.func_77973_b() instanceof IElectricItem)) {
                return null;
            }
            return (IElectricItem) stack.func_77973_b();
        }

        private void setCharge(ItemStack stack, double charge) {
            NBTTagCompound tag = stack.func_77978_p();
            if (tag == null) {
                tag = new NBTTagCompound();
                stack.func_77982_d(tag);
            }
            tag.func_74780_a("charge", charge);
        }
    };

    private ElectricItem() {
    }
}
