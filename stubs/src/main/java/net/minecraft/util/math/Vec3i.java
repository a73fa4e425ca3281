// Stand-in for the host class net.minecraft.util.math.Vec3i (Minecraft/Forge), written from its callers.
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i> {
	private final int x;
	private final int y;
	private final int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3i(double x, double y, double z) {
		this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	public int func_177958_n() {
		return this.x;
	}

	public int func_177956_o() {
		return this.y;
	}

	public int func_177952_p() {
		return this.z;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Vec3i)) {
			return false;
		}
		Vec3i v = (Vec3i) o;
		return this.func_177958_n() == v.func_177958_n() && this.func_177956_o() == v.func_177956_o() && this.func_177952_p() == v.func_177952_p();
	}

	@Override
	public int hashCode() {
		return (this.func_177956_o() + this.func_177952_p() * 31) * 31 + this.func_177958_n();
	}

	@Override
	public int compareTo(Vec3i o) {
		if (this.func_177956_o() != o.func_177956_o()) {
			return this.func_177956_o() - o.func_177956_o();
		}
		if (this.func_177952_p() != o.func_177952_p()) {
			return this.func_177952_p() - o.func_177952_p();
		}
		return this.func_177958_n() - o.func_177958_n();
	}

	/**
	 * Prints "(1, 2, 3)", while the real class prints "Vec3i{x=1, y=2, z=3}", using the subclass
	 * name for a subclass such as BlockPos.
	 */
	@Override
	public String toString() {
		return "(" + this.func_177958_n() + ", " + this.func_177956_o() + ", " + this.func_177952_p() + ")";
	}
}
