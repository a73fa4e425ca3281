// Stand-in for the host class net.minecraft.entity.monster.EntitySkeleton (Minecraft/Forge), written from its callers.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/**
 * Extends EntityMob; the game's extends AbstractSkeleton.
 */
public class EntitySkeleton extends EntityMob {
	public EntitySkeleton(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.99F);
	}
}
