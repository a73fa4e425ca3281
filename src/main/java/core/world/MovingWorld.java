package core.world;

import core.entity.EntityRocketController;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Block view of a spacecraft in flight: a world position inside the craft's current bounds gives
 * the carried block at the same offset from the minimum corner; every other position is air.
 */
public class MovingWorld {
	private EntityRocketController spacecraft;

	public MovingWorld(EntityRocketController spacecraft, World world) {
		this.spacecraft = spacecraft;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState[][][] blocks = this.spacecraft.getBlocks();
		BlockPos min = this.spacecraft.getMin();
		BlockPos max = this.spacecraft.getMax();
		// Upper bounds are checked against the max corner here; lower bounds are checked below
		// through negative offsets.
		if (blocks == null || min == null || max == null || pos.func_177958_n() > max.func_177958_n() || pos.func_177956_o() > max.func_177956_o() || pos.func_177952_p() > max.func_177952_p())
			return Blocks.field_150350_a.func_176223_P();

		int x = pos.func_177958_n() - min.func_177958_n();
		int y = pos.func_177956_o() - min.func_177956_o();
		int z = pos.func_177952_p() - min.func_177952_p();
		// The array may be smaller than the bounds, and null entries read as air. With min (10,
		// 64, 10), position (12, 65, 10) reads blocks[2][1][0].
		if (x < 0 || y < 0 || z < 0 || x >= blocks.length || y >= blocks[x].length || z >= blocks[x][y].length || blocks[x][y][z] == null)
			return Blocks.field_150350_a.func_176223_P();

		return blocks[x][y][z];
	}
}
