// Stand-in for the host class net.minecraft.network.play.server.SPacketUpdateTileEntity (Minecraft/Forge), written from its callers.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/**
 * Not a Packet here; it is never serialized or sent.
 */
public class SPacketUpdateTileEntity {
	private final BlockPos blockPos;
	private final int tileEntityType;
	private final NBTTagCompound nbt;

	public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt) {
		this.blockPos = pos;
		this.tileEntityType = type;
		this.nbt = nbt;
	}

	public NBTTagCompound func_148857_g() {
		return this.nbt;
	}
}
