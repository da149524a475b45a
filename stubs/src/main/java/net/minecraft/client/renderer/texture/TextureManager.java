// Stand-in for texture binding (Minecraft 1.7.10): binding fails when the texture is not on the class path.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = TextureManager.class.getClassLoader();
        }
        if (loader.getResource(path) == null) {
            throw new RuntimeException("Missing texture " + path);
        }
    }
}
