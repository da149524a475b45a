// Stand-in for mobs (Minecraft 1.7.10): a living entity that is not a player.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
    public EntityLiving(World world) {
        super(world);
    }
}
