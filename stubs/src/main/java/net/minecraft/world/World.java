// Stand-in for a world (Minecraft 1.7.10): blocks, metadata, tile entities and entities kept in maps and a list.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public List field_72996_f = new ArrayList();

    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    private static Long key(int x, int y, int z) {
        return Long.valueOf(((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | ((long) z & 0x3FFFFFFL));
    }

    @Override
    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(key(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    @Override
    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(key(x, y, z));
        return meta == null ? 0 : meta.intValue();
    }

    @Override
    public TileEntity func_147438_o(int x, int y, int z) {
        return tiles.get(key(x, y, z));
    }

    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        if (block == null || block == Blocks.field_150350_a) {
            return func_147468_f(x, y, z);
        }
        Long key = key(x, y, z);
        blocks.put(key, block);
        metadata.put(key, Integer.valueOf(meta & 15));
        removeTile(key);
        if (block.hasTileEntity(meta)) {
            TileEntity tile = block.createTileEntity(this, meta);
            if (tile != null) {
                func_147455_a(x, y, z, tile);
            }
        }
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        Long key = key(x, y, z);
        if (!blocks.containsKey(key)) {
            return false;
        }
        metadata.put(key, Integer.valueOf(meta & 15));
        return true;
    }

    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        Long key = key(x, y, z);
        if (tile == null) {
            removeTile(key);
            return;
        }
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        TileEntity old = tiles.put(key, tile);
        if (old != null && old != tile) {
            old.func_145843_s();
        }
    }

    public boolean func_147468_f(int x, int y, int z) {
        Long key = key(x, y, z);
        blocks.remove(key);
        metadata.remove(key);
        removeTile(key);
        return true;
    }

    private void removeTile(Long key) {
        TileEntity old = tiles.remove(key);
        if (old != null) {
            old.func_145843_s();
        }
    }

    public boolean func_72838_d(Entity entity) {
        field_72996_f.add(entity);
        return true;
    }

    public void func_147471_g(int x, int y, int z) {
    }
}
