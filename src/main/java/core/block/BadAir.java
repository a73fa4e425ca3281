package core.block;

import core.SpaceAgeMod;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Invisible, passable air left where breathable air leaks out. Its scheduled tick turns every
 * neighbouring breathable air cell into bad air and then becomes plain air, so a leak spreads
 * through the whole room one cell per tick and empties it.
 */
public class BadAir extends Block {
	public BadAir() {
		super(Material.field_151581_o);
		this.field_149785_s = true;
		this.func_149672_a(new SoundType(0.0F, 0.0F,null,null,null,null,null));
	}

	public boolean func_176212_b(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return false;
	}

	@Override
	public boolean isSideSolid(IBlockState base_state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return false;
	}

	@Override
	public boolean isAir(IBlockState block, IBlockAccess world, BlockPos pos) {
		return true;
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		world.func_175684_a(pos, this, 1);
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.INVISIBLE;
	}

	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
	{
		return field_185506_k;
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid)
	{
		return false;
	}

	/**
	 * Bad air drops nothing.
	 */
	@Override
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {
	}

	@Override
	public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) {
		return true;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	/**
	 * Each of the six face neighbours that is breathable air becomes bad air (and gets its own
	 * tick through func_176213_c), then this cell turns into plain air. A tick for a cell that is
	 * no longer bad air does nothing.
	 */
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
		if (world.field_72995_K || world.func_180495_p(pos).func_177230_c() != this)
			return;

		BlockPos[] neighbours = new BlockPos[] {pos.func_177974_f(), pos.func_177976_e(), pos.func_177984_a(), pos.func_177977_b(), pos.func_177968_d(), pos.func_177978_c()};
		for (BlockPos neighbour : neighbours) {
			if (world.func_180495_p(neighbour).func_177230_c() == SpaceAgeMod.block_breathable_air) {
				world.func_175656_a(neighbour, this.func_176223_P());
			}
		}
		world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}
}
