// Stand-in for the host class net.minecraft.world.gen.layer.GenLayerVoronoiZoom (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.layer;

/**
 * Scales its parent up four times: every parent cell gets one randomly placed point inside it, and
 * each output cell takes the value of the nearest point, which gives rounded cell borders.
 */
public class GenLayerVoronoiZoom extends GenLayer
{
	public GenLayerVoronoiZoom(long seed, GenLayer parent)
	{
		super(seed);
		this.field_75909_a = parent;
	}

	@Override
	public int[] func_75904_a(int x, int z, int width, int depth)
	{
		int px = (x >> 2) - 1;
		int pz = (z >> 2) - 1;
		int pw = ((x + width - 1) >> 2) - px + 2;
		int pd = ((z + depth - 1) >> 2) - pz + 2;
		int[] parent = this.field_75909_a.func_75904_a(px, pz, pw, pd);
		double[] pointX = new double[pw * pd];
		double[] pointZ = new double[pw * pd];

		for (int k = 0; k < pd; ++k)
		{
			for (int i = 0; i < pw; ++i)
			{
				int cx = px + i;
				int cz = pz + k;
				this.func_75903_a((long)cx, (long)cz);
				pointX[i + k * pw] = cx * 4 + this.func_75902_a(1024) * 3.6D / 1024.0D;
				pointZ[i + k * pw] = cz * 4 + this.func_75902_a(1024) * 3.6D / 1024.0D;
			}
		}

		int[] out = IntCache.func_76445_a(width * depth);

		for (int k = 0; k < depth; ++k)
		{
			for (int i = 0; i < width; ++i)
			{
				int ax = x + i;
				int az = z + k;
				int ci = (ax >> 2) - px;
				int ck = (az >> 2) - pz;
				double best = Double.MAX_VALUE;
				int value = parent[ci + ck * pw];

				for (int dk = -1; dk <= 1; ++dk)
				{
					for (int di = -1; di <= 1; ++di)
					{
						int n = ci + di + (ck + dk) * pw;
						double dx = pointX[n] - ax;
						double dz = pointZ[n] - az;
						double dist = dx * dx + dz * dz;

						if (dist < best)
						{
							best = dist;
							value = parent[n];
						}
					}
				}

				out[i + k * width] = value;
			}
		}

		return out;
	}
}
