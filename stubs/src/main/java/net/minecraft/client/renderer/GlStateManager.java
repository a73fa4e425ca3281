// Stand-in for the host class net.minecraft.client.renderer.GlStateManager (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer;

public class GlStateManager {
}
