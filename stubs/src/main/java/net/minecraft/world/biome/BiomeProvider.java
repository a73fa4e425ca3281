// Stand-in for the host class net.minecraft.world.biome.BiomeProvider (Minecraft/Forge), written from its callers.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

/** Biomes of a world, one per block column; each world type supplies its own area lookup. */
public abstract class BiomeProvider
{
	/** Biome of the block column at pos. */
	public Biome func_180631_a(BlockPos pos)
	{
		return this.func_76933_b(null, pos.func_177958_n(), pos.func_177952_p(), 1, 1)[0];
	}

	/** Biomes of the blocks (x, z) .. (x + width, z + depth); index i + k * width is (x + i, z + k). */
	public abstract Biome[] func_76933_b(Biome[] biomes, int x, int z, int width, int depth);
}
