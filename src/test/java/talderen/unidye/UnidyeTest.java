package talderen.unidye;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.world.World;

import org.junit.BeforeClass;

import talderen.unidye.tileentities.TileEntityDyer;

/**
 * Starts the mod once per JVM through the README's start, then gives the tests a world to act in.
 */
public abstract class UnidyeTest {

	@BeforeClass
	public static void start() throws Exception {
		String args = System.getProperty("unidye.args", "");
		Launch.main(args.isEmpty() ? new String[0] : args.split(" "));
	}

	protected static ItemStack stack(Item item, int size, int damage) {
		return new ItemStack(item, size, damage);
	}

	protected static ItemStack stack(Block block, int size, int damage) {
		return new ItemStack(block, size, damage);
	}

	/**
	 * Places a machine (0 wool dyer, 1 armour dyer) at 0, 64, 0 as the game does, creating its tile.
	 */
	protected static TileEntityDyer machine(World world, int meta) {
		world.func_147465_d(0, 64, 0, Unidye.machines, meta, 3);
		return (TileEntityDyer) world.func_147438_o(0, 64, 0);
	}

	protected static void tick(TileEntityDyer tile, int ticks) {
		for (int i = 0; i < ticks; i++)
			tile.func_145845_h();
	}
}
