// Stand-in for the host class net.minecraft.client.renderer.GlStateManager (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer;

/** Draws nothing; keeps only the current colour and the matrix stack depth so callers can be checked. */
public class GlStateManager {
	public static float red = 1.0F;
	public static float green = 1.0F;
	public static float blue = 1.0F;
	public static float alpha = 1.0F;
	public static int matrixDepth;

	/** pushMatrix */
	public static void func_179094_E() {
		matrixDepth++;
	}

	/** popMatrix */
	public static void func_179121_F() {
		matrixDepth--;
	}

	/** translate */
	public static void func_179109_b(float x, float y, float z) {
	}

	/** rotate */
	public static void func_179114_b(float angle, float x, float y, float z) {
	}

	/** scale */
	public static void func_179152_a(float x, float y, float z) {
	}

	/** color (RGB) */
	public static void func_179124_c(float r, float g, float b) {
		func_179131_c(r, g, b, 1.0F);
	}

	/** color (RGBA) */
	public static void func_179131_c(float r, float g, float b, float a) {
		red = r;
		green = g;
		blue = b;
		alpha = a;
	}

	/** enableBlend */
	public static void func_179147_l() {
	}

	/** disableBlend */
	public static void func_179084_k() {
	}

	/** blendFunc */
	public static void func_179112_b(int srcFactor, int dstFactor) {
	}

	/** depthMask */
	public static void func_179132_a(boolean flag) {
	}
}
