// Stand-in for the host class net.minecraft.client.renderer.BufferBuilder (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Counts vertices between begin and draw; nothing reaches the screen. */
public class BufferBuilder {
	public boolean drawing;
	public int vertexCount;

	/** begin */
	public void func_181668_a(int glMode, VertexFormat format) {
		if (drawing) throw new IllegalStateException("Already building!");
		drawing = true;
		vertexCount = 0;
	}

	/** pos */
	public BufferBuilder func_181662_b(double x, double y, double z) {
		// Coordinates are dropped; the game stores them.
		return this;
	}

	/** tex */
	public BufferBuilder func_187315_a(double u, double v) {
		return this;
	}

	/** endVertex */
	public void func_181675_d() {
		vertexCount++;
	}

	void finishDrawing() {
		if (!drawing) throw new IllegalStateException("Not building!");
		drawing = false;
	}
}
