// Stand-in for directions (Forge): the six block sides plus UNKNOWN.
package net.minecraftforge.common.util;

public enum ForgeDirection {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST,
    UNKNOWN
}
