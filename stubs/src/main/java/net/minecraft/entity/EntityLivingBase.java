// Stand-in for living entities (Minecraft 1.7.10): health that damage lowers, and the held item.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    private float health = 20.0F;

    public EntityLivingBase(World world) {
        super(world);
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, health);
    }

    /**
     * Here every hit takes the full amount and returns true; Minecraft can reduce or refuse damage
     * (armour, hurt cooldown).
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        func_70606_j(health - amount);
        return true;
    }

    public ItemStack func_70694_bm() {
        return null;
    }
}
