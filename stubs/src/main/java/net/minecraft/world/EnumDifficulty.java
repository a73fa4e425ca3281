// Stand-in for the host class net.minecraft.world.EnumDifficulty (Minecraft/Forge), written from its callers.
package net.minecraft.world;

public enum EnumDifficulty {
	PEACEFUL,
	EASY,
	NORMAL,
	HARD
}
