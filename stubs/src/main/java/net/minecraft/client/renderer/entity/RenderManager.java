// Stand-in for the host class net.minecraft.client.renderer.entity.RenderManager (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer.entity;

public class RenderManager {
}
