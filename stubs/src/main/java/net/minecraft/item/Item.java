// Stand-in for items (Minecraft 1.7.10): numeric ids, names, stack and damage limits, icons and use hooks.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
    private static final List<Item> items = new ArrayList<Item>();
    static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

    private final int id;
    private int maxStackSize = 64;
    private int maxDamage;
    private String unlocalizedName;
    private String textureName;
    private CreativeTabs tab;
    protected IIcon field_77791_bV;

    public Item() {
        // Ids follow construction order here; vanilla takes an item's id from the item registry
        // when the item is registered.
        id = items.size();
        items.add(this);
    }

    public static int func_150891_b(Item item) {
        return item == null ? 0 : item.id;
    }

    public static Item func_150899_d(int id) {
        return id >= 0 && id < items.size() ? items.get(id) : null;
    }

    public static Item func_150898_a(Block block) {
        return blockItems.get(block);
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public Item func_77627_a(boolean subtypes) {
        // The argument is ignored here; vanilla stores it as the item's has-subtypes flag.
        return this;
    }

    public int func_77647_b(int damage) {
        return 0;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public String func_77653_i(ItemStack stack) {
        return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return tab;
    }

    public Item func_111206_d(String name) {
        textureName = name;
        return this;
    }

    public void func_94581_a(IIconRegister register) {
        field_77791_bV = register.func_94245_a(textureName != null ? textureName : "MISSING_ICON_ITEM_" + id + "_" + unlocalizedName);
    }

    public IIcon func_77617_a(int damage) {
        return field_77791_bV;
    }

    public IIcon func_77618_c(int damage, int pass) {
        return func_77617_a(damage);
    }

    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced) {
    }

    public boolean func_77662_d() {
        return false;
    }

    public boolean func_77629_n_() {
        return false;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return false;
    }

    public boolean showDurabilityBar(ItemStack stack) {
        return false;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        return null;
    }

    public MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids) {
        double yaw = Math.toRadians(player.field_70177_z);
        double pitch = Math.toRadians(player.field_70125_A);
        double dx = -Math.sin(yaw) * Math.cos(pitch);
        double dy = -Math.sin(pitch);
        double dz = Math.cos(yaw) * Math.cos(pitch);
        // Vanilla ray traces from the player's eye against block bounds, while this steps from the
        // feet position in hundredths of a block out to five blocks and builds the result from
        // just the cell's coordinates.
        for (int step = 0; step <= 500; step++) {
            double t = step / 100.0D;
            int x = MathHelper.func_76128_c(player.field_70165_t + dx * t);
            int y = MathHelper.func_76128_c(player.field_70163_u + dy * t);
            int z = MathHelper.func_76128_c(player.field_70161_v + dz * t);
            Block block = world.func_147439_a(x, y, z);
            if (block != Blocks.field_150350_a && (liquids || !block.func_149688_o().func_76224_d())) {
                return new MovingObjectPosition(x, y, z);
            }
        }
        return null;
    }
}
