// Stand-in for the host class net.minecraft.entity.ai.EntityAIHurtByTarget (Minecraft/Forge), written from its callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAIBase {
	private final EntityCreature creature;
	private final boolean callsForHelp;
	private final Class<?>[] excludedReinforcementTypes;

	/**
	 * Unlike the game's constructor, no mutex bits are set here.
	 */
	public EntityAIHurtByTarget(EntityCreature creature, boolean callsForHelp, Class<?>... excludedReinforcementTypes) {
		this.creature = creature;
		this.callsForHelp = callsForHelp;
		this.excludedReinforcementTypes = excludedReinforcementTypes;
	}
}
