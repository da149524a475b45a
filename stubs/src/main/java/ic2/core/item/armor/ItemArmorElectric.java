// Stand-in for electric armour (IC2): the base of IC2's electric armour pieces.
package ic2.core.item.armor;

import ic2.core.init.InternalName;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * Stores no energy, unlike IC2's electric armour, whose pieces hold a charge.
 */
public class ItemArmorElectric extends ItemArmor {
    private final InternalName internalName;

    public ItemArmorElectric(InternalName internalName, int armorType) {
        super(ItemArmor.ArmorMaterial.DIAMOND, 0, armorType);
        this.internalName = internalName;
        func_77655_b(internalName.name());
        func_77625_d(1);
    }

    @Override
    public void func_94581_a(IIconRegister register) {
        field_77791_bV = register.func_94245_a("ic2:" + internalName.name());
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        return "ic2:textures/armour/" + internalName.name() + (type == null ? "" : "_" + type) + ".png";
    }
}
