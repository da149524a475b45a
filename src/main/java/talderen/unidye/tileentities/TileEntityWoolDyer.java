/*
 * Runs a machine that dyes stacks of a material using recipes from RecipeManager. On each server
 * tick, update reads the upgrade slots and doWork calls canWork. canWork looks for a recipe
 * matching slots 0 and 1 and checks material count, energy or steam, and output room. When tick
 * reaches the recipe time, doWork removes the recipe's dye and material counts and adds the
 * product to slot 2, with a random damage value for Unidye results.
 */
package talderen.unidye.tileentities;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import talderen.unidye.Unidye;
import talderen.unidye.containers.slots.DyeSlot;
import talderen.unidye.containers.slots.WoolSlot;
import talderen.unidye.recipes.RecipeManager;

public class TileEntityWoolDyer extends TileEntityDyer {

	/**
	 * canWork replaces this on every update; null means the inputs match no recipe.
	 */
	private RecipeManager.WoolDyerRecipe recipe = null;

	public TileEntityWoolDyer() {
		super(32, 1000);
	}

	/**
	 * Uses the same progress and charge model as the armour dyer: tick grows by 1 + overclock, and
	 * each update charges getEU, or getEU*4*overclock when overclocked, doubled for steam.
	 */
	private void doWork() {

		boolean canWork = canWork();
		setWorking(canWork);

		if (!canWork) {
			tick = 0;
			progress = 0;
			return;
		}

		int tickMax = recipe.getTime();
		progress = (int) ((tick / (float) tickMax) * 100F);

		tick += (1 + overclock);


		if (useSteam) {
			if (overclock == 0)
				steamTank.drain(recipe.getEU() * 2, true);
			else
				steamTank.drain((recipe.getEU() * 2) * 4 * overclock, true);
		} else {
			if (overclock == 0)
				energy -= recipe.getEU();
			else
				energy -= (recipe.getEU() * 4) * overclock;
		}

		if (tick < tickMax) return;


		tick = 0;
		progress = 0;

		// Counts come off the input stacks in place, and a slot that reaches zero is emptied.
		inv[0].field_77994_a -= recipe.getDye().field_77994_a;
		inv[1].field_77994_a -= recipe.getWool().field_77994_a;

		if (inv[0].field_77994_a == 0)
			inv[0] = null;

		if (inv[1].field_77994_a == 0)
			inv[1] = null;

		ItemStack dye = recipe.getDye();
		// A Unidye result gets a random damage value from 0 to 15. Four specific input stacks are
		// first swapped for another block and count.
		if (dye.func_77969_a(new ItemStack(Unidye.unidye))) {
			if (inv[2] == null) {
				ItemStack wool = recipe.getWool();
				if (wool.func_77969_a(new ItemStack(Blocks.field_150359_w, 10))){
					wool = new ItemStack(Blocks.field_150399_cn, 10);
				} else if (wool.func_77969_a(new ItemStack(Blocks.field_150410_aZ, 10))) {
					wool = new ItemStack(Blocks.field_150397_co, 10);
				} else if (wool.func_77969_a(new ItemStack(Blocks.field_150405_ch, 10))){
					wool = new ItemStack(Blocks.field_150406_ce, 10);
				} else if (wool.func_77969_a(new ItemStack(Items.field_151007_F, 4))) {
					wool = new ItemStack(Blocks.field_150325_L, 1);
				}
				// A damage value is drawn only when slot 2 is empty. Later batches just add their
				// count, so the output stack keeps the first damage drawn.
				inv[2] = new ItemStack(wool.func_77973_b(), wool.field_77994_a,
						new Random().nextInt(16));
			} else {
				inv[2].field_77994_a += recipe.getOutput().field_77994_a;
			}
		} else {
			// Outside Unidye, the product is placed as is or its count is added; canWork has
			// already checked that it fits.
			if (inv[2] == null)
				inv[2] = recipe.getOutput();
			else
				inv[2].field_77994_a += recipe.getOutput().field_77994_a;
		}

	}

	private boolean canWork() {

		// The recipe lookup uses the live slot stacks, and only the material count is compared
		// with the recipe's needs here.
		recipe = RecipeManager.getWoolDyerRecipe(inv[0], inv[1]);

		if (recipe == null)
			return false;

		if ((inv[1].field_77994_a >= recipe.getWool().field_77994_a) == false)
			return false;

		// Check energy
		if (useSteam) {
			if (overclock == 0) {
				if (steamTank.getFluidAmount() < (recipe.getEU() * 2))
					return false;
			} else {
				if (steamTank.getFluidAmount() < (recipe.getEU() * 4) * overclock * 2)
					return false;
			}
		} else {
			if (overclock == 0) {
				if (energy < recipe.getEU())
					return false;
			} else {
				if (energy < (recipe.getEU() * 4) * overclock)
					return false;
			}
		}

		// Check dye and wool
		ItemStack product = recipe.getOutput();

		// The output slot must have room for the product's size. For Unidye only the item is
		// matched, not the damage, because the result's damage value is random.
		if ((inv[2] != null & product != null)) {

			// For example, with a limit of 64 and a product of 8, an output stack of 56 passes and
			// 57 fails.
			if (inv[0].func_77969_a(new ItemStack(Unidye.unidye, 1))) {
				if (inv[2].func_77973_b() != product.func_77973_b()
						| inv[2].field_77994_a > inv[2].func_77976_d()
						- (product.field_77994_a))
					return false;
			} else {
				if (!product.func_77969_a(inv[2])
						| inv[2].field_77994_a > inv[2].func_77976_d()
								- (product.field_77994_a))
					return false;
			}

		}

		return true;
	}

	@Override
	public void func_145845_h() {

		super.func_145845_h();

		// Machine logic runs only when field_72995_K is false.
		if (!field_145850_b.field_72995_K) {
			update();
		}
	}

	private void update() {

		// Reads upgrades the same way as the armour dyer: slot 3 count is the overclock, slot 4
		// count picks the voltage index (capped at 5) and 1000 capacity per item, and an occupied
		// slot 5 selects steam.
		if (inv[3] != null) {
			overclock = inv[3].field_77994_a;
		} else {
			overclock = 0;
		}

		if (inv[4] != null) {
			transformer = inv[4].field_77994_a;
			maxInput = voltages[transformer > 5 ? 5 : transformer];
			maxCapacity = 1000 * transformer;
		} else {
			transformer = 0;
			maxInput = voltages[0];
			maxCapacity = 1000;
		}

		useSteam = inv[5] != null;

		if (inv[0] != null && inv[1] != null)
			doWork();
		else {
			tick = 0;
			progress = 0;
			setWorking(false);
		}

	}
	
	@Override
	public String func_145825_b() {
		return "unidye.tileentitywooldyer";
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack item, int side) {
		// Automated insertion accepts only whitelisted dyes into slot 0 and whitelisted materials
		// into slot 1.
		if (slot == 1) {
			return WoolSlot.okay.contains(item.func_77973_b());
		} else if (slot == 0) {
			return DyeSlot.okay.contains(item.func_77973_b());
		} else {
			return false;
		}
	}
}
