// Stand-in for ray hits (Minecraft 1.7.10): what a look ray hit, block coordinates.
package net.minecraft.util;

public class MovingObjectPosition {
    public MovingObjectType field_72313_a;
    public int field_72311_b;
    public int field_72312_c;
    public int field_72309_d;

    public MovingObjectPosition(int x, int y, int z) {
        field_72313_a = MovingObjectType.BLOCK;
        field_72311_b = x;
        field_72312_c = y;
        field_72309_d = z;
    }

    public static enum MovingObjectType {
        MISS, BLOCK, ENTITY
    }
}
