// Stand-in for container listeners (Minecraft 1.7.10): told of progress bar changes.
package net.minecraft.inventory;

public interface ICrafting {
    void func_71112_a(Container container, int id, int value);
}
