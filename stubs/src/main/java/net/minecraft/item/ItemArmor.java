// Stand-in for armour items (Minecraft 1.7.10): armour slot, material and the dyed colour kept in NBT.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemArmor extends Item {
    public final int field_77881_a;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.material = material;
        this.field_77881_a = armorType;
        func_77625_d(1);
    }

    public ArmorMaterial func_82812_d() {
        return material;
    }

    public boolean func_82816_b_(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        // The material is not checked here, whereas vanilla answers false for any material but
        // cloth and its colour setter throws for those materials.
        return tag != null && tag.func_150297_b("display", 10) && tag.func_74775_l("display").func_74764_b("color");
    }

    public int func_82814_b(ItemStack stack) {
        return func_82816_b_(stack) ? stack.func_77978_p().func_74775_l("display").func_74762_e("color") : 10511680;
    }

    public void func_82813_b(ItemStack stack, int colour) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) {
            tag = new NBTTagCompound();
            stack.func_77982_d(tag);
        }
        NBTTagCompound display = tag.func_74775_l("display");
        if (!tag.func_150297_b("display", 10)) {
            tag.func_74782_a("display", display);
        }
        display.func_74768_a("color", colour);
    }

    public void func_82815_c(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag != null && tag.func_150297_b("display", 10)) {
            tag.func_74775_l("display").func_82580_o("color");
        }
    }

    public static enum ArmorMaterial {
        CLOTH, CHAIN, IRON, GOLD, DIAMOND
    }
}
