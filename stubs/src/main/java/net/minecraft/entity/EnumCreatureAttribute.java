// Stand-in for the host class net.minecraft.entity.EnumCreatureAttribute (Minecraft/Forge), written from its callers.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
	UNDEFINED,
	UNDEAD,
	/**
	 * No ILLAGER constant, unlike the game.
	 */
	ARTHROPOD;
}
