package mars.world;

import core.SpaceAgeMod;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;
import net.minecraft.world.storage.WorldInfo;

/**
 * Biome provider that reads biomes from a layer stack; the Mars stack comes from GenLayerMars, and
 * the Moon builds one from GenLayerMoon with the second constructor.
 */
public class BiomeProviderMars extends BiomeProvider
{
	/**
	 * The block-resolution (Voronoi zoomed) layer.
	 */
	private final GenLayer biomeIndexLayer;
	/**
	 * Returned where a layer yields an id that names no registered biome (e.g. a river id).
	 */
	private final Biome fallbackBiome;

	public BiomeProviderMars(WorldInfo worldInfo)
	{
		// Mars uses the dry river biome for any layer id that names no registered biome.
		this(GenLayerMars.initializeAllBiomeGenerators(worldInfo.func_76063_b()), SpaceAgeMod.biome_mars_dry_river);
	}

	public BiomeProviderMars(GenLayer[] layers, Biome fallbackBiome)
	{
		// Index 1 is the Voronoi-zoomed map in both the Mars and the Moon stack.
		this.biomeIndexLayer = layers[1];
		this.fallbackBiome = fallbackBiome;
	}

	/**
	 * Biomes of the width x depth block area at x/z; index i + k * width is the block (x + i, z + k).
	 */
	@Override
	public Biome[] func_76933_b(Biome[] biomes, int x, int z, int width, int depth)
	{
		IntCache.func_76446_a();

		// A null or too short array is replaced. A longer one is reused, and its entries past
		// width * depth keep their old values.
		if (biomes == null || biomes.length < width * depth)
		{
			biomes = new Biome[width * depth];
		}

		int[] ids = this.biomeIndexLayer.func_75904_a(x, z, width, depth);

		// Only the first width * depth entries are written, in the same row order as the layer's
		// ids.
		for (int i = 0; i < width * depth; ++i)
		{
			biomes[i] = Biome.func_180276_a(ids[i], this.fallbackBiome);
		}

		return biomes;
	}
}
