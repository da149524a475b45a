// Stand-in for the initialisation event (FML): marks the main loading stage.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
