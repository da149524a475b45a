// Stand-in for players (Minecraft 1.7.10): inventory, open container, received chat and opening mod GUIs.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by;
    public Container field_71070_bA;
    public final List<IChatComponent> receivedChat = new ArrayList<IChatComponent>();

    public EntityPlayer(World world) {
        super(world);
        field_71071_by = new InventoryPlayer(this);
    }

    @Override
    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    public void func_145747_a(IChatComponent message) {
        receivedChat.add(message);
    }

    /**
     * Sets the screen or container directly; Forge also sends the open packet and adds the player
     * as a container listener.
     */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) {
            return;
        }
        if (world.field_72995_K) {
            Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z));
        } else {
            Object element = handler.getServerGuiElement(id, this, world, x, y, z);
            if (element != null) {
                field_71070_bA = (Container) element;
            }
        }
    }
}
