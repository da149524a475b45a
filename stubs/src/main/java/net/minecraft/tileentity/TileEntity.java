// Stand-in for tile entities (Minecraft 1.7.10): position, world, NBT save and load, and the name mapping.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class> nameToClass = new HashMap<String, Class>();
    private static final Map<Class, String> classToName = new HashMap<Class, String>();

    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;

    public static void func_145826_a(Class type, String name) {
        if (nameToClass.containsKey(name)) {
            throw new IllegalArgumentException("Duplicate id: " + name);
        }
        nameToClass.put(name, type);
        classToName.put(type, name);
    }

    public static TileEntity func_145827_c(NBTTagCompound nbt) {
        Class type = nameToClass.get(nbt.func_74779_i("id"));
        if (type == null) {
            return null;
        }
        try {
            TileEntity tile = (TileEntity) type.newInstance();
            tile.func_145839_a(nbt);
            return tile;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create tile entity " + type.getName(), e);
        }
    }

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public void func_145839_a(NBTTagCompound nbt) {
        field_145851_c = nbt.func_74762_e("x");
        field_145848_d = nbt.func_74762_e("y");
        field_145849_e = nbt.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound nbt) {
        String name = classToName.get(getClass());
        if (name == null) {
            throw new RuntimeException(getClass().getName() + " is missing a mapping");
        }
        nbt.func_74778_a("id", name);
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    public void func_145845_h() {
    }

    public void func_70296_d() {
    }

    public void func_145843_s() {
    }

    public void onChunkUnload() {
    }

    public Packet func_145844_m() {
        return null;
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
    }
}
