// Stand-in for the host class net.minecraft.util.NonNullList (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public class NonNullList {
}
