// Stand-in for damage sources (Minecraft 1.7.10): a named kind of damage.
package net.minecraft.util;

public class DamageSource {
    public DamageSource(String type) {
    }
}
