// Stand-in for the host class net.minecraft.block.BlockChest (Minecraft/Forge), written from its callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.world.World;

public class BlockChest extends BlockContainer {
	public BlockChest() {
		super(Material.field_151575_d);
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityChest();
	}
}
