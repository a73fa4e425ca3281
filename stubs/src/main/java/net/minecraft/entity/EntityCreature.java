// Stand-in for the host class net.minecraft.entity.EntityCreature (Minecraft/Forge), written from its callers.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
	public EntityCreature(World world) {
		super(world);
	}

	/** How much the creature likes to walk to the block; the plain creature likes all the same. */
	public float func_180484_a(BlockPos pos) {
		return 0.0F;
	}
}
