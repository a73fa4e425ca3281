// Stand-in for the host class net.minecraft.client.renderer.Tessellator (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer;

public class Tessellator {
	private static final Tessellator INSTANCE = new Tessellator();
	private final BufferBuilder buffer = new BufferBuilder();

	/** getInstance */
	public static Tessellator func_178181_a() {
		return INSTANCE;
	}

	/** getBuffer */
	public BufferBuilder func_178180_c() {
		return buffer;
	}

	/** draw: the stand-in only ends the buffer's drawing. */
	public void func_78381_a() {
		buffer.finishDrawing();
	}
}
