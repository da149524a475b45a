/*
 * Keeps static recipe lists for a wool dyer, a fishing machine and a crystalliser. Each list holds
 * inner-class records added by a static add method and searched by a static lookup. Lookups scan
 * in insertion order and return the first record whose stored stacks match the given stacks by
 * func_77973_b or func_77969_a, with field_77994_a amounts at least the recipe's. Registering a
 * wool dyer recipe also fills the shared DyeSlot.okay and WoolSlot.okay lists. Each crystalliser
 * recipe is stored once as given and 23 more times, reordered, in a second list that lookups use
 * only on request.
 */
package talderen.unidye.recipes;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

import talderen.unidye.Unidye;
import talderen.unidye.containers.slots.DyeSlot;
import talderen.unidye.containers.slots.WoolSlot;

public final class RecipeManager
{
	/**
	 * The recipe classes are inner, non-static classes, so each one is built with instance.new;
	 * this single object supplies that enclosing reference.
	 */
	private final static RecipeManager instance = new RecipeManager();
	
/*--Woolie Dyer------------------------------------------------------------------------------------*/
	public class WoolDyerRecipe 
	{
		/**
		 * Lookups read these stored stacks directly, while the public getters hand out
		 * func_77946_l results of them.
		 */
		protected ItemStack Dye;
		protected ItemStack Wool;
		protected ItemStack Output;
		protected int EUtick;
		protected int Ticks;
		
		/**
		 * Any of the three stacks whose field_77994_a is below 1 is raised to 1 and a warning is
		 * logged, so a recipe never asks for zero or a negative amount. The caller's stacks are
		 * changed in place. For example, a dye stack given as 0 is stored as 1, so a lookup then
		 * needs at least 1.
		 */
		protected WoolDyerRecipe(ItemStack dyeSlot, ItemStack woolSlot, ItemStack output, int EUt, int ticks)
		{
			if(dyeSlot.field_77994_a < 1)
			{
				dyeSlot.field_77994_a = 1;
				Unidye.logger.warn("Fixed WoolDyeRecipe dye stacksize");
			}
			if(woolSlot.field_77994_a < 1)
			{
				woolSlot.field_77994_a = 1;
				Unidye.logger.warn("Fixed WoolDyeRecipe wool stacksize");
			}
			if(output.field_77994_a < 1)
			{
				output.field_77994_a = 1;
				Unidye.logger.warn("Fixed WoolDyeRecipe output stacksize");
			}
			Dye = dyeSlot;
			Wool = woolSlot;
			Output = output;
			EUtick = EUt;
			Ticks = ticks;
			
			// Each recipe adds its dye and wool items to the slot classes' shared static lists;
			// the contains check keeps an item there once even when many recipes use it.
			if (!DyeSlot.okay.contains(dyeSlot.func_77973_b())) DyeSlot.okay.add(dyeSlot.func_77973_b());
			if (!WoolSlot.okay.contains(woolSlot.func_77973_b())) WoolSlot.okay.add(woolSlot.func_77973_b());
		}
		public ItemStack getDye()
		{
			// Returns a func_77946_l result rather than the stored stack, so a caller changing the
			// returned stack leaves the registered recipe as it was.
			return Dye.func_77946_l();
		}
		public ItemStack getWool()
		{
			return Wool.func_77946_l();
		}
		public ItemStack getOutput()
		{
			return Output.func_77946_l();
		}
		public int getEU()
		{
			return EUtick;
		}
		public int getTime()
		{
			return Ticks;
		}
	}
	/**
	 * Registration order is lookup order, so an earlier recipe wins when two match.
	 */
	private static ArrayList<WoolDyerRecipe> woolDyerRecipes = new ArrayList<RecipeManager.WoolDyerRecipe>();
	public static void addWoolDyerRecipe(ItemStack in,ItemStack in2, ItemStack out, int energy, int tick)
	{
		woolDyerRecipes.add(instance.new WoolDyerRecipe(in, in2, out, energy, tick));
	}
	/**
	 * Uses 2 for energy and 200 for ticks when the caller gives none.
	 */
	public static void addWoolDyerRecipe(ItemStack in,ItemStack in2, ItemStack out)
	{
		addWoolDyerRecipe(in, in2, out, 2, 200);
	}
    /**
     * Returns the first recipe whose dye func_77969_a in and whose wool func_77969_a in2, and
     * whose stored field_77994_a amounts are not larger than the given ones; null if either
     * argument is null or nothing fits. For example, a recipe needing 2 dye is not found for 1 dye
     * but is found for 3.
     */
    public static WoolDyerRecipe getWoolDyerRecipe(ItemStack in, ItemStack in2) 
    {
    	if(in == null) return null;
    	if(in2 == null) return null;
    	for(WoolDyerRecipe rec : woolDyerRecipes)
    	{
    		ItemStack recIn = rec.Dye;
    		ItemStack recIn2 = rec.Wool;
    		if (recIn.func_77969_a(in) && recIn2.func_77969_a(in2) 
    		    && in.field_77994_a >= recIn.field_77994_a && in2.field_77994_a >= recIn2.field_77994_a) return rec;
    	}
        return null;
    }
    /**
     * Collects recipes whose wool matches the item, then those whose dye matches it, dropping any
     * whose dye func_77969_a a one-item Unidye.unidye stack. A recipe matching the item in both
     * slots is added twice, once by each pass.
     */
    public static ArrayList<WoolDyerRecipe> getFuzzyWoolDyerInput(ItemStack item) 
    {
    	ArrayList<WoolDyerRecipe> out = new ArrayList<WoolDyerRecipe>();
    	
    	for(WoolDyerRecipe recipe : getFuzzyWoolWoolDyerRecipe(item)) 
    		if (recipe != null && !recipe.getDye().func_77969_a(new ItemStack(Unidye.unidye,1))) out.add(recipe);
		for(WoolDyerRecipe recipe : getFuzzyDyeWoolDyerRecipe(item)) 
			if (recipe != null && !recipe.getDye().func_77969_a(new ItemStack(Unidye.unidye,1))) out.add(recipe);
		return out;
    }
    // search for recipe with (wooluy) wool in
    private static ArrayList<WoolDyerRecipe> getFuzzyWoolWoolDyerRecipe(ItemStack wool) 
    {
    	// Compares with func_77969_a only and ignores field_77994_a, so any amount of the item
    	// finds the recipe; a null argument gives null, not an empty list.
    	if(wool == null) return null;
    	ArrayList<WoolDyerRecipe> out = new ArrayList<WoolDyerRecipe>();
    	for(WoolDyerRecipe rec : woolDyerRecipes)
    	{
    		if(rec.Wool.func_77969_a(wool)) out.add(rec);
    	}
    	return out;
    }
    // search for recipe with (wooluy) dye in
    private static ArrayList<WoolDyerRecipe> getFuzzyDyeWoolDyerRecipe(ItemStack dye) 
    {
    	// Same search as the wool one, but against each recipe's dye stack.
    	if(dye == null) return null;
    	ArrayList<WoolDyerRecipe> out = new ArrayList<WoolDyerRecipe>();
    	for(WoolDyerRecipe rec : woolDyerRecipes)
    	{
    		if(rec.Dye.func_77969_a(dye)) out.add(rec);
    	}
    	return out;
    }
    /**
     * Searches by output, again with func_77969_a only and no amount check, and leaves out recipes
     * whose dye is the Unidye.unidye item, as getFuzzyWoolDyerInput does.
     */
    public static ArrayList<WoolDyerRecipe> getFuzzyWoolDyerOutput(ItemStack output) 
    {
    	if(output == null) return null;
    	ArrayList<WoolDyerRecipe> out = new ArrayList<WoolDyerRecipe>();
    	for(WoolDyerRecipe rec : woolDyerRecipes)
    	{
    		if(rec.Output.func_77969_a(output) && !rec.getDye().func_77969_a(new ItemStack(Unidye.unidye, 1))) out.add(rec);
    	}
		return out;
    }   
    /**
     * Returns the registry list itself, so adding or removing through it changes what every lookup
     * sees.
     */
    public static ArrayList<WoolDyerRecipe> getAllWoollyRecipes() 
    {
    	return woolDyerRecipes;
    }
    
/*--Fishing----------------------------------------------------------------------------------------*/
	public class FishingRecipe 
	{
		protected ItemStack Fishingrod;
		protected int FishChance;
		protected int EUtick;
		protected int Ticks;
		
		/**
		 * Stores its arguments as given; unlike the wool dyer constructor, it neither adjusts
		 * field_77994_a nor touches any slot list.
		 */
		protected FishingRecipe(ItemStack rod, int fishChance, int EUt, int ticks)
		{
			Fishingrod = rod;
			FishChance = fishChance;
			EUtick = EUt;
			Ticks = ticks;
		}
	}
	
	private static ArrayList<FishingRecipe> fishingRecipes = new ArrayList<RecipeManager.FishingRecipe>();
	public static void addFishingRecipe(ItemStack in, int fish, int eu, int tick)
	{
		fishingRecipes.add(instance.new FishingRecipe(in, fish, eu, tick));
	}
	public static void addFishingRecipe(ItemStack in, int fish)
	{
		// Uses 1 for eu and 400 for ticks when only the rod and fish value are given.
		addFishingRecipe(in, fish, 1, 400);
	}
    /**
     * Matches on func_77973_b identity and a field_77994_a at least the recipe's, so func_77960_j
     * is not compared; the first registered fit wins.
     */
    public static FishingRecipe getFishingRecipe(ItemStack rod) 
    {
    	if(rod == null) return null;
    	for(FishingRecipe rec : fishingRecipes)
    	{
    		ItemStack recIn = rec.Fishingrod;
    		if (recIn.func_77973_b() == rod.func_77973_b() && rod.field_77994_a >= recIn.field_77994_a) return rec;
    	}
        return null;
    }
    
    
/*--Crystalliser-----------------------------------------------------------------------------------*/    	
	public class CrystalliserRecipe 
	{
		/**
		 * Four input positions; a null entry marks an empty position, and a lookup then needs the
		 * matching argument to be null too.
		 */
		protected ItemStack[] Inputs = new ItemStack[4];
		protected ItemStack Output;
		protected int EUtick;
		protected int Ticks;
		protected int UU;
		
		protected CrystalliserRecipe(ItemStack input1, ItemStack input2, ItemStack input3, ItemStack input4,
				                     ItemStack output, int EUt, int ticks)
		{
			Inputs[0] = input1;
			Inputs[1] = input2;
			Inputs[2] = input3;
			Inputs[3] = input4;
			Output = output;
			EUtick = EUt;
			Ticks = ticks;
			// With this constructor, UU is always 0.
			UU = 0;
		}
		protected CrystalliserRecipe(ItemStack input1, ItemStack input2, ItemStack input3, ItemStack input4,
                ItemStack output, int EUt, int ticks, int UU)
		{
			Inputs[0] = input1;
			Inputs[1] = input2;
			Inputs[2] = input3;
			Inputs[3] = input4;
			Output = output;
			EUtick = EUt;
			Ticks = ticks;
			this.UU = UU;
		}
		private void checkInputs(ItemStack input1, ItemStack input2,
				ItemStack input3, ItemStack input4) 
		{
		}
	}
	
	private static ArrayList<CrystalliserRecipe> crystalliserRecipes = new ArrayList<CrystalliserRecipe>();
	
	/**
	 * Ticks and UU cost are multiplied by the output's field_77994_a before storing: with tick
	 * 100, uuM 2 and an output of 4, the recipe gets 400 ticks and 8 UU. The given order goes to
	 * crystalliserRecipes and the reorderings to crystalliserAnyRecipes, all sharing the same
	 * stack objects.
	 */
	public static void addCrystalliserRecipe(ItemStack out, ItemStack in1,ItemStack in2,ItemStack in3,ItemStack in4,int eu, int tick, int uuM)
	{
		crystalliserRecipes.add(instance.new CrystalliserRecipe(in1, in2, in3, in4, out, eu,  tick * out.field_77994_a, uuM*out.field_77994_a));
		addCrystalliserPermutationRecipes(out, in1,in2,in3,in4,eu, tick * out.field_77994_a, uuM*out.field_77994_a);
	}
	private static ArrayList<CrystalliserRecipe> crystalliserAnyRecipes = new ArrayList<CrystalliserRecipe>();
	/**
	 * Adds the 23 orderings of the four inputs other than the given one, passing tick and uuM
	 * through unchanged because the caller has already scaled them.
	 */
	private static void addCrystalliserPermutationRecipes(ItemStack out, ItemStack in1,ItemStack in2,ItemStack in3,ItemStack in4,int eu, int tick, int uuM) {
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in1,in2,in4,in3,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in1,in3,in2,in4,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in1,in3,in4,in2,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in1,in4,in3,in2,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in1,in4,in2,in3,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in2,in1,in3,in4,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in2,in1,in4,in3,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in2,in3,in1,in4,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in2,in3,in4,in1,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in2,in4,in1,in3,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in2,in4,in3,in1,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in3,in1,in2,in4,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in3,in1,in4,in2,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in3,in2,in1,in4,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in3,in2,in4,in1,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in3,in4,in2,in1,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in3,in4,in1,in2,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in4,in1,in2,in3,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in4,in1,in3,in2,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in4,in2,in1,in3,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in4,in2,in3,in1,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in4,in3,in2,in1,out,eu,tick, uuM));
		crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in4,in3,in1,in2,out,eu,tick, uuM));
	}
	/**
	 * Tries the given order against the recipes as registered, then, only when usePermutations is
	 * true, tries reordered arguments against the reordered list.
	 */
	public static CrystalliserRecipe getCrystalliserRecipe(ItemStack in1, ItemStack in2, ItemStack in3, ItemStack in4, boolean usePermutations) 
	{
		// A null first argument ends the search at once, even when a reordering could have moved a
		// filled input to the front.
		if(in1 == null) return null;
		for(CrystalliserRecipe rec : crystalliserRecipes)
		{
			ItemStack recIn1 = rec.Inputs[0];
			ItemStack recIn2 = rec.Inputs[1];
			ItemStack recIn3 = rec.Inputs[2];
			ItemStack recIn4 = rec.Inputs[3];
			// Position one must agree in func_77973_b, func_77960_j and amount; positions two to
			// four compare only func_77973_b and amount, and null must meet null. For example,
			// in1=A with in2=null matches only a recipe with A first and nothing second.
			if (recIn1 != null && recIn1.func_77973_b() == in1.func_77973_b() && 
				in1.field_77994_a >= recIn1.field_77994_a && 
				recIn1.func_77960_j() == in1.func_77960_j() &&
				( ( (recIn2 == null && in2 == null) || (recIn2 != null && in2 != null && recIn2.func_77973_b() == in2.func_77973_b() && in2.field_77994_a >= recIn2.field_77994_a) ) ) &&
				( ( (recIn3 == null && in3 == null) || (recIn3 != null && in3 != null && recIn3.func_77973_b() == in3.func_77973_b() && in3.field_77994_a >= recIn3.field_77994_a) ) ) &&
				( ( (recIn4 == null && in4 == null) || (recIn4 != null && in4 != null && recIn4.func_77973_b() == in4.func_77973_b() && in4.field_77994_a >= recIn4.field_77994_a) ) ) 
				    ) return rec; 
		}
		// Each of 23 reorderings of the arguments is tried in a fixed order, and the first
		// non-null result is returned by running the same search again. Because the stored list is
		// already reordered, a recipe can be reached through a mix of both reorderings.
		if(usePermutations) {
			if (getCrystalliserPermutationRecipe(in1,in2,in4,in3) != null) return getCrystalliserPermutationRecipe(in1,in2,in4,in3);
			if (getCrystalliserPermutationRecipe(in1,in3,in2,in4) != null) return getCrystalliserPermutationRecipe(in1,in3,in2,in4);
			if (getCrystalliserPermutationRecipe(in1,in3,in4,in2) != null) return getCrystalliserPermutationRecipe(in1,in3,in4,in2);
			if (getCrystalliserPermutationRecipe(in1,in4,in3,in2) != null) return getCrystalliserPermutationRecipe(in1,in4,in3,in2);
			if (getCrystalliserPermutationRecipe(in1,in4,in2,in3) != null) return getCrystalliserPermutationRecipe(in1,in4,in2,in3);
			if (getCrystalliserPermutationRecipe(in2,in1,in3,in4) != null) return getCrystalliserPermutationRecipe(in2,in1,in3,in4);
			if (getCrystalliserPermutationRecipe(in2,in1,in4,in3) != null) return getCrystalliserPermutationRecipe(in2,in1,in4,in3);
			if (getCrystalliserPermutationRecipe(in2,in3,in1,in4) != null) return getCrystalliserPermutationRecipe(in2,in3,in1,in4);
			if (getCrystalliserPermutationRecipe(in2,in3,in4,in1) != null) return getCrystalliserPermutationRecipe(in2,in3,in4,in1);
			if (getCrystalliserPermutationRecipe(in2,in4,in3,in1) != null) return getCrystalliserPermutationRecipe(in2,in4,in3,in1);
			if (getCrystalliserPermutationRecipe(in2,in4,in1,in3) != null) return getCrystalliserPermutationRecipe(in2,in4,in1,in3);
			if (getCrystalliserPermutationRecipe(in3,in1,in2,in4) != null) return getCrystalliserPermutationRecipe(in3,in1,in2,in4);
			if (getCrystalliserPermutationRecipe(in3,in1,in4,in2) != null) return getCrystalliserPermutationRecipe(in3,in1,in4,in2);
			if (getCrystalliserPermutationRecipe(in3,in2,in1,in4) != null) return getCrystalliserPermutationRecipe(in3,in2,in1,in4);
			if (getCrystalliserPermutationRecipe(in3,in2,in4,in1) != null) return getCrystalliserPermutationRecipe(in3,in2,in4,in1);
			if (getCrystalliserPermutationRecipe(in3,in4,in2,in1) != null) return getCrystalliserPermutationRecipe(in3,in4,in2,in1);
			if (getCrystalliserPermutationRecipe(in3,in4,in1,in2) != null) return getCrystalliserPermutationRecipe(in3,in4,in1,in2);
			if (getCrystalliserPermutationRecipe(in4,in1,in3,in2) != null) return getCrystalliserPermutationRecipe(in4,in1,in3,in2);
			if (getCrystalliserPermutationRecipe(in4,in1,in2,in3) != null) return getCrystalliserPermutationRecipe(in4,in1,in2,in3);
			if (getCrystalliserPermutationRecipe(in4,in2,in1,in3) != null) return getCrystalliserPermutationRecipe(in4,in2,in1,in3);
			if (getCrystalliserPermutationRecipe(in4,in2,in3,in1) != null) return getCrystalliserPermutationRecipe(in4,in2,in3,in1);
			if (getCrystalliserPermutationRecipe(in4,in3,in2,in1) != null) return getCrystalliserPermutationRecipe(in4,in3,in2,in1);
			if (getCrystalliserPermutationRecipe(in4,in3,in1,in2) != null) return getCrystalliserPermutationRecipe(in4,in3,in1,in2);
		}
		// Null when no order matches, or when permutations are off and the direct search failed.
		return null;
	}
	/**
	 * Applies the same matching rule as the first loop in getCrystalliserRecipe, but over
	 * crystalliserAnyRecipes. A null first argument returns null at once, so an order that starts
	 * with an empty position never matches.
	 */
	private static CrystalliserRecipe getCrystalliserPermutationRecipe(
			ItemStack in1, ItemStack in2,
			ItemStack in3, ItemStack in4) {
		if(in1 == null) return null;
		for(CrystalliserRecipe rec : crystalliserAnyRecipes)
		{
			ItemStack recIn1 = rec.Inputs[0];
			ItemStack recIn2 = rec.Inputs[1];
			ItemStack recIn3 = rec.Inputs[2];
			ItemStack recIn4 = rec.Inputs[3];
			if (recIn1 != null && recIn1.func_77973_b() == in1.func_77973_b() && 
				in1.field_77994_a >= recIn1.field_77994_a && 
				recIn1.func_77960_j() == in1.func_77960_j() &&
				( ( (recIn2 == null && in2 == null) || (recIn2 != null && in2 != null && recIn2.func_77973_b() == in2.func_77973_b() && in2.field_77994_a >= recIn2.field_77994_a) ) ) &&
				( ( (recIn3 == null && in3 == null) || (recIn3 != null && in3 != null && recIn3.func_77973_b() == in3.func_77973_b() && in3.field_77994_a >= recIn3.field_77994_a) ) ) &&
				( ( (recIn4 == null && in4 == null) || (recIn4 != null && in4 != null && recIn4.func_77973_b() == in4.func_77973_b() && in4.field_77994_a >= recIn4.field_77994_a) ) ) 
			   ) return rec; 
		}
		return null;
	}
}
