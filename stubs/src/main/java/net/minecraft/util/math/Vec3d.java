// Stand-in for the host class net.minecraft.util.math.Vec3d (Minecraft/Forge), written from its callers.
package net.minecraft.util.math;

public class Vec3d {
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vec3d(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public Vec3d func_72441_c(double x, double y, double z) {
		return new Vec3d(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
	}

	public double func_72438_d(Vec3d o) {
		double dx = o.field_72450_a - this.field_72450_a;
		double dy = o.field_72448_b - this.field_72448_b;
		double dz = o.field_72449_c - this.field_72449_c;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
