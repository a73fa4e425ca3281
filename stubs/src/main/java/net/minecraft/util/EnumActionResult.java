// Stand-in for the host class net.minecraft.util.EnumActionResult (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS, PASS, FAIL;
}
