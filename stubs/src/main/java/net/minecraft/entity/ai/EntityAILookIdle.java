// Stand-in for the host class net.minecraft.entity.ai.EntityAILookIdle (Minecraft/Forge), written from its callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
	private final EntityLiving entity;

	public EntityAILookIdle(EntityLiving entity) {
		this.entity = entity;
	}
}
