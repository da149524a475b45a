// Stand-in for network packets (Minecraft 1.7.10): the base of every packet.
package net.minecraft.network;

public abstract class Packet {
}
