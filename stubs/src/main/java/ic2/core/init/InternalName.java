// Stand-in for internal names (IC2): the names of IC2's blocks and items.
package ic2.core.init;

public enum InternalName {
    blockGoldCableII,
    blockMachine,
    itemToolPainter,
    itemElectricMotor,
    itemBatRE,
    itemPartCircuit,
    itemCasingGold,
    itemPlateIron,
    itemUpgradeTransformer,
    itemUpgradeOverclocker,
    itemArmorQuantumHelmet,
    itemArmorQuantumBodyarmor,
    itemArmorQuantumLeggings,
    itemArmorQuantumBoots
}
