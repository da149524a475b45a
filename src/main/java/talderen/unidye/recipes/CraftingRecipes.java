/*
 * Registers the mod's crafting-table recipes with GameRegistry, using the Forge ore-dictionary
 * recipe classes so a string ingredient such as "dyeRed" or "plateIron" matches any item
 * registered under that name. addRecipes adds the two machine recipes, then exactly one of two
 * steam-upgrade recipes depending on whether Railcraft is loaded, and finally calls addDyeRecipes.
 * The DYES array is also read by MachineRecipes, which treats each position in it as a colour
 * index.
 */
package talderen.unidye.recipes;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.item.IC2Items;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import talderen.unidye.Unidye;

public class CraftingRecipes {

    /**
     * Order matters: MachineRecipes uses the position of each name here as the damage value of the
     * coloured block it produces, so reordering the names changes which colour each dye yields.
     */
    public static final String[] DYES = {"dyeWhite", "dyeOrange", "dyeMagenta", "dyeLightBlue", "dyeYellow", "dyeLime", "dyePink", "dyeGray", "dyeLightGray", "dyeCyan", "dyePurple", "dyeBlue", "dyeBrown", "dyeGreen", "dyeRed", "dyeBlack"};

    /**
     * The Wool Dyer output (Unidye.machines, damage 0) is also the 'M' ingredient of the Armour
     * Dyer recipe below, so these two damage values must stay in step.
     */
    public static void addRecipes(){
        //Crafting Recipe for Wool Dyer
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Unidye.machines, 1, 0), new Object[]
                        {" B ",
                         "PMP",
                         "IRI",
                         'P', IC2Items.getItem("painter"),
                         'B', IC2Items.getItem("machine"),
                         'M', IC2Items.getItem("elemotor"),
                         'I', "plateIron",
                         'R', IC2Items.getItem("reBattery")
                        })
        );

        //Crafting Recipe for Armour Dyer
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Unidye.machines, 1, 1), new Object[]
                        {" C ",
                         "LML",
                         "PTP",
                         'C', IC2Items.getItem("electronicCircuit"),
                         'P', IC2Items.getItem("painter"),
                         'M', new ItemStack(Unidye.machines, 1, 0),
                         'L', Items.field_151116_aA,
                         'T', Items.field_151027_R,
                        })
        );

        //Crafting Recipe for Steam Upgrade
        if(Loader.isModLoaded("Railcraft")) {
            // Both branches output the same stack (Unidye.things, damage 3), so exactly one recipe
            // for it is registered. This pattern is a single row, so the three items can go in any
            // row of the grid.
            GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Unidye.things, 1, 3), new Object[]
                            {"aba",
                             'a', "plateSteel",
                             'b', GameRegistry.findItemStack("Railcraft", "machine.beta.engine.steam.high", 1)
                            })
            );
        }
        else{
            // Fallback when Railcraft is absent: eight 'G' items ring a single 'T' in the centre.
            GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Unidye.things, 1, 3), new Object[]
                            {"GGG",
                             "GTG",
                             "GGG",
                             'G', IC2Items.getItem("casinggold"),
                             'T', IC2Items.getItem("transformerUpgrade")
                            })
            );
        }

        // Called last, so the dye recipes are registered after the machine recipes within the same
        // call.
        addDyeRecipes();
    }

    /**
     * Registers two ways to make unidye, then sixteen shapeless recipes that each turn one unidye
     * plus one ore-dictionary dye into two dyes.
     */
    private static void addDyeRecipes() {
        // Shapeless, so the four dyes may sit anywhere in the grid; the result is two unidye.
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Unidye.unidye, 2),
                new Object[]{"dyeCyan", "dyeMagenta", "dyeWhite", "dyeBlack"}));

        // Shaped alternative: a plus shape with red on top, blue left, white centre, yellow right
        // and black below, also giving two unidye.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Unidye.unidye, 2), new Object[]
                        {" a ",
                         "bcd",
                         " e ",
                         'a', "dyeRed",
                         'b', "dyeBlue",
                         'c', "dyeWhite",
                         'd', "dyeYellow",
                         'e', "dyeBlack"
                        })
        );

        // A one-item, damage-0 unidye stack, shared as the fixed ingredient of every recipe that
        // follows.
        ItemStack unidye = new ItemStack(Unidye.unidye);
        // For outputs of Items.field_151100_aR, the damage value is 15 minus the input dye's
        // position in DYES, e.g. dyeOrange (position 1) gives damage 14. White, blue, brown, green
        // and black instead give Unidye.dye with damage 4, 1, 2, 3 and 0.
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Unidye.dye, 2, 4), new Object[]
                        { unidye, "dyeWhite"}
                )
        );
        // From here on, each output damage value drops by one as the DYES position rises by one.
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Items.field_151100_aR, 2, 14), new Object[]
                        { unidye, "dyeOrange"}
                )
        );
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Items.field_151100_aR, 2, 13), new Object[]
                        { unidye, "dyeMagenta"}
                )
        );
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Items.field_151100_aR, 2, 12), new Object[]
                        { unidye, "dyeLightBlue"}
                )
        );
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Items.field_151100_aR, 2, 11), new Object[]
                        { unidye, "dyeYellow"}
                )
        );
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Items.field_151100_aR, 2, 10), new Object[]
                        { unidye, "dyeLime"}
                )
        );
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Items.field_151100_aR, 2, 9), new Object[]
                        { unidye, "dyePink"}
                )
        );
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Items.field_151100_aR, 2, 8), new Object[]
                        { unidye, "dyeGray"}
                )
        );
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Items.field_151100_aR, 2, 7), new Object[]
                        { unidye, "dyeLightGray"}
                )
        );
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Items.field_151100_aR, 2, 6), new Object[]
                        { unidye, "dyeCyan"}
                )
        );
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Items.field_151100_aR, 2, 5), new Object[]
                        { unidye, "dyePurple"}
                )
        );
        // Blue breaks the descending run by producing Unidye.dye rather than
        // Items.field_151100_aR.
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Unidye.dye, 2, 1), new Object[]
                        { unidye, "dyeBlue"}
                )
        );
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Unidye.dye, 2, 2), new Object[]
                        { unidye, "dyeBrown"}
                )
        );
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Unidye.dye, 2, 3), new Object[]
                        { unidye, "dyeGreen"}
                )
        );
        // Red is at position 14 in DYES, so the same rule gives 15 - 14 = 1.
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Items.field_151100_aR, 2, 1), new Object[]
                        { unidye, "dyeRed"}
                )
        );
        // Black, the last entry, also yields Unidye.dye, with damage 0.
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Unidye.dye, 2, 0), new Object[]
                        { unidye, "dyeBlack"}
                )
        );
    }
}
