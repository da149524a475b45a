// Stand-in for energy net events (IC2): an event about one energy tile.
package ic2.api.energy.event;

import cpw.mods.fml.common.eventhandler.Event;

import ic2.api.energy.tile.IEnergyTile;

public class EnergyTileEvent extends Event {
    public final IEnergyTile energyTile;

    public EnergyTileEvent(IEnergyTile energyTile) {
        this.energyTile = energyTile;
    }
}
