// Stand-in for the host class net.minecraft.util.EntityDamageSource (Minecraft/Forge), written from its callers.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
	private final Entity source;

	public EntityDamageSource(String damageType, Entity source) {
		super(damageType);
		this.source = source;
	}

	public Entity func_76346_g() {
		return this.source;
	}
}
