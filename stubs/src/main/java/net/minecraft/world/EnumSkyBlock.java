// Stand-in for the host class net.minecraft.world.EnumSkyBlock (Minecraft/Forge), written from its callers.
package net.minecraft.world;

public enum EnumSkyBlock {
	SKY,
	BLOCK
}
