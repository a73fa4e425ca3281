// Stand-in for the host class net.minecraft.entity.ai.EntityAIWanderAvoidWater (Minecraft/Forge), written from its callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWanderAvoidWater extends EntityAIBase {
	private final EntityCreature creature;
	private final double speed;

	public EntityAIWanderAvoidWater(EntityCreature creature, double speed) {
		this.creature = creature;
		this.speed = speed;
	}
}
