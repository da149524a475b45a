// Stand-in for the cauldron (Minecraft 1.7.10): water level 0 to 3 in the metadata, filled by buckets, drained by bottles.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockCauldron extends Block {
    public BlockCauldron() {
        super(Material.field_151573_f);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return onBlockActivated(world, x, y, z, player, side, hitX, hitY, hitZ);
    }

    /**
     * Handles only bottles and water buckets here; Minecraft also washes dye out of leather armour
     * and gives a water bottle for each bottle used.
     */
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.field_71071_by.func_70448_g();
        if (stack == null) {
            return true;
        }
        int meta = world.func_72805_g(x, y, z);
        int level = func_150027_b(meta);
        if (stack.func_77973_b() == Items.field_151069_bo && level > 0) {
            stack.field_77994_a--;
            func_150024_a(world, x, y, z, level - 1);
        } else if (stack.func_77973_b() == Items.field_151131_as && level < 3) {
            ItemStack bucket = new ItemStack(Items.field_151133_ar);
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, bucket);
            func_150024_a(world, x, y, z, 3);
        }
        return true;
    }

    public void func_150024_a(World world, int x, int y, int z, int level) {
        world.func_72921_c(x, y, z, MathHelper.func_76125_a(level, 0, 3), 2);
    }

    public static int func_150027_b(int meta) {
        return meta;
    }
}
