// Stand-in for the host class net.minecraft.util.EnumParticleTypes (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public enum EnumParticleTypes {
	EXPLOSION_NORMAL, EXPLOSION_LARGE, EXPLOSION_HUGE, SMOKE_NORMAL, SMOKE_LARGE, FLAME, CLOUD, PORTAL, REDSTONE, HEART, SLIME, WATER_SPLASH, BLOCK_DUST;
}
