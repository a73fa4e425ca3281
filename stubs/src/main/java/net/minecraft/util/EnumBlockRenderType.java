// Stand-in for the host class net.minecraft.util.EnumBlockRenderType (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public enum EnumBlockRenderType {
	INVISIBLE, LIQUID, ENTITYBLOCK_ANIMATED, MODEL;
}
