// Stand-in for configuration values (Forge): one value, read as an int.
package net.minecraftforge.common.config;

public class Property {
    private final String value;
    private final String defaultValue;

    Property(String value, String defaultValue) {
        this.value = value;
        this.defaultValue = defaultValue;
    }

    /** The stored value, or the default when the stored text is not a number. */
    public int getInt() {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return Integer.parseInt(defaultValue);
        }
    }
}
