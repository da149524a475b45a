// Stand-in for NBT tags (Minecraft 1.7.10): a short value tag (type 2).
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive {
    private final short value;

    public NBTTagShort(short value) {
        this.value = value;
    }

    @Override
    public byte func_74732_a() {
        return 2;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagShort(value);
    }

    @Override
    Number number() {
        return value;
    }
}
