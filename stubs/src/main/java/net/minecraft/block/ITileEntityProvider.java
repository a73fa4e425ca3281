// Stand-in for the host class net.minecraft.block.ITileEntityProvider (Minecraft/Forge), written from its callers.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
	TileEntity func_149915_a(World world, int meta);
}
