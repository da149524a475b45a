/*
 * One block holds both dyer machines, and its metadata selects the tile entity, the dropped item's
 * damage, the creative entries and the sprite row. Right-clicking a dyer opens its GUI, and
 * placing one turns the tile's facing toward the placer. Rendering chooses one of twelve sprites
 * per machine from the tile's facing and working flag through Unidye.sideAndFacingToSpriteOffset.
 */
package talderen.unidye.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import talderen.unidye.Unidye;
import talderen.unidye.tileentities.BaseIC2Machine;
import talderen.unidye.tileentities.TileEntityArmourDyer;
import talderen.unidye.tileentities.TileEntityDyer;
import talderen.unidye.tileentities.TileEntityWoolDyer;

/**
 * The machines, one per damage value: 0 the wool dyer, 1 the armour dyer.
 */
public class BlockMachine extends Block {

	public static final String[] subNames = { "woolDyer", "armourDyer" };

	/**
	 * Per machine, sprites 0 to 5 show it idle and 6 to 11 working, in the order of
	 * Unidye.sideAndFacingToSpriteOffset.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon[][] icons;

	public BlockMachine(Material material) {
		super(material);
		func_149663_c("blockMachine");
		func_149711_c(3.0F);
		func_149647_a(Unidye.tab);
	}

	/**
	 * Metadata past the last sub-name has no tile, which matches createTileEntity returning null
	 * there.
	 */
	@Override
	public boolean hasTileEntity(int meta) {
		return meta < subNames.length;
	}

	@Override
	public TileEntity createTileEntity(World world, int meta) {
		if (meta == 0)
			return new TileEntityWoolDyer();
		if (meta == 1)
			return new TileEntityArmourDyer();
		return null;
	}

	/**
	 * Only a block whose tile is a dyer reacts; any other block returns false, so the click is not
	 * consumed.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if (!(world.func_147438_o(x, y, z) instanceof TileEntityDyer))
			return false;
		// The metadata is passed as the GUI id, but both proxies pick the screen by tile type and
		// ignore the id.
		player.openGui(Unidye.instance, world.func_72805_g(x, y, z), world, x, y, z);
		return true;
	}

	/**
	 * The front turns towards the placer: 2 north, 5 east, 3 south, 4 west.
	 */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof BaseIC2Machine) {
			// The yaw becomes a quarter turn, and & 3 folds negative or wrapped yaws into 0 to 3.
			// For example, yaw 0 gives floor(0.5) = 0, which is facing 2; yaw 90 gives floor(1.5)
			// = 1, which is facing 5; yaw -90 gives floor(-0.5) = -1, and -1 & 3 = 3, which is
			// facing 4.
			int quarter = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
			((BaseIC2Machine) te).facing = (short) new int[] { 2, 5, 3, 4 }[quarter];
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		// Textures are named unidye:<subName><index>, so each machine needs twelve sprites, for
		// example unidye:woolDyer3.
		icons = new IIcon[subNames.length][12];
		for (int i = 0; i < subNames.length; i++)
			for (int j = 0; j < 12; j++)
				icons[i][j] = register.func_94245_a("unidye:" + subNames[i] + j);
	}

	/**
	 * Outside the world (in a hand or the inventory) the machine is idle and faces south.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Column 3 of the offset table is the south facing, which matches the tile's default
		// facing of 3. Icons must be registered before this runs, and meta must be 0 or 1.
		return icons[meta][Unidye.sideAndFacingToSpriteOffset[side][3]];
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (!(te instanceof BaseIC2Machine))
			return super.func_149673_e(world, x, y, z, side);
		BaseIC2Machine machine = (BaseIC2Machine) te;
		// Working adds 6 to the offset, which picks the second half of the row. For example, a
		// working machine facing 5, seen from side 5, shows woolDyer9.
		return icons[world.func_72805_g(x, y, z)][(machine.working ? 6 : 0)
				+ Unidye.sideAndFacingToSpriteOffset[side][machine.facing]];
	}

	/**
	 * The dropped item keeps the metadata as its damage, so placing it again gives the same
	 * machine.
	 */
	@Override
	public int func_149692_a(int meta) {
		return meta;
	}

	/**
	 * One creative entry per sub-name, with damage 0 and 1.
	 */
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		for (int i = 0; i < subNames.length; i++)
			list.add(new ItemStack(item, 1, i));
	}
}
