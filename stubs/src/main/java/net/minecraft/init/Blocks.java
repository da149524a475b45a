// Stand-in for the vanilla block list (Minecraft 1.7.10): the blocks the mod uses, each with its item.
package net.minecraft.init;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a) {}.func_149663_c("air");
    public static final Block field_150359_w = plain(Material.field_151592_s, "glass");
    public static final Block field_150399_cn = coloured(Material.field_151592_s, "stainedGlass");
    public static final Block field_150410_aZ = plain(Material.field_151592_s, "thinGlass");
    public static final Block field_150397_co = coloured(Material.field_151592_s, "thinStainedGlass");
    public static final Block field_150405_ch = plain(Material.field_151576_e, "clayHardened");
    public static final Block field_150406_ce = coloured(Material.field_151576_e, "clayHardenedStained");
    public static final Block field_150325_L = coloured(Material.field_151580_n, "cloth");
    /**
     * Gets a block item from plain() here; Minecraft's water blocks have no item.
     */
    public static final Block field_150355_j = plain(Material.field_151586_h, "water");
    public static final Block field_150358_i = plain(Material.field_151586_h, "water");
    public static final Block field_150383_bp = new BlockCauldron().func_149663_c("cauldron");

    static {
        // The cauldron gets a block item here; in Minecraft its item is a separate cauldron item
        // that places the block.
        new ItemBlock(field_150383_bp);
    }

    private static Block plain(Material material, String name) {
        Block block = new Block(material) {}.func_149663_c(name);
        new ItemBlock(block);
        return block;
    }

    private static Block coloured(Material material, String name) {
        Block block = new Block(material) {
            @Override
            public int func_149692_a(int meta) {
                return meta;
            }

            @Override
            public void func_149666_a(Item item, CreativeTabs tab, List list) {
                for (int i = 0; i < 16; i++) {
                    list.add(new ItemStack(item, 1, i));
                }
            }
        }.func_149663_c(name);
        Item item = new ItemBlock(block) {
            @Override
            public int func_77647_b(int damage) {
                return damage;
            }
        };
        item.func_77627_a(true).func_77656_e(0);
        return block;
    }
}
