/*
 * Draws a dyer's screen over a new ContainerDyer built for the client, using the background the
 * constructor was given. It adds a progress arrow, the tile's translated name and the stored EU.
 * Progress and energy are read from the client's copy of the tile, which ContainerDyer updates
 * from the server's bar values.
 */
package talderen.unidye.guis;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import talderen.unidye.containers.ContainerDyer;
import talderen.unidye.tileentities.TileEntityDyer;

/**
 * The wool dyer's screen. Its progress arrow lies where NEI puts its recipe rectangle (40, 18, 24 x
 * 17).
 */
public class GuiWoolDyer extends GuiContainer {

	private final TileEntityDyer tile;
	private final ResourceLocation texture;

	public GuiWoolDyer(InventoryPlayer player, TileEntityDyer tile) {
		this(player, tile, "unidye:textures/gui/GUIWoolDyer.png");
	}

	protected GuiWoolDyer(InventoryPlayer player, TileEntityDyer tile, String texture) {
		super(new ContainerDyer(player, tile));
		this.tile = tile;
		this.texture = new ResourceLocation(texture);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		field_146289_q.func_78276_b(StatCollector.func_74838_a(tile.func_145825_b()), 8, 6, 4210752);
		// Energy is shown truncated to whole EU.
		field_146289_q.func_78276_b((int) tile.energy + " EU", 8, 72, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(texture);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		// Progress runs from 0 to 100 and maps onto the 24-pixel arrow copied from u 176 of the
		// texture. For example, progress 50 draws 50 * 24 / 100 = 12 pixels.
		func_73729_b(field_147003_i + 40, field_147009_r + 18, 176, 0, tile.progress * 24 / 100, 17);
	}
}
