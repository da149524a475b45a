// Stand-in for the plugin API (NEI): keeps one recipe and one usage handler per handler class.
package codechicken.nei.api;

import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class API {
    private static final List<TemplateRecipeHandler> recipeHandlers = new ArrayList<TemplateRecipeHandler>();
    private static final List<TemplateRecipeHandler> usageHandlers = new ArrayList<TemplateRecipeHandler>();

    public static void registerRecipeHandler(TemplateRecipeHandler handler) {
        addOnce(recipeHandlers, handler);
    }

    public static void registerUsageHandler(TemplateRecipeHandler handler) {
        addOnce(usageHandlers, handler);
    }

    public static List<TemplateRecipeHandler> getRecipeHandlers() {
        return Collections.unmodifiableList(recipeHandlers);
    }

    public static List<TemplateRecipeHandler> getUsageHandlers() {
        return Collections.unmodifiableList(usageHandlers);
    }

    private static void addOnce(List<TemplateRecipeHandler> handlers, TemplateRecipeHandler handler) {
        for (TemplateRecipeHandler known : handlers) {
            if (known.getClass() == handler.getClass()) {
                return;
            }
        }
        handlers.add(handler);
    }
}
