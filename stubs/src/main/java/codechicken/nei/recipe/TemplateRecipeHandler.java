// Stand-in for template recipe handlers (NEI): cached recipes, transfer rectangles and the lookups NEI makes.
package codechicken.nei.recipe;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public abstract class TemplateRecipeHandler {
    public ArrayList<CachedRecipe> arecipes = new ArrayList<CachedRecipe>();
    public LinkedList<RecipeTransferRect> transferRects = new LinkedList<RecipeTransferRect>();

    public TemplateRecipeHandler() {
        loadTransferRects();
    }

    public abstract class CachedRecipe {
        /** The handler is the one that lists this recipe. */
        public CachedRecipe(TemplateRecipeHandler handler) {
        }

        public abstract PositionedStack getResult();

        public List<PositionedStack> getIngredients() {
            return new ArrayList<PositionedStack>();
        }

        public List<PositionedStack> getOtherStacks() {
            return new ArrayList<PositionedStack>();
        }

        /** Shows, for each ingredient with alternatives, the alternative picked by the cycle and the ingredient's place. */
        public List<PositionedStack> getCycledIngredients(int cycle, List<PositionedStack> ingredients) {
            for (int i = 0; i < ingredients.size(); i++) {
                PositionedStack stack = ingredients.get(i);
                stack.item = stack.items[Math.abs(cycle + i) % stack.items.length];
            }
            return ingredients;
        }
    }

    public static class RecipeTransferRect {
        public final Rectangle rect;
        public final String outputId;
        public final Object[] results;

        public RecipeTransferRect(Rectangle rect, String outputId, Object... results) {
            this.rect = rect;
            this.outputId = outputId;
            this.results = results;
        }
    }

    public static class RecipeTransferRectHandler {
        private static final Map<Class<?>, List<RecipeTransferRect>> rects = new HashMap<Class<?>, List<RecipeTransferRect>>();

        public static void registerRectsToGuis(List<Class<?>> guis, List<RecipeTransferRect> transferRects) {
            for (Class<?> gui : guis) {
                List<RecipeTransferRect> known = rects.get(gui);
                if (known == null) {
                    known = new ArrayList<RecipeTransferRect>();
                    rects.put(gui, known);
                }
                for (RecipeTransferRect rect : transferRects) {
                    if (!contains(known, rect)) {
                        known.add(rect);
                    }
                }
            }
        }

        private static boolean contains(List<RecipeTransferRect> known, RecipeTransferRect rect) {
            for (RecipeTransferRect other : known) {
                if (other.rect.equals(rect.rect) && other.outputId.equals(rect.outputId) && Arrays.equals(other.results, rect.results)) {
                    return true;
                }
            }
            return false;
        }

        /** The rectangles registered on a GUI class (each once); empty when none. */
        public static List<RecipeTransferRect> getRects(Class<?> gui) {
            List<RecipeTransferRect> known = rects.get(gui);
            return known == null ? Collections.<RecipeTransferRect>emptyList() : Collections.unmodifiableList(known);
        }
    }

    public void loadTransferRects() {
    }

    public void loadCraftingRecipes(String outputId, Object... results) {
        if (outputId.equals("item")) {
            loadCraftingRecipes((ItemStack) results[0]);
        }
    }

    public void loadCraftingRecipes(ItemStack result) {
    }

    public void loadUsageRecipes(String inputId, Object... ingredients) {
        if (inputId.equals("item")) {
            loadUsageRecipes((ItemStack) ingredients[0]);
        }
    }

    public void loadUsageRecipes(ItemStack ingredient) {
    }

    /** A new handler of this class, loaded with the recipes that make the output. */
    public TemplateRecipeHandler getRecipeHandler(String outputId, Object... results) {
        TemplateRecipeHandler handler = newInstance();
        handler.loadCraftingRecipes(outputId, results);
        return handler;
    }

    /** A new handler of this class, loaded with the recipes that use the ingredient. */
    public TemplateRecipeHandler getUsageHandler(String inputId, Object... ingredients) {
        TemplateRecipeHandler handler = newInstance();
        handler.loadUsageRecipes(inputId, ingredients);
        return handler;
    }

    private TemplateRecipeHandler newInstance() {
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create another " + getClass().getName(), e);
        }
    }

    public int numRecipes() {
        return arecipes.size();
    }

    public void drawExtras(int recipe) {
    }

    /** Draws the bar at x,y from the texture at textureX,textureY; the stand-in shows it full. */
    public void drawProgressBar(int x, int y, int textureX, int textureY, int width, int height, int ticks, int direction) {
        // The ticks and direction arguments are ignored in this stub, so the whole bar is drawn on
        // every frame, whereas NEI draws only the part of the bar that the passing ticks have
        // reached and fills it in the given direction.
        GuiDraw.drawTexturedModalRect(x, y, textureX, textureY, width, height);
    }

    public int recipiesPerPage() {
        return 2;
    }

    public abstract String getRecipeName();

    public abstract String getGuiTexture();
}
