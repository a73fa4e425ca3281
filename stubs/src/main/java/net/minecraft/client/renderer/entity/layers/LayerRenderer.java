// Stand-in for the host class net.minecraft.client.renderer.entity.layers.LayerRenderer (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer.entity.layers;

public interface LayerRenderer {
}
