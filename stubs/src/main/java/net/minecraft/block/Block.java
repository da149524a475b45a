// Stand-in for blocks (Minecraft 1.7.10): name, material, creative tab, drops and the hooks blocks override.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    private final Material material;
    private String name;
    private CreativeTabs tab;
    private float hardness;

    protected Block(Material material) {
        this.material = material;
    }

    public Material func_149688_o() {
        return material;
    }

    public Block func_149663_c(String name) {
        this.name = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + name;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return tab;
    }

    /**
     * Minecraft also raises blast resistance to five times this hardness; this stub does not.
     */
    public Block func_149711_c(float hardness) {
        this.hardness = hardness;
        return this;
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    /**
     * Null here; Minecraft returns the block's registered icon.
     */
    public IIcon func_149691_a(int side, int meta) {
        return null;
    }

    public IIcon func_149673_e(IBlockAccess access, int x, int y, int z, int side) {
        return func_149691_a(side, access.func_72805_g(x, y, z));
    }

    /**
     * Registers nothing; Minecraft registers an icon from the texture name.
     */
    public void func_149651_a(IIconRegister register) {
    }

    public int func_149692_a(int meta) {
        return 0;
    }

    public Item func_149650_a(int meta, Random random, int fortune) {
        return Item.func_150898_a(this);
    }

    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public boolean hasTileEntity(int meta) {
        return false;
    }

    public TileEntity createTileEntity(World world, int meta) {
        return null;
    }

    /**
     * At most one item here; Minecraft drops the count rolled with fortune.
     */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        Item item = func_149650_a(meta, world.field_73012_v, fortune);
        if (item != null) {
            drops.add(new ItemStack(item, 1, func_149692_a(meta)));
        }
        return drops;
    }
}
