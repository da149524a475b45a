// Stand-in for the sides (FML): client or dedicated server.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT,
    SERVER
}
