// Stand-in for the host class net.minecraft.world.gen.layer.GenLayerRiverInit (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.layer;

/**
 * Start of the river branch: every cell gets a random value of at least 2. After zooming, the
 * borders between differing values are where GenLayerRiver draws rivers.
 */
public class GenLayerRiverInit extends GenLayer
{
	public GenLayerRiverInit(long seed, GenLayer parent)
	{
		super(seed);
		this.field_75909_a = parent;
	}

	@Override
	public int[] func_75904_a(int x, int z, int width, int depth)
	{
		int[] out = IntCache.func_76445_a(width * depth);

		for (int k = 0; k < depth; ++k)
		{
			for (int i = 0; i < width; ++i)
			{
				this.func_75903_a((long)(x + i), (long)(z + k));
				// The host gives 0 where the parent value is 0; this ignores the parent.
				out[i + k * width] = this.func_75902_a(299999) + 2;
			}
		}

		return out;
	}
}
