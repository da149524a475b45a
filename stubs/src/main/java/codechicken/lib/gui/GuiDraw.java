// Stand-in for GUI drawing (CodeChickenLib): records drawn strings and insists that textures exist.
package codechicken.lib.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class GuiDraw {
    public static final List<String> drawn = new ArrayList<String>();

    public static void drawString(String text, int x, int y, int colour, boolean shadow) {
        drawn.add(text);
    }

    /** Binds a "domain:path" texture; throws when assets/domain/path is not on the class path. */
    public static void changeTexture(String texture) {
        ResourceLocation location = new ResourceLocation(texture);
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        if (GuiDraw.class.getClassLoader().getResource(path) == null) {
            throw new RuntimeException("Missing texture " + path);
        }
    }

    public static void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
