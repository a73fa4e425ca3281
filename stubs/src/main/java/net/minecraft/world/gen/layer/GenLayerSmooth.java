// Stand-in for the host class net.minecraft.world.gen.layer.GenLayerSmooth (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.layer;

/**
 * Removes single-cell bumps: a cell whose two horizontal (or two vertical) neighbours agree takes
 * their value; when both pairs agree one pair is picked at random.
 */
public class GenLayerSmooth extends GenLayer
{
	public GenLayerSmooth(long seed, GenLayer parent)
	{
		super(seed);
		this.field_75909_a = parent;
	}

	@Override
	public int[] func_75904_a(int x, int z, int width, int depth)
	{
		int pw = width + 2;
		int[] parent = this.field_75909_a.func_75904_a(x - 1, z - 1, pw, depth + 2);
		int[] out = IntCache.func_76445_a(width * depth);

		for (int k = 0; k < depth; ++k)
		{
			for (int i = 0; i < width; ++i)
			{
				int west = parent[i + (k + 1) * pw];
				int east = parent[i + 2 + (k + 1) * pw];
				int north = parent[i + 1 + k * pw];
				int south = parent[i + 1 + (k + 2) * pw];
				int value = parent[i + 1 + (k + 1) * pw];

				if (west == east && north == south)
				{
					this.func_75903_a((long)(x + i), (long)(z + k));
					value = this.pickRandom(west, north);
				}
				else if (west == east)
				{
					value = west;
				}
				else if (north == south)
				{
					value = north;
				}

				out[i + k * width] = value;
			}
		}

		return out;
	}
}
