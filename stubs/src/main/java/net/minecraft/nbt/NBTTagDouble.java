// Stand-in for NBT tags (Minecraft 1.7.10): a double value tag (type 6).
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
    private final double value;

    public NBTTagDouble(double value) {
        this.value = value;
    }

    @Override
    public byte func_74732_a() {
        return 6;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagDouble(value);
    }

    @Override
    Number number() {
        return value;
    }
}
