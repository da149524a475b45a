// Stand-in for resource names (Minecraft 1.7.10): a lower-cased domain and a path.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain.toLowerCase();
        this.path = path;
    }

    public ResourceLocation(String name) {
        this(name.indexOf(':') >= 0 ? name.substring(0, name.indexOf(':')) : "minecraft",
                name.substring(name.indexOf(':') + 1));
    }

    public String func_110624_b() {
        return domain;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && ((ResourceLocation) other).domain.equals(domain)
                && ((ResourceLocation) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * domain.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
