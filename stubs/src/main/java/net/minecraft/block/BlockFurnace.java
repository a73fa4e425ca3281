// Stand-in for the host class net.minecraft.block.BlockFurnace (Minecraft/Forge), written from its callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;

/**
 * Unlike the host class, this stub gives furnaces no facing property.
 */
public class BlockFurnace extends BlockContainer {

	public BlockFurnace(boolean isBurning) {
		super(Material.field_151576_e);
		if (isBurning) {
			this.func_149715_a(0.875F);
		}
	}

	@Override
	public net.minecraft.util.EnumBlockRenderType func_149645_b(net.minecraft.block.state.IBlockState state) {
		return net.minecraft.util.EnumBlockRenderType.MODEL;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityFurnace();
	}
}
