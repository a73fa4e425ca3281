// Stand-in for the host class net.minecraft.world.gen.feature.WorldGenSand (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A patch of the block on the bed of water: when the position is water, the dirt and grass in a
 * disc of random radius (2 to radius) around it, two blocks up and down, become the block.
 */
public class WorldGenSand extends WorldGenerator
{
	private final Block block;
	private final int radius;

	public WorldGenSand(Block block, int radius)
	{
		this.block = block;
		this.radius = radius;
	}

	@Override
	public boolean func_180709_b(World world, Random random, BlockPos pos)
	{
		return placeDisc(world, random, pos, this.block.func_176223_P(), this.radius);
	}

	static boolean placeDisc(World world, Random random, BlockPos pos, IBlockState state, int maxRadius)
	{
		if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150355_j)
		{
			return false;
		}

		// Here the radius is 2 to maxRadius; the host draws 2 to radius - 1 and throws for radius
		// 2 or less.
		int r = maxRadius > 2 ? random.nextInt(maxRadius - 1) + 2 : 2;

		for (int dx = -r; dx <= r; ++dx)
		{
			for (int dz = -r; dz <= r; ++dz)
			{
				if (dx * dx + dz * dz > r * r)
				{
					continue;
				}

				for (int dy = -2; dy <= 2; ++dy)
				{
					BlockPos p = pos.func_177982_a(dx, dy, dz);
					Block here = world.func_180495_p(p).func_177230_c();

					if (here == Blocks.field_150346_d || here == Blocks.field_150349_c)
					{
						world.func_180501_a(p, state, 2);
					}
				}
			}
		}

		return true;
	}
}
