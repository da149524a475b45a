// Stand-in for the texture atlas (Minecraft 1.7.10): registers block or item icons whose PNG is on the class path.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
    private final int type;

    public TextureMap(int type) {
        this.type = type;
    }

    @Override
    public IIcon func_94245_a(final String name) {
        ResourceLocation location = new ResourceLocation(name);
        String path = "assets/" + location.func_110624_b() + "/textures/" + (type == 0 ? "blocks" : "items") + "/"
                + location.func_110623_a() + ".png";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = TextureMap.class.getClassLoader();
        }
        // Throws for a missing PNG; Minecraft registers anyway and later shows its missing-texture
        // placeholder.
        if (loader.getResource(path) == null) {
            throw new RuntimeException("Missing texture " + path + " for icon " + name);
        }
        return new IIcon() {
            @Override
            public String func_94215_i() {
                return name;
            }
        };
    }
}
