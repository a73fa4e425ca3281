// Stand-in for the host class net.minecraft.world.gen.feature.WorldGenerator (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A feature placed into the world at a position; func_180709_b says whether it was placed. */
public abstract class WorldGenerator
{
	private final boolean doBlockNotify;

	public WorldGenerator()
	{
		this(false);
	}

	public WorldGenerator(boolean notify)
	{
		this.doBlockNotify = notify;
	}

	public abstract boolean func_180709_b(World world, Random random, BlockPos pos);

	/** Sets a block, notifying neighbours only when the feature was made with notify. */
	protected void func_175903_a(World world, BlockPos pos, IBlockState state)
	{
		if (this.doBlockNotify)
		{
			world.func_180501_a(pos, state, 3);
		}
		else
		{
			world.func_180501_a(pos, state, 2);
		}
	}
}
