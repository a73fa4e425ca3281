// Stand-in for the host class net.minecraftforge.event.entity.living.LivingFallEvent (Minecraft/Forge), written from its callers.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

/** Posted when a living entity lands; listeners may change the fall distance and damage multiplier or cancel the fall. */
public class LivingFallEvent extends LivingEvent {
	private float distance;
	/**
	 * No setter here, unlike Forge's event, which has setDamageMultiplier.
	 */
	private float damageMultiplier;

	public LivingFallEvent(EntityLivingBase entity, float distance, float damageMultiplier) {
		super(entity);
		this.distance = distance;
		this.damageMultiplier = damageMultiplier;
	}

	public float getDistance() {
		return this.distance;
	}

	public void setDistance(float distance) {
		this.distance = distance;
	}

	public float getDamageMultiplier() {
		return this.damageMultiplier;
	}
}
