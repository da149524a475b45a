// Stand-in for the quantum suit dye recipe (IC2): colours one suit piece with vanilla dyes, blending any colour it has.
package ic2.core;

import ic2.core.item.armor.ItemArmorQuantumSuit;

import net.minecraft.item.ItemArmor;
import net.minecraft.item.crafting.RecipesArmorDyes;

public class RecipeQArmorDye extends RecipesArmorDyes {
    @Override
    protected boolean accepts(ItemArmor armour) {
        return armour instanceof ItemArmorQuantumSuit;
    }
}
