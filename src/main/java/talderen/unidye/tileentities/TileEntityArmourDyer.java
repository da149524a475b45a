/*
 * Runs a machine that recolours one armour piece with one dye. On each server tick, update reads
 * the upgrade slots and doWork calls canWork. canWork builds a fresh ArmourDyingRecipe from slots
 * 0 and 1, then checks the output slot and the energy or steam. The recipe picks a colour from the
 * dye, blends it with any colour the armour already has, and writes it into its armour stack, kept
 * as Output. When tick reaches the recipe time, doWork takes one dye, empties the armour slot and
 * puts a copy of Output in slot 2.
 */
package talderen.unidye.tileentities;

import ic2.core.item.armor.ItemArmorQuantumSuit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.OreDictionary;

import talderen.unidye.Unidye;
import talderen.unidye.containers.slots.ArmourSlot;
import talderen.unidye.containers.slots.DyeSlot;
import talderen.unidye.recipes.CraftingRecipes;

public class TileEntityArmourDyer extends TileEntityDyer {

	private class ArmourDyingRecipe {
		
		
		/**
		 * Picks a packed colour for the dye, writes the blend into the armour stack it is given
		 * (changing it in place) and returns itself. Items outside the slot whitelists, and dyes
		 * with no known colour, give null.
		 */
		public ArmourDyingRecipe getRecipe (ItemStack dye, ItemStack armour) {
					
			if (!DyeSlot.okay.contains(dye.func_77973_b()) || !ArmourSlot.okay.contains(armour.func_77973_b())) {
				return null;
			}
						
			int dyeID = -1;
			
			// Unidye draws a new random colour on every call. canWork calls this on each update,
			// so the colour applied is the one drawn on the finishing update.
			if (dye.func_77969_a(new ItemStack(Unidye.unidye, 1))) {
				
				//Unidye
				dyeID = DYE_CODES[new Random().nextInt(16)];
				
			} else if (dye.func_77973_b() instanceof ItemDye) {		
						
				//Normal Dye
				dyeID = DYE_CODES[dye.func_77960_j()];
				
			} else if (dye.func_77973_b() instanceof talderen.unidye.items.ItemDye) {
				
				//Unidye Dyes
				switch (dye.func_77960_j()) {
				// Each of the five Unidye dye damage values maps to a fixed DYE_CODES entry; any
				// other damage is logged and rejected.
				case 0:
					dyeID = DYE_CODES[0];
					break;
				case 1:
					dyeID = DYE_CODES[4];
					break;
				case 2:
					dyeID = DYE_CODES[3];
					break;
				case 3:
					dyeID = DYE_CODES[2];
					break;
				case 4:
					dyeID = DYE_CODES[15];
					break;
				default:
					Unidye.logger.warn("Couldn't find colour for Unidye Dye " + dye.func_77960_j() + " o_0");
					return null;
				}
				
				
				
			} else {
				
				//Oredict Dye
				
				int[] IDs = OreDictionary.getOreIDs(dye);
				
				// Every ore name of the stack is compared with every DYES entry, and the last
				// match wins.
				for (int ID : IDs) {
					for (String colour : CraftingRecipes.DYES) {
				        String name = OreDictionary.getOreName(ID);
				        if (name.equals(colour)) {
				        	// CONV is DYES reversed, so the name i places from the end of DYES
				        	// selects DYE_CODES[i]; for example, the last DYES entry gives
				        	// DYE_CODES[0]. A second call appends and reverses again, but indexOf
				        	// still finds the reversed run first.
				        	fillConv();
				            dyeID = DYE_CODES[CONV.indexOf(name)];
				        }
				    }
				}			
			}
			
			// The value stays -1 only when no branch found a colour, for example an ore-dictionary
			// stack whose names are all absent from DYES.
			if (dyeID == -1) {
				
				Unidye.logger.warn("Couldn't find the colour of the dye");
				return null;
			}
			
			Output = armour;
			boolean pre = false;
			int colour = 0;
			
			// The quantum suit class is tested first so its own branch reads the existing colour;
			// pre records whether the armour already has one.
			if (armour.func_77973_b() instanceof ItemArmorQuantumSuit){
				pre = ((ItemArmorQuantumSuit)armour.func_77973_b()).func_82816_b_(armour);
				if (pre){
					colour = ((ItemArmorQuantumSuit)armour.func_77973_b()).func_82814_b(armour);
				}
			} else if (armour.func_77973_b() instanceof ItemArmor) {
				pre = ((ItemArmor)armour.func_77973_b()).func_82816_b_(armour);
				if (pre){
					colour = ((ItemArmor)armour.func_77973_b()).func_82814_b(armour);
				}				
			} else {
				Unidye.logger.warn("A strange happened.");
				return null;
			}
			
			// Blends per channel. Dye 0x191919 over an existing 0xFFFFFF gives (0x19+0xFF)/2 =
			// 0x8C in each channel, so 0x8C8C8C. Undyed armour merges the dye with itself, which
			// leaves the dye unchanged.
			if (pre) {
				colour = merge(splatter(dyeID), splatter(colour));
			} else {
				colour = merge(splatter(dyeID), splatter(dyeID));
			}
			
			// Quantum suit pieces get the colour through colorQArmor's direct tag write; other
			// armour goes through the ItemArmor setter.
			if (armour.func_77973_b() instanceof ItemArmorQuantumSuit){
				colorQArmor(armour, colour);
			} else if (armour.func_77973_b() instanceof ItemArmor) {
				((ItemArmor)armour.func_77973_b()).func_82813_b(armour, colour);
			}
			
			Output = armour;
			return this;
		} 
		
		protected ItemStack Output;
		
		private final ArrayList<String> CONV = new ArrayList<String>();
		
		private void fillConv(){
			for (String colour : CraftingRecipes.DYES) {
				CONV.add(colour);
			}
			
			Collections.reverse(CONV);
		}
		
		/**
		 * Prints the colour as at least six hex digits and reads them in pairs, so 0x4C7F99
		 * becomes {0x4C, 0x7F, 0x99}. When more digits are printed, find() uses the first six.
		 */
		private int[] splatter(int colour){
			Matcher m = Pattern.compile("(?i)(?:0x)?([0-F]{2})([0-F]{2})([0-F]{2})").matcher(String.format("%06x", colour));
			
			if (m.find()){
				return new int[]{Integer.parseInt(m.group(1), 16), 
						Integer.parseInt(m.group(2), 16), 
						Integer.parseInt(m.group(3), 16)};
			}
			
			Unidye.logger.error("Illegal number sent to splatter: " + colour);
			return new int[] {-1};
			
			
		}
		
		/**
		 * Averages matching channels with integer division and joins them as two hex digits each,
		 * so inputs from 0 to 0xFF keep the result within six digits.
		 */
		private int merge(int[] start, int[] colour){
			
			return Integer.parseInt(String.format("%02x", (start[0] + colour[0]) / 2)
					+ String.format("%02x", (start[1] + colour[1]) / 2)
					+ String.format("%02x", (start[2] + colour[2]) / 2), 16);
		}
			
		/**
		 * Stores the colour as the int "color" in a "display" compound. It creates the stack tag
		 * first if absent and attaches display only when no compound (tag type 10) is already
		 * stored under that name.
		 */
		private void colorQArmor(ItemStack armour, int colour){
			NBTTagCompound nbt = armour.func_77978_p();
			if (nbt == null) {
				nbt = new NBTTagCompound();
				armour.func_77982_d(nbt);
			}
			NBTTagCompound display_nbt = nbt.func_74775_l("display");
			if (!nbt.func_150297_b("display", 10)) nbt.func_74782_a("display", display_nbt);
			display_nbt.func_74768_a("color", colour);
		}
		
		public int getEU() { return 2; }
		
		public int getTime() { return 200; }		
	}	
	
	
	
	
	/**
	 * Sixteen packed 0xRRGGBB values, indexed by vanilla dye damage, by a random draw for Unidye
	 * and by the mappings in getRecipe.
	 */
	public static final int[] DYE_CODES = new int[]{
		0x191919, 0x993333, 0x667F33, 0x664C33, 0x334CB2, 0x7F3FB2, 0x4C7F99, 0x999999, 
		0x4C4C4C, 0xF27FA5, 0x7FCC19, 0xE5E533, 0x6699D8, 0xB24CD8, 0xD87F33, 0xFFFFFF
	};
		
	
	private ArmourDyingRecipe recipe = null;

	public TileEntityArmourDyer() {
		super(32, 1000);
	}

	/**
	 * tick grows by 1 + overclock on each update. With overclock 2 that is 3 ticks and 2*4*2 = 16
	 * EU (32 in steam) per update, so 200 ticks take 67 updates. progress is taken before the
	 * increment.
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


		// Finishing uses exactly one dye and clears the armour slot rather than decrementing it.
		tick = 0;
		progress = 0;

		inv[0].field_77994_a--;
		if (inv[0].field_77994_a == 0) inv[0] = null;
		
		inv[1] = null;

		inv[2] = recipe.Output.func_77946_l();

	}

	protected boolean canWork() {

		// update calls this only when slots 0 and 1 are filled. getRecipe changes the armour it
		// receives, so both slots go through func_77946_l first.
		recipe = new ArmourDyingRecipe();
		recipe = recipe.getRecipe(inv[0].func_77946_l(), inv[1].func_77946_l());

		// An occupied output slot blocks work, because the result replaces slot 2 instead of
		// stacking.
		if (recipe == null || inv[2] != null) return false;

		// Check energy
		if (useSteam) {
			// These thresholds equal what doWork charges per update, so one update never charges
			// more than is stored.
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

		return true;
	}

	@Override
	public void func_145845_h() {

		super.func_145845_h();

		// Machine logic runs only when field_72995_K is false.
		if (!field_145850_b.field_72995_K)
			update();
	}

	private void update() {

		// Upgrades act by stack count. Slot 3 gives the overclock level. Slot 4 picks voltages
		// (index capped at 5) and 1000 capacity per item, so 3 items give voltages[3] and 3000,
		// and 7 give voltages[5] and 7000. An occupied slot 5 selects steam.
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

		// A missing input resets tick, so an interrupted job restarts from zero.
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
		return "unidye.tileentityarmourdyer";
	}
	
	@Override
	public boolean func_102007_a(int slot, ItemStack items, int side) {
		// Automated insertion accepts only whitelisted dyes into slot 0 and whitelisted armour
		// into slot 1.
		if (slot == 1) {
			return ArmourSlot.okay.contains(items.func_77973_b());
		} else if (slot == 0) {
			return DyeSlot.okay.contains(items.func_77973_b());
		} else {
			return false;
		}
	}
}
