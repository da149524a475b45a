// Stand-in for the game client (Minecraft 1.7.10): the current screen, font, textures and sounds.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private static final int WIDTH = 427;
    private static final int HEIGHT = 240;

    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final SoundHandler soundHandler = new SoundHandler();

    private Minecraft() {
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /**
     * Fixed 427 by 240 here; Minecraft uses the scaled window size and can turn null into a menu.
     */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, WIDTH, HEIGHT);
        }
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }
}
