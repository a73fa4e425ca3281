// Stand-in for the host class net.minecraft.util.EnumFacing (Minecraft/Forge), written from its callers.
package net.minecraft.util;

import java.util.Iterator;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;

import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3i;

/**
 * The indices, opposites, horizontal order and offsets match the real enum, but its axis
 * direction, lookup by name and other helpers are not kept.
 */
public enum EnumFacing implements IStringSerializable {
	DOWN(0, 1, -1, "down", Axis.Y, 0, -1, 0),
	UP(1, 0, -1, "up", Axis.Y, 0, 1, 0),
	NORTH(2, 3, 2, "north", Axis.Z, 0, 0, -1),
	SOUTH(3, 2, 0, "south", Axis.Z, 0, 0, 1),
	WEST(4, 5, 1, "west", Axis.X, -1, 0, 0),
	EAST(5, 4, 3, "east", Axis.X, 1, 0, 0);

	private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

	private final int index;
	private final int opposite;
	private final int horizontalIndex;
	private final String name;
	private final Axis axis;
	private final Vec3i vec;

	EnumFacing(int index, int opposite, int horizontalIndex, String name, Axis axis, int dx, int dy, int dz) {
		this.index = index;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.axis = axis;
		this.vec = new Vec3i(dx, dy, dz);
	}

	public int func_176745_a() {
		return this.index;
	}

	public int func_176736_b() {
		return this.horizontalIndex;
	}

	public Axis func_176740_k() {
		return this.axis;
	}

	public EnumFacing func_176734_d() {
		return values()[this.opposite];
	}

	/** rotateY: clockwise seen from above (north -> east -> south -> west). */
	public EnumFacing func_176746_e() {
		if (this.horizontalIndex < 0) {
			throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
		return HORIZONTALS[(this.horizontalIndex + 1) % 4];
	}

	public int func_82601_c() {
		return this.vec.func_177958_n();
	}

	public int func_96559_d() {
		return this.vec.func_177956_o();
	}

	public int func_82599_e() {
		return this.vec.func_177952_p();
	}

	@Override
	public String func_176610_l() {
		return this.name;
	}

	@Override
	public String toString() {
		return this.name;
	}

	public static EnumFacing func_82600_a(int index) {
		return values()[MathHelper.func_76130_a(index % 6)];
	}

	public static EnumFacing func_176731_b(int horizontalIndex) {
		return HORIZONTALS[MathHelper.func_76130_a(horizontalIndex % 4)];
	}

	/**
	 * Unlike the real Axis, these constants have no string name and no plane lookup.
	 */
	public enum Axis implements Predicate<EnumFacing> {
		X, Y, Z;

		@Override
		public boolean apply(EnumFacing facing) {
			return facing != null && facing.func_176740_k() == this;
		}
	}

	public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
		HORIZONTAL, VERTICAL;

		public EnumFacing[] func_179516_a() {
			return this == HORIZONTAL ? new EnumFacing[] {NORTH, EAST, SOUTH, WEST} : new EnumFacing[] {UP, DOWN};
		}

		@Override
		public boolean apply(EnumFacing facing) {
			return facing != null && (facing.func_176740_k() == Axis.Y) == (this == VERTICAL);
		}

		@Override
		public Iterator<EnumFacing> iterator() {
			return Iterators.forArray(this.func_179516_a());
		}
	}
}
