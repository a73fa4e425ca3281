// Stand-in for the host class net.minecraft.entity.ai.EntityAINearestAttackableTarget (Minecraft/Forge), written from its callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAIBase {
	private final EntityCreature creature;
	private final Class<T> targetClass;
	private final boolean checkSight;

	/**
	 * Unlike the game's, it sets no target chance or mutex bits.
	 */
	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> targetClass, boolean checkSight) {
		this.creature = creature;
		this.targetClass = targetClass;
		this.checkSight = checkSight;
	}
}
