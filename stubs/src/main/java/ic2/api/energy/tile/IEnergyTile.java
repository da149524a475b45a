// Stand-in for energy tiles (IC2): tiles that take part in the energy net.
package ic2.api.energy.tile;

public interface IEnergyTile {
}
