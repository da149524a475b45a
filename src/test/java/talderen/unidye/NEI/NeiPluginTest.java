/*
 * Checks that one WoolDyerRecipeHandler answers both recipe and usage lookups in NEI, and that
 * GuiWoolDyer has a single transfer rectangle over its arrow. It also checks what the handler
 * lists: every recipe, those that make red wool and those that use brown mod dye. GuiDraw.drawn
 * gathers drawn strings, so the text drawExtras adds can be compared.
 */
package talderen.unidye.NEI;

import static org.junit.Assert.*;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;
import codechicken.nei.recipe.TemplateRecipeHandler.*;
import java.awt.Rectangle;
import java.util.*;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import org.junit.Test;
import talderen.unidye.*;
import talderen.unidye.guis.GuiWoolDyer;

public class NeiPluginTest extends UnidyeTest {

	@Test
	public void neiPlugin() {
		TemplateRecipeHandler h = find(API.getRecipeHandlers());
		assertSame(h, find(API.getUsageHandlers()));
		List<RecipeTransferRect> r = RecipeTransferRectHandler.getRects(GuiWoolDyer.class);
		assertEquals(1, r.size());
		assertEquals(new Rectangle(40, 18, 24, 17), r.get(0).rect);
		TemplateRecipeHandler all = h.getRecipeHandler(r.get(0).outputId, r.get(0).results);
		// 1344 recipes in all; below, one output stack is expected to give 16 and one dye 64.
		assertEquals(1344, all.numRecipes());
		List<String> d = GuiDraw.drawn;
		// Only strings drawn after index k come from drawExtras, and clearing that sublist removes
		// them from the shared list.
		int k = d.size();
		all.drawExtras(0);
		List<String> n = d.subList(k, d.size());
		assertEquals("[Total EU: 400, EU per Tick: 2, Time needed: 10 secs, Every combination of dye, and material supported.]", n.toString());
		n.clear();
		ItemStack red = stack(Blocks.field_150325_L, 1, 14), brown = stack(Unidye.dye, 1, 2);
		TemplateRecipeHandler o = h.getRecipeHandler("item", red);
		assertEquals(16, o.numRecipes());
		for (CachedRecipe c : o.arecipes)
			assertTrue(c.getOtherStacks().get(0).item.func_77969_a(red));
		TemplateRecipeHandler u = h.getUsageHandler("item", brown);
		assertEquals(64, u.numRecipes());
		for (CachedRecipe c : u.arecipes)
			assertTrue(c.getIngredients().get(0).item.func_77969_a(brown));
		// Unidye itself takes part in no wool dyer recipe.
		assertEquals(0, h.getUsageHandler("item", stack(Unidye.unidye, 1, 0)).numRecipes());
	}

	static TemplateRecipeHandler find(List<TemplateRecipeHandler> l) {
		for (TemplateRecipeHandler h : l)
			if (h instanceof WoolDyerRecipeHandler)
				return h;
		return null;
	}
}
