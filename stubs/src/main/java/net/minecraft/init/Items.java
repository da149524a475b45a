// Stand-in for the vanilla item list (Minecraft 1.7.10): the items the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemDye;

public class Items {
    /**
     * Plain item here; Minecraft's string places tripwire.
     */
    public static final Item field_151007_F = new Item().func_77655_b("string");
    /**
     * A plain item here; Minecraft's fish is a food item with four kinds chosen by damage.
     */
    public static final Item field_151101_aQ = new Item().func_77655_b("fish");
    public static final Item field_151116_aA = new Item().func_77655_b("leather");
    public static final ItemArmor field_151024_Q = (ItemArmor) new ItemArmor(ItemArmor.ArmorMaterial.CLOTH, 0, 0).func_77655_b("helmetCloth");
    public static final ItemArmor field_151027_R = (ItemArmor) new ItemArmor(ItemArmor.ArmorMaterial.CLOTH, 0, 1).func_77655_b("chestplateCloth");
    public static final ItemArmor field_151026_S = (ItemArmor) new ItemArmor(ItemArmor.ArmorMaterial.CLOTH, 0, 2).func_77655_b("leggingsCloth");
    public static final ItemArmor field_151021_T = (ItemArmor) new ItemArmor(ItemArmor.ArmorMaterial.CLOTH, 0, 3).func_77655_b("bootsCloth");
    public static final Item field_151100_aR = new ItemDye().func_77655_b("dyePowder");
    public static final Item field_151133_ar = new Item().func_77655_b("bucket").func_77625_d(16);
    public static final Item field_151131_as = new Item().func_77655_b("bucketWater").func_77625_d(1);
    public static final Item field_151069_bo = new Item().func_77655_b("glassBottle");
}
