// Stand-in for the host class net.minecraft.util.ResourceLocation (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public class ResourceLocation {
}
