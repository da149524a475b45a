/*
 * Fills the wool dyer's recipe table through RecipeManager.addWoolDyerRecipe, where each call
 * passes a dye stack, an input stack and an output stack. For each colour index i from 0 to 15, it
 * reads the current ore-dictionary stacks for CraftingRecipes.DYES[i] and adds three kinds of
 * recipe. The first recolours blocks of every other colour j into colour i. The second colours
 * string or uncoloured blocks into colour i. The third uses unidye in place of a listed dye.
 * Because getOres is read when this runs, dyes registered afterwards get no recipes.
 */
package talderen.unidye.recipes;

import java.util.ArrayList;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import talderen.unidye.Unidye;

public class MachineRecipes {


    public static void addWoolDyerRecipes(){
        // i serves both as the index into DYES and as the damage value of every coloured output in
        // this pass.
        for(int i = 0; i <= 15; i++){
            // If nothing is registered under this name the list is empty, so only the unidye
            // recipes below are added for colour i.
            ArrayList<ItemStack> dyes = OreDictionary.getOres(CraftingRecipes.DYES[i]);
            // Recolouring from every other colour j into colour i
            for(int j = 0; j <= 15; j++){
                // Excluding j == i means no recipe spends a real dye to turn a block into its own
                // colour.
                if(i != j) {
                    for(ItemStack dye : dyes){
                        // Each dye is rebuilt as a one-item stack with the same item and damage,
                        // so every recipe consumes one dye whatever size the ore entry had. Wool
                        // batches use Unidye.woolInWoolDyer, while the other three block types use
                        // 10.
                        RecipeManager.addWoolDyerRecipe(new ItemStack(dye.func_77973_b(), 1, dye.func_77960_j()), new ItemStack(Blocks.field_150325_L, Unidye.woolInWoolDyer, j), new ItemStack(Blocks.field_150325_L, Unidye.woolInWoolDyer, i));
                        RecipeManager.addWoolDyerRecipe(new ItemStack(dye.func_77973_b(), 1, dye.func_77960_j()), new ItemStack(Blocks.field_150406_ce, 10, j), new ItemStack(Blocks.field_150406_ce, 10, i));
                        RecipeManager.addWoolDyerRecipe(new ItemStack(dye.func_77973_b(), 1, dye.func_77960_j()), new ItemStack(Blocks.field_150399_cn, 10, j), new ItemStack(Blocks.field_150399_cn, 10, i));
                        RecipeManager.addWoolDyerRecipe(new ItemStack(dye.func_77973_b(), 1, dye.func_77960_j()), new ItemStack(Blocks.field_150397_co, 10, j), new ItemStack(Blocks.field_150397_co, 10, i));
                    }
                }
            }
            for(ItemStack dye : dyes){
                // Turns four of Items.field_151007_F into one block of colour i.
                RecipeManager.addWoolDyerRecipe(new ItemStack(dye.func_77973_b(), 1, dye.func_77960_j()), new ItemStack(Items.field_151007_F, 4), new ItemStack(Blocks.field_150325_L, 1, i));

                // Each of these takes ten damage-0 uncoloured blocks and yields ten of the
                // matching coloured block in colour i.
                RecipeManager.addWoolDyerRecipe(new ItemStack(dye.func_77973_b(), 1, dye.func_77960_j()), new ItemStack(Blocks.field_150405_ch, 10, 0), new ItemStack(Blocks.field_150406_ce, 10, i));
                RecipeManager.addWoolDyerRecipe(new ItemStack(dye.func_77973_b(), 1, dye.func_77960_j()), new ItemStack(Blocks.field_150359_w, 10, 0), new ItemStack(Blocks.field_150399_cn, 10, i));
                RecipeManager.addWoolDyerRecipe(new ItemStack(dye.func_77973_b(), 1, dye.func_77960_j()), new ItemStack(Blocks.field_150410_aZ, 10, 0), new ItemStack(Blocks.field_150397_co, 10, i));
            }


            // These do not depend on the dye loop, so they exist for all 16 colours even when no
            // ore dye is registered.
            RecipeManager.addWoolDyerRecipe(new ItemStack(Unidye.unidye, 1), new ItemStack(Items.field_151007_F, 4), new ItemStack(Blocks.field_150325_L, 1, i));
            // Input and output here have the same colour i, so this unidye wool recipe leaves the
            // colour unchanged.
            RecipeManager.addWoolDyerRecipe(new ItemStack(Unidye.unidye, 1), new ItemStack(Blocks.field_150325_L, Unidye.woolInWoolDyer, i), new ItemStack(Blocks.field_150325_L, Unidye.woolInWoolDyer, i));

            RecipeManager.addWoolDyerRecipe(new ItemStack(Unidye.unidye, 1), new ItemStack(Blocks.field_150405_ch, 10, 0), new ItemStack(Blocks.field_150406_ce, 10, i));
            RecipeManager.addWoolDyerRecipe(new ItemStack(Unidye.unidye, 1), new ItemStack(Blocks.field_150359_w, 10, 0), new ItemStack(Blocks.field_150399_cn, 10, i));
            RecipeManager.addWoolDyerRecipe(new ItemStack(Unidye.unidye, 1), new ItemStack(Blocks.field_150410_aZ, 10, 0), new ItemStack(Blocks.field_150397_co, 10, i));

            // Likewise for the three other block types: ten blocks of colour i in, ten of colour i
            // out.
            RecipeManager.addWoolDyerRecipe(new ItemStack(Unidye.unidye, 1), new ItemStack(Blocks.field_150406_ce, 10, i), new ItemStack(Blocks.field_150406_ce, 10, i));
            RecipeManager.addWoolDyerRecipe(new ItemStack(Unidye.unidye, 1), new ItemStack(Blocks.field_150399_cn, 10, i), new ItemStack(Blocks.field_150399_cn, 10, i));
            RecipeManager.addWoolDyerRecipe(new ItemStack(Unidye.unidye, 1), new ItemStack(Blocks.field_150397_co, 10, i), new ItemStack(Blocks.field_150397_co, 10, i));
        }
    }

}
