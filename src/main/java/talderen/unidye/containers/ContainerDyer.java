/*
 * Builds the same slot layout on server and client over a dyer tile and the player's inventory.
 * The server pushes progress and whole-number energy to listening clients whenever they change.
 * The client writes each received value back into its copy of the tile, where the screen reads it.
 */
package talderen.unidye.containers;

import ic2.api.item.IC2Items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import talderen.unidye.containers.slots.ArmourSlot;
import talderen.unidye.containers.slots.DyeSlot;
import talderen.unidye.containers.slots.SteamSlot;
import talderen.unidye.containers.slots.WoolSlot;
import talderen.unidye.tileentities.TileEntityArmourDyer;
import talderen.unidye.tileentities.TileEntityDyer;

/**
 * The slots of a dyer (0 dye, 1 wool or armour, 2 output, 3 overclockers, 4 transformers, 5 steam
 * upgrade) followed by the player's inventory. Progress and energy go to the client as bars 0 and 1.
 */
public class ContainerDyer extends Container {

	private final TileEntityDyer tile;
	/**
	 * Both start at -1 so the first change check sends progress and energy even when they are 0.
	 */
	private int lastProgress = -1;
	private int lastEnergy = -1;

	public ContainerDyer(InventoryPlayer player, TileEntityDyer tile) {
		this.tile = tile;
		func_75146_a(new DyeSlot(tile, 0, 20, 17));
		// The filter on slot 1 depends on the tile type: the armour list for armour dyers, the
		// wool list for any other dyer.
		func_75146_a(tile instanceof TileEntityArmourDyer ? new ArmourSlot(tile, 1, 20, 40) : new WoolSlot(tile, 1, 20, 40));
		// Slot 2 is output only, so the player can take items from it but cannot put anything in.
		func_75146_a(new Slot(tile, 2, 71, 18) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return false;
			}
		});
		func_75146_a(upgradeSlot(tile, 3, 8, "overclockerUpgrade"));
		func_75146_a(upgradeSlot(tile, 4, 26, "transformerUpgrade"));
		func_75146_a(new SteamSlot(tile, 5, 152, 44));
		// Player inventory indices 9 to 35 form three rows, and the hotbar (indices 0 to 8) sits
		// at y 142. For example, row 1, column 2 is index 20, drawn at x 44, y 102.
		for (int row = 0; row < 3; row++)
			for (int column = 0; column < 9; column++)
				func_75146_a(new Slot(player, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
		for (int column = 0; column < 9; column++)
			func_75146_a(new Slot(player, column, 8 + column * 18, 142));
	}

	private static Slot upgradeSlot(TileEntityDyer tile, int slot, int y, final String upgrade) {
		return new Slot(tile, slot, 152, y) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				// Accepts only a stack equal in item and damage to the named IC2 upgrade.
				return stack.func_77969_a(IC2Items.getItem(upgrade));
			}
		};
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return tile.func_70300_a(player);
	}

	@Override
	public void func_75132_a(ICrafting crafter) {
		super.func_75132_a(crafter);
		// Energy is a double, so it is truncated to an int to travel as a bar value.
		crafter.func_71112_a(this, 0, tile.progress);
		crafter.func_71112_a(this, 1, (int) tile.energy);
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();
		// Each listener is sent only the values that differ from the ones sent on the previous
		// check.
		for (Object crafter : field_75149_d) {
			if (lastProgress != tile.progress)
				((ICrafting) crafter).func_71112_a(this, 0, tile.progress);
			if (lastEnergy != (int) tile.energy)
				((ICrafting) crafter).func_71112_a(this, 1, (int) tile.energy);
		}
		// These are updated after the loop so that every listener is compared against the same
		// previous values.
		lastProgress = tile.progress;
		lastEnergy = (int) tile.energy;
	}

	@Override
	public void func_75137_b(int bar, int value) {
		// Client side: bar ids 0 and 1 match the ones sent above, and any other id is ignored.
		if (bar == 0)
			tile.progress = value;
		else if (bar == 1)
			tile.energy = value;
	}
}
