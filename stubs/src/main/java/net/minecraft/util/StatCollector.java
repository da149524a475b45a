// Stand-in for translation (Minecraft 1.7.10): keys looked up in each mod's en_US.lang on the class path.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class StatCollector {
    private static final Map<String, String> translations = new HashMap<String, String>();

    public static synchronized void loadModLanguage(String modid) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = StatCollector.class.getClassLoader();
        }
        String path = "assets/" + modid.toLowerCase() + "/lang/en_US.lang";
        try {
            Enumeration<URL> found = loader.getResources(path);
            while (found.hasMoreElements()) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(found.nextElement().openStream(), StandardCharsets.UTF_8));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        int eq = line.indexOf('=');
                        if (!line.startsWith("#") && eq > 0) {
                            translations.put(line.substring(0, eq), line.substring(eq + 1));
                        }
                    }
                } finally {
                    reader.close();
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read " + path, e);
        }
    }

    public static synchronized String func_74838_a(String key) {
        String value = translations.get(key);
        return value == null ? key : value;
    }
}
