// Stand-in for configuration files (Forge): category.key=value lines, with defaults added as they are asked for.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Properties;

public class Configuration {
    private final File file;
    private final Properties values = new Properties();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new RuntimeException("Could not read " + file, e);
            }
        }
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, Integer.toString(defaultValue));
    }

    private Property get(String category, String key, String defaultValue) {
        String name = category.toLowerCase(Locale.ROOT) + "." + key;
        String value = values.getProperty(name);
        if (value == null) {
            value = defaultValue;
            values.setProperty(name, value);
            changed = true;
        }
        return new Property(value, defaultValue);
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new RuntimeException("Could not create " + parent);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, "Configuration");
        } catch (IOException e) {
            throw new RuntimeException("Could not write " + file, e);
        }
        changed = false;
    }
}
