package talderen.unidye.guis;

import net.minecraft.entity.player.InventoryPlayer;

import talderen.unidye.tileentities.TileEntityDyer;

/**
 * The armour dyer's screen: the wool dyer's layout on its own background.
 */
public class GuiArmourDyer extends GuiWoolDyer {

	public GuiArmourDyer(InventoryPlayer player, TileEntityDyer tile) {
		super(player, tile, "unidye:textures/gui/GUIArmourDyer.png");
	}
}
