// Stand-in for text drawing (Minecraft 1.7.10): drawn strings are kept in a list.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<String>();

    public int func_78276_b(String text, int x, int y, int colour) {
        drawn.add(text);
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        return text.replaceAll("\u00a7.", "").length() * 6;
    }
}
