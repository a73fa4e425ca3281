// Stand-in for the host class net.minecraft.util.Mirror (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** the facing mirrored: LEFT_RIGHT swaps north/south, FRONT_BACK swaps west/east */
	public EnumFacing func_185803_b(EnumFacing facing) {
		if (this == LEFT_RIGHT && facing.func_176740_k() == EnumFacing.Axis.Z) {
			return facing.func_176734_d();
		}
		if (this == FRONT_BACK && facing.func_176740_k() == EnumFacing.Axis.X) {
			return facing.func_176734_d();
		}
		return facing;
	}

	/** the rotation that takes the facing to its mirrored facing */
	public Rotation func_185800_a(EnumFacing facing) {
		EnumFacing mirrored = this.func_185803_b(facing);
		return facing != mirrored ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
