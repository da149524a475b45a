// Stand-in for the sound system (Minecraft 1.7.10): plays sound events listed in a domain's sounds.json.
package net.minecraft.client.audio;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.util.ResourceLocation;

public class SoundHandler {
    private static final Logger logger = LogManager.getLogger("SoundHandler");
    public final List<ISound> played = new ArrayList<ISound>();

    /**
     * Records the sound in played instead of playing audio, and re-reads the known events from the
     * class path's sounds.json on each call, where Minecraft looks them up in a registry loaded
     * from resource packs.
     */
    public void func_147682_a(ISound sound) {
        ResourceLocation event = sound.func_147650_b();
        if (events(event.func_110624_b()).contains(event.func_110623_a())) {
            played.add(sound);
        } else {
            logger.warn("Unable to play unknown soundEvent: {}", event);
        }
    }

    private static Set<String> events(String domain) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = SoundHandler.class.getClassLoader();
        }
        URL url = loader.getResource("assets/" + domain + "/sounds.json");
        Set<String> names = new HashSet<String>();
        if (url == null) {
            return names;
        }
        String json;
        try {
            Scanner scanner = new Scanner(url.openStream(), "UTF-8").useDelimiter("\\A");
            json = scanner.hasNext() ? scanner.next() : "";
            scanner.close();
        } catch (IOException e) {
            throw new RuntimeException("Cannot read " + url, e);
        }
        // The event names are the keys of the outermost object.
        int depth = 0;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                depth--;
            } else if (c == '"') {
                StringBuilder text = new StringBuilder();
                for (i++; i < json.length() && json.charAt(i) != '"'; i++) {
                    if (json.charAt(i) == '\\') {
                        i++;
                    }
                    text.append(json.charAt(i));
                }
                int next = i + 1;
                while (next < json.length() && Character.isWhitespace(json.charAt(next))) {
                    next++;
                }
                if (depth == 1 && next < json.length() && json.charAt(next) == ':') {
                    names.add(text.toString());
                }
            }
        }
        return names;
    }
}
