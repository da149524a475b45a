package talderen.unidye.tileentities;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySink;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A machine fed by IC2's energy net. It stores up to maxCapacity EU, takes packets up to maxInput
 * EU, and faces the side given by facing (2 to 5, as ForgeDirection).
 */
public abstract class BaseIC2Machine extends TileEntity implements IEnergySink {

	/**
	 * maxInput for 0 to 5 transformer upgrades.
	 */
	protected static final int[] voltages = new int[] { 32, 128, 512, 2048, 8192, 32768 };

	public double energy = 0;
	public int maxInput;
	public int maxCapacity;
	public short facing = 3;
	public boolean working = false;

	private boolean inEnergyNet = false;

	public BaseIC2Machine(int safeVoltage, int maxStoredEnergy) {
		maxInput = safeVoltage;
		maxCapacity = maxStoredEnergy;
	}

	/**
	 * A change is sent to the client, whose block then shows the working or idle front.
	 */
	protected void setWorking(boolean working) {
		if (this.working != working) {
			this.working = working;
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
	}

	@Override
	public void func_145845_h() {
		// The net is joined on the first server tick, once the world holds this tile.
		if (!inEnergyNet && !field_145850_b.field_72995_K) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
			inEnergyNet = true;
		}
	}

	@Override
	public void func_145843_s() {
		leaveEnergyNet();
		super.func_145843_s();
	}

	@Override
	public void onChunkUnload() {
		leaveEnergyNet();
		super.onChunkUnload();
	}

	private void leaveEnergyNet() {
		if (inEnergyNet) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
			inEnergyNet = false;
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbttagcompound) {
		super.func_145841_b(nbttagcompound);
		nbttagcompound.func_74780_a("energy", energy);
		nbttagcompound.func_74777_a("facing", facing);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbttagcompound) {
		super.func_145839_a(nbttagcompound);
		energy = nbttagcompound.func_74769_h("energy");
		facing = nbttagcompound.func_74765_d("facing");
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound nbttagcompound = new NBTTagCompound();
		nbttagcompound.func_74777_a("facing", facing);
		nbttagcompound.func_74757_a("working", working);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, nbttagcompound);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		facing = packet.func_148857_g().func_74765_d("facing");
		working = packet.func_148857_g().func_74767_n("working");
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) {
		return true;
	}

	@Override
	public double getDemandedEnergy() {
		return Math.max(0, maxCapacity - energy);
	}

	/**
	 * Tier 1 takes 32 EU packets, and each tier above takes four times as much.
	 */
	@Override
	public int getSinkTier() {
		int tier = 1;
		for (int voltage = 32; voltage < maxInput; voltage *= 4)
			tier++;
		return tier;
	}

	@Override
	public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
		energy += amount;
		return 0;
	}
}
