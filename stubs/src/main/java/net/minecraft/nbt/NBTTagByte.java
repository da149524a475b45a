// Stand-in for NBT tags (Minecraft 1.7.10): a byte value tag (type 1).
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive {
    private final byte value;

    public NBTTagByte(byte value) {
        this.value = value;
    }

    @Override
    public byte func_74732_a() {
        return 1;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagByte(value);
    }

    @Override
    Number number() {
        return value;
    }
}
