/*
 * Registers the two machine tile classes under their save ids and, as the Forge GUI handler, gives
 * the server a ContainerDyer for any dyer tile at the clicked position. The client-side method
 * here returns nothing, and ClientProxy overrides it with the real screens.
 */
package talderen.unidye;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import talderen.unidye.containers.ContainerDyer;
import talderen.unidye.tileentities.TileEntityArmourDyer;
import talderen.unidye.tileentities.TileEntityDyer;
import talderen.unidye.tileentities.TileEntityWoolDyer;

/**
 * Server side: registers the machines' tile entities and hands out their containers.
 */
public class CommonProxy implements IGuiHandler {

	/**
	 * The ids passed here are the names Forge saves these tiles under, so renaming them would stop
	 * saved machines from loading as these classes.
	 */
	public void registerTileEntities() {
		GameRegistry.registerTileEntity(TileEntityWoolDyer.class, "unidye.woolDyer");
		GameRegistry.registerTileEntity(TileEntityArmourDyer.class, "unidye.armourDyer");
	}

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof TileEntityDyer)
			return new ContainerDyer(player.field_71071_by, (TileEntityDyer) te);
		// A non-dyer tile or an empty position gives no container, so no screen opens.
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}
}
