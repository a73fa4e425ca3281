// Stand-in for the host class net.minecraft.world.gen.layer.GenLayerRiverMix (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.layer;

/**
 * Joins the biome branch and the river branch: river cells take the river branch's river biome id,
 * every other cell the biome branch's id.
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
		int[] riverIds = this.rivers.func_75904_a(x, z, width, depth);
		int[] out = IntCache.func_76445_a(width * depth);

		for (int i = 0; i < width * depth; ++i)
		{
			// The host keeps ocean cells and swaps in other river ids beside some biomes.
			out[i] = riverIds[i] == GenLayerRiver.RIVER ? riverIds[i] : biomeIds[i];
		}

		return out;
	}
}
