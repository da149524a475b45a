/*
 * Exercises RecipeManager's static add and lookup methods for wool dyer, fishing and crystalliser
 * recipes using five unregistered items, a to e. Wool dyer recipes added here go onto the shared
 * list, so size records its length before each test and clean cuts it back to that length. clean
 * also removes a to e from the DyeSlot and WoolSlot okay collections.
 */
package talderen.unidye.recipes;

import static org.junit.Assert.*;
import static talderen.unidye.recipes.RecipeManager.*;

import java.util.*;
import net.minecraft.item.*;
import org.junit.*;
import talderen.unidye.*;
import talderen.unidye.containers.slots.*;
import talderen.unidye.recipes.RecipeManager.*;

public class RecipeManagerTest extends UnidyeTest {

	/**
	 * Static, so the same five items serve every test.
	 */
	static final Item a = new Item(), b = new Item(), c = new Item(), d = new Item(), e = new Item();
	int n;

	@Before
	public void size() {
		n = getAllWoollyRecipes().size();
	}

	@After
	public void clean() {
		List<?> l = getAllWoollyRecipes();
		// Only the tail past n is removed, so start-up recipes stay.
		l.subList(n, l.size()).clear();
		List<Item> m = Arrays.asList(a, b, c, d, e);
		DyeSlot.okay.removeAll(m);
		WoolSlot.okay.removeAll(m);
	}

	@Test
	public void recipeApi() {
		addWoolDyerRecipe(stack(a, 1, 2), stack(b, 3, 0), stack(c, 3, 5));
		// Dye damage 2 matches, and 4 wool are accepted where the recipe needs 3.
		WoolDyerRecipe r = getWoolDyerRecipe(stack(a, 1, 2), stack(b, 4, 0));
		assertEquals("3xitem.null@5", r.getOutput().toString());
		// Fuzzy lookups find the recipe from a single wool or output stack, whatever its size.
		assertEquals(Arrays.asList(r), getFuzzyWoolDyerInput(stack(b, 1, 0)));
		assertEquals(Arrays.asList(r), getFuzzyWoolDyerOutput(stack(c, 1, 5)));
		addFishingRecipe(stack(d, 2, 0), 5);
		// Damage 9 still finds the fishing recipe added with 0, but one item falls short of the 2
		// added, and null gives null.
		assertEquals(5, getFishingRecipe(stack(d, 2, 9)).FishChance);
		assertNull(getFishingRecipe(stack(d, 1, 0)));
		assertNull(getFishingRecipe(null));
		addCrystalliserRecipe(stack(e, 4, 0), stack(a, 1, 0), stack(b, 2, 0), stack(c, 1, 0), null, 8, 100, 2);
		CrystalliserRecipe x = getCrystalliserRecipe(stack(a, 1, 0), stack(b, 2, 0), stack(c, 1, 0), null, false);
		assertSame(e, x.Output.func_77973_b());
		// Ticks is 400 for the 100 passed in, so the time is scaled on adding, while UU keeps 8.
		assertEquals(400, x.Ticks);
		assertEquals(8, x.UU);
		// One b instead of two fails the match.
		assertNull(getCrystalliserRecipe(stack(a, 1, 0), stack(b, 1, 0), stack(c, 1, 0), null, false));
	}

	@Test
	public void woolDyerRules() {
		// Two recipes share wool b and output c, yet each fuzzy lookup below returns just one of
		// them.
		addWoolDyerRecipe(stack(Unidye.unidye, 1, 0), stack(b, 3, 0), stack(c, 3, 5));
		addWoolDyerRecipe(stack(a, 1, 2), stack(b, 3, 0), stack(c, 3, 5));
		// Dye damage must match exactly, wool must reach 3, and a null dye or wool gives null.
		assertNull(getWoolDyerRecipe(stack(a, 1, 3), stack(b, 3, 0)));
		assertNull(getWoolDyerRecipe(stack(a, 1, 2), stack(b, 2, 0)));
		assertNull(getWoolDyerRecipe(null, stack(b, 3, 0)));
		assertNull(getWoolDyerRecipe(stack(a, 1, 2), null));
		assertNotNull(getWoolDyerRecipe(stack(Unidye.unidye, 1, 0), stack(b, 3, 0)));
		assertEquals(1, getFuzzyWoolDyerInput(stack(b, 1, 0)).size());
		assertEquals(1, getFuzzyWoolDyerOutput(stack(c, 1, 5)).size());
		ItemStack s = stack(d, 0, 0);
		// Sizes of 0 and -2 become 1 in the stored recipe, and the dye stack passed in is itself
		// changed to 1.
		addWoolDyerRecipe(s, stack(e, -2, 0), stack(c, 0, 0));
		assertEquals(1, s.field_77994_a);
		WoolDyerRecipe r = getWoolDyerRecipe(stack(d, 1, 0), stack(e, 1, 0));
		assertEquals(1, r.getWool().field_77994_a);
		assertEquals(1, r.getOutput().field_77994_a);
	}

	@Test
	public void crystalliserPermutations() {
		ItemStack a1 = stack(a, 1, 1), b1 = stack(b, 1, 0), c1 = stack(c, 1, 0), d1 = stack(d, 1, 0);
		addCrystalliserRecipe(stack(e, 1, 0), a1, b1, c1, d1, 8, 50, 1);
		// With false the inputs must come in the order added; with true any order matches.
		assertNull(getCrystalliserRecipe(b1, a1, c1, d1, false));
		assertEquals(1, getCrystalliserRecipe(d1, c1, a1, b1, true).Output.field_77994_a);
		// Damage 0 for a fails against the 1 added, while damage 7 for b matches the 0 added.
		assertNull(getCrystalliserRecipe(stack(a, 1, 0), b1, c1, d1, false));
		assertNotNull(getCrystalliserRecipe(a1, stack(b, 1, 7), c1, d1, false));
		// a recipe with an empty slot stores orderings that start with it
		addCrystalliserRecipe(stack(e, 3, 0), c1, null, b1, d1, 8, 50, 1);
		// a is not among this recipe's inputs, so no ordering of these stacks matches.
		assertNull(getCrystalliserRecipe(a1, b1, c1, null, true));
		assertEquals(3, getCrystalliserRecipe(b1, c1, d1, null, true).Output.field_77994_a);
		// an exact recipe wins over another recipe's permutation
		addCrystalliserRecipe(stack(e, 2, 0), b1, a1, c1, d1, 8, 50, 1);
		assertEquals(100, getCrystalliserRecipe(b1, a1, c1, d1, true).Ticks);
	}
}
