/*
 * Telescope block: each placed block gets its own TileEntityTelescope and draws with its block
 * model. A right-click opens the mod's GUI 2 at the block's coordinates on the server.
 */
package core.block;

import core.SpaceAgeMod;
import core.tile.TileEntityTelescope;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Holds a TileEntityTelescope; right-clicking opens the telescope screen (GUI 2), where a travel
 * card gets its destination.
 */
public class BlockTelescope extends BlockContainer {

	public BlockTelescope() {
		super(Material.field_151573_f);
		setHarvestLevel("pickaxe", 1);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityTelescope();
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		// BlockContainer renders as invisible by default, so the block needs the model type to
		// show.
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// The client reports the click as handled without opening anything; the server opens the
		// screen, which Forge then shows on the client.
		if (world.field_72995_K)
			return true;
		player.openGui(SpaceAgeMod.instance, 2, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}
}
