// Stand-in for the crafting grid (Minecraft 1.7.10): a width by height inventory.
package net.minecraft.inventory;

public class InventoryCrafting extends InventoryBasic {
    public InventoryCrafting(Container container, int width, int height) {
        super("container.crafting", false, width * height);
    }
}
