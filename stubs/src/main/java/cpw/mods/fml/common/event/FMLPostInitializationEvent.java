// Stand-in for the post-initialisation event (FML): marks the stage after every mod's init.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
