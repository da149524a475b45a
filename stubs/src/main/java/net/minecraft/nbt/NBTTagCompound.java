// Stand-in for NBT tags (Minecraft 1.7.10): a compound of named tags (type 10).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tags = new HashMap<String, NBTBase>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    public void func_74774_a(String key, byte value) {
        tags.put(key, new NBTPrimitive(1, value));
    }

    public void func_74777_a(String key, short value) {
        tags.put(key, new NBTPrimitive(2, value));
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, new NBTPrimitive(3, value));
    }

    public void func_74780_a(String key, double value) {
        tags.put(key, new NBTPrimitive(6, value));
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTTagString(value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public boolean func_150297_b(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag == null) {
            return false;
        }
        byte id = tag.func_74732_a();
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    private Number number(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).number() : Integer.valueOf(0);
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public double func_74769_h(String key) {
        return number(key).doubleValue();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).value : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.tagType == type) {
                return list;
            }
        }
        return new NBTTagList();
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : tags.entrySet()) {
            copy.tags.put(entry.getKey(), entry.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && ((NBTTagCompound) other).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }
}
