// Stand-in for the host class net.minecraft.util.Rotation (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	/** the sum of both rotations */
	public Rotation func_185830_a(Rotation other) {
		return values()[(this.ordinal() + other.ordinal()) % 4];
	}

	/** a horizontal facing turned clockwise (seen from above) by this rotation; vertical facings stay */
	public EnumFacing func_185831_a(EnumFacing facing) {
		if (facing.func_176740_k() == EnumFacing.Axis.Y) {
			return facing;
		}
		for (int i = 0; i < this.ordinal(); ++i) {
			facing = facing.func_176746_e();
		}
		return facing;
	}
}
