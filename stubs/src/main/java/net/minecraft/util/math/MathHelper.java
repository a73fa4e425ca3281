// Stand-in for the host class net.minecraft.util.math.MathHelper (Minecraft/Forge), written from its callers.
package net.minecraft.util.math;

public class MathHelper {
	/**
	 * Gives the exact sine, while the real helper reads a precomputed table, so the results differ
	 * slightly.
	 */
	public static float func_76126_a(float value) {
		return (float) Math.sin(value);
	}

	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}

	public static int func_76130_a(int value) {
		return value < 0 ? -value : value;
	}

	public static float func_76131_a(float value, float min, float max) {
		return value < min ? min : (value > max ? max : value);
	}

	public static double func_76138_g(double degrees) {
		double d = degrees % 360.0D;
		if (d >= 180.0D) {
			d -= 360.0D;
		}
		if (d < -180.0D) {
			d += 360.0D;
		}
		return d;
	}
}
