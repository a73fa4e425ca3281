// Stand-in for the host class net.minecraft.world.gen.layer.GenLayerRiver (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.layer;

/**
 * Marks river cells: a cell is a river (RIVER, the host's river biome id) when its parent value,
 * reduced to its lowest bit, differs from one of its four neighbours; other cells are NO_RIVER.
 */
public class GenLayerRiver extends GenLayer
{
	public static final int RIVER = 7;
	public static final int NO_RIVER = -1;

	public GenLayerRiver(long seed, GenLayer parent)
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
				// Values below 2 are compared whole in the host, not by their lowest bit.
				int here = parent[i + 1 + (k + 1) * pw] & 1;
				boolean border = (parent[i + (k + 1) * pw] & 1) != here
						|| (parent[i + 2 + (k + 1) * pw] & 1) != here
						|| (parent[i + 1 + k * pw] & 1) != here
						|| (parent[i + 1 + (k + 2) * pw] & 1) != here;
				out[i + k * width] = border ? RIVER : NO_RIVER;
			}
		}

		return out;
	}
}
