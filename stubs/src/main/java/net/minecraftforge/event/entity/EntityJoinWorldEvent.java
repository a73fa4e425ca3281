// Stand-in for the host class net.minecraftforge.event.entity.EntityJoinWorldEvent (Minecraft/Forge), written from its callers.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Posted by World.func_72838_d before the entity is added; canceling keeps it out of the world. */
public class EntityJoinWorldEvent extends EntityEvent {
	/**
	 * Kept but never exposed; Forge's event offers it through getWorld().
	 */
	private final World world;

	public EntityJoinWorldEvent(Entity entity, World world) {
		super(entity);
		this.world = world;
	}
}
