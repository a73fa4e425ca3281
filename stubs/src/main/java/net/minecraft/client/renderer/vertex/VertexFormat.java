// Stand-in for the host class net.minecraft.client.renderer.vertex.VertexFormat (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
