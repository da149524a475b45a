/*
 * Creative inventory tab named Unidye. Its icon comes from the mod's unidye item, both as the item
 * itself and as a cached stack, and its title is read from the translation key unidye.creativetab.
 */
package talderen.unidye;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class CreativeUnidyeTab extends CreativeTabs {
    
    private static ItemStack icon;
    
    public CreativeUnidyeTab() {
        super("Unidye");
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public ItemStack func_151244_d() {
        // The stack is built only on the first request, so Unidye.unidye must already be set by
        // then.
        if (icon == null) {
            icon = new ItemStack(Unidye.unidye);
        }
        return icon;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public Item func_78016_d() {
        return Unidye.unidye;
    }
    
    @Override
    public String func_78024_c() {
        return StatCollector.func_74838_a("unidye.creativetab");
    }
    
}
