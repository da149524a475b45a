// Stand-in for quantum suit armour (IC2): colour methods in the order the coremod patches, with no icon or texture methods.
package ic2.core.item.armor;

import ic2.core.init.InternalName;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;

/**
 * None of IC2's quantum suit effects, such as fall protection or boosted jumping, are given here.
 */
public class ItemArmorQuantumSuit extends ItemArmorElectric {
    public ItemArmorQuantumSuit(InternalName internalName, int armorType) {
        super(internalName, armorType);
    }

    @Override
    public boolean func_82816_b_(ItemStack stack) {
        return func_82814_b(stack) != 10511680;
    }

    @Override
    public IIcon func_77618_c(int damage, int pass) {
        return super.func_77618_c(damage, pass);
    }

    @Override
    public int func_82814_b(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) {
            return 10511680;
        }
        NBTTagCompound display = tag.func_74775_l("display");
        return display.func_74764_b("color") ? display.func_74762_e("color") : 10511680;
    }

    @Override
    public void func_82815_c(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag != null && tag.func_74764_b("display")) {
            tag.func_74775_l("display").func_82580_o("color");
        }
    }
}
