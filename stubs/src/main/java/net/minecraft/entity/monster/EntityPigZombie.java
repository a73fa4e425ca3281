// Stand-in for the host class net.minecraft.entity.monster.EntityPigZombie (Minecraft/Forge), written from its callers.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityPigZombie extends EntityZombie {
	public EntityPigZombie(World world) {
		super(world);
	}
}
