// Stand-in for the host class net.minecraft.entity.ai.EntityAITempt (Minecraft/Forge), written from its callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.item.Item;

public class EntityAITempt extends EntityAIBase {
	private final EntityCreature creature;
	private final double speed;
	private final Item temptItem;
	private final boolean scaredByPlayerMovement;

	/**
	 * Accepts any mob; the game throws unless it uses ground navigation.
	 */
	public EntityAITempt(EntityCreature creature, double speed, Item temptItem, boolean scaredByPlayerMovement) {
		this.creature = creature;
		this.speed = speed;
		this.temptItem = temptItem;
		this.scaredByPlayerMovement = scaredByPlayerMovement;
	}
}
