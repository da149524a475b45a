// Stand-in for chat messages (Minecraft 1.7.10): a message with its plain text.
package net.minecraft.util;

public interface IChatComponent {
    String func_150260_c();
}
