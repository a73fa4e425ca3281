// Stand-in for the host class net.minecraft.client.renderer.entity.RenderLiving (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer.entity;

public class RenderLiving {
}
