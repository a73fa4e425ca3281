// Stand-in for the host class net.minecraft.block.BlockDropper (Minecraft/Forge), written from its callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDropper;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.world.World;

public class BlockDropper extends BlockContainer {
	public BlockDropper() {
		super(Material.field_151576_e);
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityDropper();
	}
}
