// Stand-in for the game registry (FML): names blocks, items and tile entities after the mod registering them and adds recipes.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    private static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    private static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    private static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        String key = Loader.activeModId() + ":" + name;
        if (blocks.containsKey(key) || items.containsKey(key)) {
            throw new IllegalArgumentException("The name " + key + " is already taken");
        }
        ItemBlock item;
        try {
            item = itemClass.getConstructor(Block.class).newInstance(block);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create " + itemClass.getName() + " for " + key, e);
        }
        blocks.put(key, block);
        items.put(key, item);
        return block;
    }

    public static void registerItem(Item item, String name) {
        String key = Loader.activeModId() + ":" + name;
        if (items.containsKey(key)) {
            throw new IllegalArgumentException("The name " + key + " is already taken");
        }
        items.put(key, item);
    }

    public static void addRecipe(IRecipe recipe) {
        CraftingManager.func_77594_a().func_77592_b().add(recipe);
    }

    public static ItemStack findItemStack(String modId, String name, int amount) {
        Item item = items.get(modId + ":" + name);
        // The amount is used as given here, while FML's findItemStack limits the stack size to the
        // item's maximum stack size.
        return item == null ? null : new ItemStack(item, amount, 0);
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        TileEntity.func_145826_a(type, id);
        tileEntities.put(id, type);
    }

    public static Map<String, Block> getBlocks() {
        return Collections.unmodifiableMap(blocks);
    }

    public static Map<String, Item> getItems() {
        return Collections.unmodifiableMap(items);
    }

    public static Map<String, Class<? extends TileEntity>> getTileEntities() {
        return Collections.unmodifiableMap(tileEntities);
    }
}
