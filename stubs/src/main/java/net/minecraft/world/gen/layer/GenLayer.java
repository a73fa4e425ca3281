// Stand-in for the host class net.minecraft.world.gen.layer.GenLayer (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.layer;

/**
 * One stage of the biome map: returns an int (a biome id, or a layer-specific value) for every cell
 * of a requested area. Each layer has its own random stream seeded by the layer seed, the world seed
 * and the cell coordinates, so a cell's value depends only on those.
 */
public abstract class GenLayer
{
	protected GenLayer field_75909_a;
	private final long layerSeed;
	private long worldSeed;
	private long cellSeed;

	public GenLayer(long seed)
	{
		this.layerSeed = mix(seed * 31L + 0x5DEECE66DL);
	}

	/** Seeds this layer and every layer below it from the world seed. */
	public void func_75905_a(long seed)
	{
		this.worldSeed = mix(seed ^ this.layerSeed);

		for (GenLayer parent : this.parents())
		{
			if (parent != null)
			{
				parent.func_75905_a(seed);
			}
		}
	}

	/** Starts the random stream for the cell (x, z). */
	public void func_75903_a(long x, long z)
	{
		this.cellSeed = mix(mix(this.worldSeed + x) + z);
	}

	/** Next value in [0, bound) from the current cell's stream. */
	protected int func_75902_a(int bound)
	{
		this.cellSeed = mix(this.cellSeed + 0x9E3779B97F4A7C15L);
		return (int)((this.cellSeed >>> 1) % bound);
	}

	public abstract int[] func_75904_a(int x, int z, int width, int depth);

	/** Layers this one reads from; layers with two inputs add the second. */
	protected GenLayer[] parents()
	{
		return new GenLayer[] {this.field_75909_a};
	}

	/** Picks one of the values at random (from the current cell's stream). */
	protected int pickRandom(int... values)
	{
		return values[this.func_75902_a(values.length)];
	}

	private static long mix(long z)
	{
		// This mixing is not the host's, so the same world seed gives other biome maps than the
		// host.
		z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
		z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
		return z ^ (z >>> 31);
	}
}
