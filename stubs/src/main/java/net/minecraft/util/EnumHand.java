// Stand-in for the host class net.minecraft.util.EnumHand (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public enum EnumHand {
	MAIN_HAND, OFF_HAND;
}
