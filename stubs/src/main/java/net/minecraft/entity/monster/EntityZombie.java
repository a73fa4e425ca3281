// Stand-in for the host class net.minecraft.entity.monster.EntityZombie (Minecraft/Forge), written from its callers.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityZombie extends EntityMob {
	public EntityZombie(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.95F);
	}
}
