package core.block;

import core.SpaceAgeMod;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Invisible, passable air left where breathable air leaks out; it looks and behaves like
 * breathable air but does not spread. Its scheduled tick turns every neighbouring breathable air
 * cell into bad air and then becomes plain air, so a leak spreads through the whole room one cell
 * per tick and empties it.
 */
public class BadAir extends BreathableAir {
	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		// The delay of 1 paces the leak at one cell per tick; a longer delay slows the room's
		// emptying by the same factor.
		world.func_175684_a(pos, this, 1);
	}

	/**
	 * Left empty so neighbour changes start nothing; bad air acts only through its scheduled tick.
	 */
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
	}

	/**
	 * Each of the six face neighbours that is breathable air becomes bad air (and gets its own
	 * tick through func_176213_c), then this cell turns into plain air. A tick for a cell that is
	 * no longer bad air does nothing.
	 */
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
		// Only the server spreads the leak.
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
