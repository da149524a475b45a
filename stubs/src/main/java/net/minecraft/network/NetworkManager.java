// Stand-in for the network connection (Minecraft 1.7.10): passed to packet handlers, nothing more.
package net.minecraft.network;

public class NetworkManager {
}
