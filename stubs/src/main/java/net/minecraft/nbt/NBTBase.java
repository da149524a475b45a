// Stand-in for NBT tags (Minecraft 1.7.10): the base of every tag, with its type id and copy, and the number tags.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTBase && ((NBTBase) other).func_74732_a() == func_74732_a();
    }

    @Override
    public int hashCode() {
        return func_74732_a();
    }

    /** A number tag: byte (type 1), short (2), int (3) or double (6). */
    public static class NBTPrimitive extends NBTBase {
        private final byte type;
        private final Number value;

        NBTPrimitive(int type, Number value) {
            this.type = (byte) type;
            this.value = value;
        }

        @Override
        public byte func_74732_a() {
            return type;
        }

        @Override
        public NBTBase func_74737_b() {
            return new NBTPrimitive(type, value);
        }

        Number number() {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other) && ((NBTPrimitive) other).number().equals(number());
        }

        @Override
        public int hashCode() {
            return number().hashCode();
        }
    }
}
