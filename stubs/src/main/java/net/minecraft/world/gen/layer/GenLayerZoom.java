// Stand-in for the host class net.minecraft.world.gen.layer.GenLayerZoom (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.layer;

/**
 * Doubles the scale of its parent: each parent cell becomes 2x2 cells. Cells on the odd rows or
 * columns take the most common of the parent values around them (ties broken at random), so every
 * value is one the parent produced.
 */
public class GenLayerZoom extends GenLayer
{
	public GenLayerZoom(long seed, GenLayer parent)
	{
		super(seed);
		this.field_75909_a = parent;
	}

	/** Wraps the layer in the given number of zooms, with seeds seed, seed + 1, ... */
	public static GenLayer func_75915_a(long seed, GenLayer layer, int times)
	{
		for (int i = 0; i < times; ++i)
		{
			layer = new GenLayerZoom(seed + i, layer);
		}

		return layer;
	}

	@Override
	public int[] func_75904_a(int x, int z, int width, int depth)
	{
		int px = x >> 1;
		int pz = z >> 1;
		int pw = ((x + width - 1) >> 1) - px + 2;
		int pd = ((z + depth - 1) >> 1) - pz + 2;
		int[] parent = this.field_75909_a.func_75904_a(px, pz, pw, pd);
		int[] out = IntCache.func_76445_a(width * depth);

		for (int k = 0; k < depth; ++k)
		{
			for (int i = 0; i < width; ++i)
			{
				int ax = x + i;
				int az = z + k;
				int bx = (ax >> 1) - px;
				int bz = (az >> 1) - pz;
				int here = parent[bx + bz * pw];
				boolean oddX = (ax & 1) != 0;
				boolean oddZ = (az & 1) != 0;

				if (!oddX && !oddZ)
				{
					out[i + k * width] = here;
					continue;
				}

				this.func_75903_a((long)ax, (long)az);
				int east = parent[bx + 1 + bz * pw];
				int south = parent[bx + (bz + 1) * pw];

				if (oddX && oddZ)
				{
					out[i + k * width] = this.choose(here, east, south, parent[bx + 1 + (bz + 1) * pw]);
				}
				else
				{
					out[i + k * width] = this.pickRandom(here, oddX ? east : south);
				}
			}
		}

		return out;
	}

	/** Most common of the four values; a tie is broken at random among the tied values. */
	protected int choose(int a, int b, int c, int d)
	{
		int[] values = {a, b, c, d};
		int best = 0;
		int[] tied = new int[4];
		int tiedCount = 0;

		for (int v : values)
		{
			int count = 0;

			for (int w : values)
			{
				if (w == v)
				{
					++count;
				}
			}

			if (count > best)
			{
				best = count;
				tiedCount = 0;
			}

			if (count == best)
			{
				tied[tiedCount++] = v;
			}
		}

		return tied[this.func_75902_a(tiedCount)];
	}
}
