// Stand-in for the host class net.minecraft.world.Teleporter (Minecraft/Forge), written from its callers.
package net.minecraft.world;

import net.minecraft.entity.Entity;

/** Places an entity arriving in a world. The stand-in builds no portals: by default the entity stays where it is. */
public class Teleporter {
	protected final WorldServer field_85192_a;

	public Teleporter(WorldServer world) {
		this.field_85192_a = world;
	}

	/**
	 * The game places entities at portals here.
	 */
	public void func_180266_a(Entity entity, float rotationYaw) {
	}
}
