// Stand-in for the recipe sorter (Forge): records recipe classes under their names.
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecipeSorter {
    public enum Category {
        UNKNOWN,
        SHAPELESS,
        SHAPED
    }

    private static final Map<String, Class<?>> classes = new LinkedHashMap<String, Class<?>>();

    /**
     * Category and dependencies are ignored here, whereas Forge keeps them to sort recipes.
     */
    public static void register(String name, Class<?> recipe, Category category, String dependencies) {
        if (classes.containsKey(name) && classes.get(name) != recipe) {
            throw new IllegalArgumentException("The recipe name " + name + " is already taken");
        }
        classes.put(name, recipe);
    }
}
