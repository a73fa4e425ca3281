// Stand-in for the host class net.minecraft.util.math.BlockPos (Minecraft/Forge), written from its callers.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;

public class BlockPos extends Vec3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super(x, y, z);
	}

	public BlockPos(Vec3i v) {
		this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public BlockPos(Entity entity) {
		this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	public BlockPos func_177982_a(int x, int y, int z) {
		return x == 0 && y == 0 && z == 0 ? this : new BlockPos(this.func_177958_n() + x, this.func_177956_o() + y, this.func_177952_p() + z);
	}

	public BlockPos func_177967_a(EnumFacing facing, int n) {
		return this.func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
	}

	public BlockPos func_177972_a(EnumFacing facing) {
		return this.func_177967_a(facing, 1);
	}

	public BlockPos func_177984_a() {
		return this.func_177981_b(1);
	}

	public BlockPos func_177981_b(int n) {
		return this.func_177967_a(EnumFacing.UP, n);
	}

	public BlockPos func_177977_b() {
		return this.func_177979_c(1);
	}

	public BlockPos func_177979_c(int n) {
		return this.func_177967_a(EnumFacing.DOWN, n);
	}

	public BlockPos func_177978_c() {
		return this.func_177972_a(EnumFacing.NORTH);
	}

	public BlockPos func_177968_d() {
		return this.func_177972_a(EnumFacing.SOUTH);
	}

	public BlockPos func_177976_e() {
		return this.func_177972_a(EnumFacing.WEST);
	}

	public BlockPos func_177974_f() {
		return this.func_177972_a(EnumFacing.EAST);
	}

	public BlockPos func_185334_h() {
		return this;
	}

	/** turned clockwise (seen from above) about the origin */
	public BlockPos func_190942_a(Rotation rotation) {
		int x = this.func_177958_n();
		int y = this.func_177956_o();
		int z = this.func_177952_p();
		switch (rotation) {
		case CLOCKWISE_90:
			return new BlockPos(-z, y, x);
		case CLOCKWISE_180:
			return new BlockPos(-x, y, -z);
		case COUNTERCLOCKWISE_90:
			return new BlockPos(z, y, -x);
		default:
			return this;
		}
	}

	/**
	 * Unlike the real mutable position, an offset of zero or the NONE rotation returns this same
	 * mutable object instead of an immutable copy, and the real move and entity-based setters are
	 * absent.
	 */
	public static class MutableBlockPos extends BlockPos {
		protected int x;
		protected int y;
		protected int z;

		public MutableBlockPos() {
			this(0, 0, 0);
		}

		public MutableBlockPos(int x, int y, int z) {
			super(0, 0, 0);
			this.x = x;
			this.y = y;
			this.z = z;
		}

		@Override
		public int func_177958_n() {
			return this.x;
		}

		@Override
		public int func_177956_o() {
			return this.y;
		}

		@Override
		public int func_177952_p() {
			return this.z;
		}

		public MutableBlockPos func_181079_c(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		@Override
		public BlockPos func_185334_h() {
			return new BlockPos(this.x, this.y, this.z);
		}
	}
}
