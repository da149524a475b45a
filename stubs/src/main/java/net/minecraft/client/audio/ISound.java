// Stand-in for sounds (Minecraft 1.7.10): a sound event named by a resource location.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
    ResourceLocation func_147650_b();
}
