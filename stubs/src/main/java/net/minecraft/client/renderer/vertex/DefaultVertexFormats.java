// Stand-in for the host class net.minecraft.client.renderer.vertex.DefaultVertexFormats (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
	/** POSITION_TEX */
	public static final VertexFormat field_181707_g = new VertexFormat();
}
