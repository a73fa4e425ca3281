// Stand-in for the host class net.minecraft.network.datasync.DataSerializers (Minecraft/Forge), written from its callers.
package net.minecraft.network.datasync;

import net.minecraft.util.math.BlockPos;

/**
 * Holds only five of Minecraft's serializers; the others do not exist here.
 */
public class DataSerializers {
	public static final DataSerializer<Byte> field_187191_a = new DataSerializer<Byte>("byte");
	public static final DataSerializer<Integer> field_187192_b = new DataSerializer<Integer>("varint");
	public static final DataSerializer<Float> field_187193_c = new DataSerializer<Float>("float");
	public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<Boolean>("boolean");
	public static final DataSerializer<BlockPos> field_187200_j = new DataSerializer<BlockPos>("block_pos");
}
