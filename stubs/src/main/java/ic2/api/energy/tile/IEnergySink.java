// Stand-in for energy sinks (IC2): energy tiles that consume energy.
package ic2.api.energy.tile;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergySink extends IEnergyAcceptor {
    double getDemandedEnergy();

    int getSinkTier();

    /** Returns the part of the amount that was not taken. */
    double injectEnergy(ForgeDirection directionFrom, double amount, double voltage);
}
