// Stand-in for icons (Minecraft 1.7.10): a registered texture known by its name.
package net.minecraft.util;

public interface IIcon {
    String func_94215_i();
}
