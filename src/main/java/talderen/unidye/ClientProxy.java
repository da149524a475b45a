/*
 * Builds the client-side screen for a machine: the tile entity at the clicked position decides
 * between GuiWoolDyer and GuiArmourDyer, each given the player's inventory, and the id argument is
 * not used.
 */
package talderen.unidye;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import talderen.unidye.guis.GuiArmourDyer;
import talderen.unidye.guis.GuiWoolDyer;
import talderen.unidye.tileentities.TileEntityArmourDyer;
import talderen.unidye.tileentities.TileEntityWoolDyer;

/**
 * Client side: the machines' screens.
 */
public class ClientProxy extends CommonProxy {

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof TileEntityWoolDyer)
			return new GuiWoolDyer(player.field_71071_by, (TileEntityWoolDyer) te);
		if (te instanceof TileEntityArmourDyer)
			return new GuiArmourDyer(player.field_71071_by, (TileEntityArmourDyer) te);
		// Any other tile, or no tile at all, gives no screen.
		return null;
	}
}
