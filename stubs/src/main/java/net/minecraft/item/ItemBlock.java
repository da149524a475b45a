// Stand-in for block items (Minecraft 1.7.10): the item that places its block.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
        blockItems.put(block, this);
    }

    @Override
    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return field_150939_a.func_149739_a();
    }

    @Override
    public CreativeTabs func_77640_w() {
        CreativeTabs tab = field_150939_a.func_149708_J();
        return tab != null ? tab : super.func_77640_w();
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        field_150939_a.func_149666_a(item, tab, list);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (stack.field_77994_a <= 0) {
            return false;
        }
        switch (side) {
            case 0: y--; break;
            case 1: y++; break;
            case 2: z--; break;
            case 3: z++; break;
            case 4: x--; break;
            case 5: x++; break;
            default: break;
        }
        // Places the block without vanilla's checks on edit permission, world height and whether
        // the block may go on that side, and without its placing sound.
        world.func_147465_d(x, y, z, field_150939_a, func_77647_b(stack.func_77960_j()), 3);
        field_150939_a.func_149689_a(world, x, y, z, player, stack);
        stack.field_77994_a--;
        return true;
    }
}
