// Stand-in for the host class net.minecraft.entity.ai.EntityAIFollowParent (Minecraft/Forge), written from its callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityAnimal;

public class EntityAIFollowParent extends EntityAIBase {
	private final EntityAnimal childAnimal;
	private final double speed;

	public EntityAIFollowParent(EntityAnimal childAnimal, double speed) {
		this.childAnimal = childAnimal;
		this.speed = speed;
	}
}
