// Stand-in for the host class net.minecraft.entity.MoverType (Minecraft/Forge), written from its callers.
package net.minecraft.entity;

public enum MoverType {
	/**
	 * Only SELF; the game also has PLAYER, PISTON and more.
	 */
	SELF;
}
