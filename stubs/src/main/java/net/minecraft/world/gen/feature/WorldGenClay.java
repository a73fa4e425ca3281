// Stand-in for the host class net.minecraft.world.gen.feature.WorldGenClay (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A clay patch on the bed of water, placed like WorldGenSand's patch. */
public class WorldGenClay extends WorldGenerator
{
	private final int numberOfBlocks;

	public WorldGenClay(int size)
	{
		this.numberOfBlocks = size;
	}

	@Override
	public boolean func_180709_b(World world, Random random, BlockPos pos)
	{
		// The host's clay replaces dirt or clay, one block up and down.
		return WorldGenSand.placeDisc(world, random, pos, Blocks.field_150435_aG.func_176223_P(), this.numberOfBlocks);
	}
}
