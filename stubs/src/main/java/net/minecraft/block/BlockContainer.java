// Stand-in for the host class net.minecraft.block.BlockContainer (Minecraft/Forge), written from its callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block implements ITileEntityProvider {
	protected BlockContainer(Material material) {
		super(material);
	}

	@Override
	public boolean func_189539_a(IBlockState state, World world, BlockPos pos, int id, int param) {
		TileEntity te = world.func_175625_s(pos);
		return te != null && te.func_145842_c(id, param);
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.INVISIBLE;
	}
}
