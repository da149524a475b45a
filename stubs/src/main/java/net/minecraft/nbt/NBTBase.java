// Stand-in for NBT tags (Minecraft 1.7.10): the base of every tag, with its type id and copy.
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

    public abstract static class NBTPrimitive extends NBTBase {
        abstract Number number();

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
