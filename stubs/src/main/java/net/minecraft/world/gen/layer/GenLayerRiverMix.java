// Stand-in for the host class net.minecraft.world.gen.layer.GenLayerRiverMix (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.layer;

/**
 * Joins the biome branch and the river branch. The stand-in host has no river biome of its own, so
 * river cells keep the biome of the biome branch: every output value is a biome id the biome branch
 * produced.
 */
public class GenLayerRiverMix extends GenLayer
{
	private final GenLayer biomes;
	private final GenLayer rivers;

	public GenLayerRiverMix(long seed, GenLayer biomes, GenLayer rivers)
	{
		super(seed);
		this.biomes = biomes;
		this.rivers = rivers;
	}

	@Override
	protected GenLayer[] parents()
	{
		return new GenLayer[] {this.biomes, this.rivers};
	}

	@Override
	public int[] func_75904_a(int x, int z, int width, int depth)
	{
		int[] biomeIds = this.biomes.func_75904_a(x, z, width, depth);
		int[] out = IntCache.func_76445_a(width * depth);
		System.arraycopy(biomeIds, 0, out, 0, width * depth);
		return out;
	}
}
