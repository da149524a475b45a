/*
 * Shows wool dyer recipes in NEI, one recipe per page. Lookups by recipe ID, by output stack or by
 * input stack pull WoolDyerRecipe objects from RecipeManager and wrap each in a Cached_Recipe.
 * Each Cached_Recipe places the dye and wool at fixed positions and keeps the output, EU per tick
 * and tick count. drawExtras reads the cached recipe for the page back out of arecipes to draw the
 * progress bar, energy and time text and a texture patch. The same 40,18 24x17 rectangle is the
 * click area both in NEI's recipe view and on GuiWoolDyer.
 */
package talderen.unidye.NEI;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import talderen.unidye.Unidye;
import talderen.unidye.guis.GuiWoolDyer;
import talderen.unidye.recipes.RecipeManager;
import talderen.unidye.recipes.RecipeManager.WoolDyerRecipe;

public class WoolDyerRecipeHandler
        extends TemplateRecipeHandler
{


  /**
   * Holds one recipe's stacks at fixed NEI coordinates together with its energy figures;
   * drawExtras reads eu and tick back from this object.
   */
  public class Cached_Recipe
          extends CachedRecipe
  {

    private final ArrayList<PositionedStack> products = new ArrayList<PositionedStack>();
    private final ArrayList<PositionedStack> resources = new ArrayList<PositionedStack>();
    public int eu;
    public int tick;


    public Cached_Recipe(WoolDyerRecipe recipe)
    {
      super(WoolDyerRecipeHandler.this);
      this.resources.add(new PositionedStack(recipe.getDye(), 19, 17));
      this.resources.add(new PositionedStack(recipe.getWool(), 19, 40));
      this.products.add(new PositionedStack(recipe.getOutput(), 70, 17));
      this.eu = recipe.getEU();
      this.tick = recipe.getTime();
    }


    public List<PositionedStack> getIngredients()
    {
      return getCycledIngredients(1, this.resources);
    }


    public PositionedStack getResult()
    {
      return null;
    }


    public ArrayList getOtherStacks()
    {
      // The output is handed to NEI here, as an other stack, rather than through getResult.
      return this.products;
    }
  }


  public WoolDyerRecipeHandler()
  {
    // Registering in the constructor means creating the handler is enough to enable both recipe
    // and usage lookups.
    API.registerRecipeHandler(this);
    API.registerUsageHandler(this);
  }


  public void loadTransferRects()
  {
    // The first rectangle is the click area inside NEI's own view; the second list registers the
    // same rectangle on GuiWoolDyer, so clicking there opens the same recipe ID.
    this.transferRects.add(new RecipeTransferRect(new Rectangle(40, 18, 24, 17), getRecipeID()));
    ArrayList guis = new ArrayList();
    ArrayList transferRects = new ArrayList();
    guis.add(GuiWoolDyer.class);
    transferRects.add(new RecipeTransferRect(new Rectangle(40, 18, 24, 17), getRecipeID()));
    RecipeTransferRectHandler.registerRectsToGuis(guis, transferRects);
  }


  public void drawExtras(int recipe)
  {
    // Draws the 24x17 arrow from texture point 176,80 at 40,18, animated over 20 ticks in
    // direction 0.
    drawProgressBar(40, 18, 176, 80, 24, 17, 20, 0);
    Cached_Recipe rec = (Cached_Recipe)this.arecipes.get(recipe);
    // The total is EU per tick times ticks; for example, 32 EU/t over 200 ticks shows 6400.
    GuiDraw.drawString("Total EU: " + rec.eu * rec.tick, 28, 80, 4210752, false);
    GuiDraw.drawString("EU per Tick: " + rec.eu, 28, 90, 4210752, false);
    // Integer division by 20 ticks per second truncates, so 210 ticks shows 10 secs.
    GuiDraw.drawString("Time needed: " + rec.tick / 20 + " secs", 28, 100, 4210752, false);
    GuiDraw.drawString("Every combination of dye", 28, 110, 4210752, false);
    GuiDraw.drawString("and material supported.", 28, 120, 4210752, false);
    // Resets the colour to white before binding the GUI texture, so the patch drawn next is not
    // tinted by earlier draws.
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    GuiDraw.changeTexture(getGuiTexture());
    GuiDraw.drawTexturedModalRect(70, 40, 176, 52, 10, 14);
  }


  public void loadCraftingRecipes(String outputID, Object... results)
  {
    // Only this handler's own ID lists every recipe; any other ID goes to the template's default
    // handling.
    if (outputID.equals(getRecipeID())) {
      for (WoolDyerRecipe recipe : RecipeManager.getAllWoollyRecipes()) {
        // Recipes whose dye compares true under func_77969_a against a one-item Unidye.unidye
        // stack are left out of the full list.
        if (!recipe.getDye().func_77969_a(new ItemStack(Unidye.unidye, 1))) {
          this.arecipes.add(new Cached_Recipe(recipe));
        }
      }
    } else {
      super.loadCraftingRecipes(outputID, results);
    }
  }


  public void loadCraftingRecipes(ItemStack result)
  {
    // Sets field_77994_a of the caller's stack to 64 before the fuzzy output lookup, and the
    // change stays on the passed stack.
    result.field_77994_a = 64;
    for (WoolDyerRecipe recipe : RecipeManager.getFuzzyWoolDyerOutput(result)) {
      this.arecipes.add(new Cached_Recipe(recipe));
    }
  }


  public void loadUsageRecipes(ItemStack ingredient)
  {
    // Each recipe that RecipeManager matches for the ingredient becomes one cached entry; if none
    // match, the list stays empty.
    for (WoolDyerRecipe recipe : RecipeManager.getFuzzyWoolDyerInput(ingredient)) {
      this.arecipes.add(new Cached_Recipe(recipe));
    }
  }


  public String getRecipeName()
  {
    return StatCollector.func_74838_a("gui.WoolDyer.name");
  }


  public String getGuiTexture()
  {
    return "unidye:textures/gui/GUIWoolDyerNEI.png";
  }


  public int recipiesPerPage()
  {
    // One recipe per page leaves room below it for the text lines drawn by drawExtras.
    return 1;
  }


  public String getRecipeID()
  {
    return "Unidye.woolDyer";
  }
}
