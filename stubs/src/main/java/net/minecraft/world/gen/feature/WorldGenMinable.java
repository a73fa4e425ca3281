// Stand-in for the host class net.minecraft.world.gen.feature.WorldGenMinable (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * An ore vein: a random walk of numberOfBlocks steps from the position, turning every plain stone
 * block it visits into the ore.
 */
public class WorldGenMinable extends WorldGenerator
{
	private final IBlockState oreBlock;
	private final int numberOfBlocks;

	public WorldGenMinable(IBlockState state, int blockCount)
	{
		this.oreBlock = state;
		this.numberOfBlocks = blockCount;
	}

	@Override
	public boolean func_180709_b(World world, Random random, BlockPos pos)
	{
		IBlockState stone = Blocks.field_150348_b.func_176223_P();

		// The host fills blobs along a random line, not a random walk.
		for (int i = 0; i < this.numberOfBlocks; ++i)
		{
			if (pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 && world.func_180495_p(pos) == stone)
			{
				world.func_180501_a(pos, this.oreBlock, 2);
			}

			switch (random.nextInt(6))
			{
				case 0: pos = pos.func_177982_a(1, 0, 0); break;
				case 1: pos = pos.func_177982_a(-1, 0, 0); break;
				case 2: pos = pos.func_177982_a(0, 1, 0); break;
				case 3: pos = pos.func_177982_a(0, -1, 0); break;
				case 4: pos = pos.func_177982_a(0, 0, 1); break;
				default: pos = pos.func_177982_a(0, 0, -1); break;
			}
		}

		return true;
	}
}
