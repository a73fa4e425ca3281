// Stand-in for the host class net.minecraft.block.BlockCompressedPowered (Minecraft/Forge), written from its callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** The redstone block: a power source of strength 15 on every side. */
public class BlockCompressedPowered extends Block {
	/**
	 * Minecraft's takes material and map colour as arguments.
	 */
	public BlockCompressedPowered() {
		super(Material.field_151573_f);
	}

	@Override
	public boolean func_149744_f(IBlockState state) {
		return true;
	}

	@Override
	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
		return 15;
	}
}
