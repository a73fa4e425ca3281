/*
 * Places mycelium with random extras at the first stone surface in a column. The entry method
 * searches heights 0 to 50 for stone with air above and passes that height to mycelium. mycelium
 * sets the block, may add field_150346_d below, and may put an egg, a moonshroom or a bug nest
 * above.
 */
package moon.world;

import core.SpaceAgeMod;
import core.SpaceAgeModStructureAPI;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenMoonMycelium extends WorldGenerator
{
	@Override
	public boolean func_180709_b(World world, Random random, BlockPos pos)
	{
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		
		// If no height up to 50 matches, y keeps pos's height.
		for (int i = 0; i <= 50; i++) // Search upward for room for mycelium
		{
			if (world.func_180495_p(new BlockPos(x, i, z)).func_177230_c() == Blocks.field_150348_b // Stone
					&& world.func_175623_d(new BlockPos(x, i + 1, z))) // Air block above
			{
				y = i;
				break;
			}
		}
		
		this.mycelium(world, random, x, y, z); // Generate mycelium
		
		return true;
	}
	
	public boolean mycelium(World world, Random random, int x, int y, int z)
	{
		world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150391_bh.func_176223_P());
		// This is skipped at y 4 or lower. When the one-in-two draw passes, a maxDirt of 1 to 3
		// replaces 0 to 2 blocks below.
		if (y > 4)
			if (random.nextInt(2) + 1 == 1)
			{
				int maxDirt = random.nextInt(3) + 1;
				for (int l = 1; l < maxDirt; l++)
					world.func_175656_a(new BlockPos(x, y - l, z), Blocks.field_150346_d.func_176223_P());
			}
		if (random.nextInt(3) + 1 == 1)
		{
			if (random.nextInt(8) + 1 == 1) // Eggs spawn rarer than any other option
				world.func_175656_a(new BlockPos(x, y + 1, z), SpaceAgeMod.block_lunalight_egg.func_176223_P());
			else 
			{
				world.func_175656_a(new BlockPos(x, y + 1, z), SpaceAgeMod.block_moonshroom.func_176223_P());
				if (random.nextInt(4) + 1 == 1)
				{
					new SpaceAgeModStructureAPI();
					// The nest is one block tall unless a one-in-four draw passes and
					// getBlocksInLine returns 0 for a line of 2 to 4 blocks from y. A taller nest
					// covers y+1, where the moonshroom was just set.
					int maxNest = 1;
					int possibleMaxNest = random.nextInt(3) + 2;
					if (random.nextInt(4) == 1) {
					    if (SpaceAgeModStructureAPI.getBlocksInLine(world, x, y, z, x, y + possibleMaxNest - 1, z) == 0)
					        maxNest = possibleMaxNest;
                    }
					// drawLine places nothing for a single block, so the nest's first block is set here.
					world.func_175656_a(new BlockPos(x, y, z), SpaceAgeMod.block_lunalight_bug_nest.func_176223_P());
					SpaceAgeModStructureAPI.drawLine(world, SpaceAgeMod.block_lunalight_bug_nest, x, y, z, x, y + maxNest - 1, z);
				}
			}
		}
		return true;
	}
}
