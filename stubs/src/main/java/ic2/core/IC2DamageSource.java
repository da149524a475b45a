// Stand-in for damage sources (IC2): IC2's own kinds of damage.
package ic2.core;

import net.minecraft.util.DamageSource;

public class IC2DamageSource extends DamageSource {
    public static final IC2DamageSource electricity = new IC2DamageSource("electricity");

    public IC2DamageSource(String type) {
        super(type);
    }
}
