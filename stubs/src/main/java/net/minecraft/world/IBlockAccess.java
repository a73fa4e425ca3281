// Stand-in for the host class net.minecraft.world.IBlockAccess (Minecraft/Forge), written from its callers.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

/** Read access to the blocks of a world (or of a block view such as a moving craft). */
public interface IBlockAccess {
	IBlockState func_180495_p(BlockPos pos);

	/**
	 * Abstract in the game; null here.
	 */
	default TileEntity func_175625_s(BlockPos pos) {
		return null;
	}

	default boolean func_175623_d(BlockPos pos) {
		IBlockState state = this.func_180495_p(pos);
		return state.func_177230_c().isAir(state, this, pos);
	}
}
