// Stand-in for the host class net.minecraft.world.gen.layer.GenLayerFuzzyZoom (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.layer;

/**
 * Zoom whose in-between cells take any of the surrounding parent values at random, giving ragged
 * borders.
 */
public class GenLayerFuzzyZoom extends GenLayerZoom
{
	public GenLayerFuzzyZoom(long seed, GenLayer parent)
	{
		super(seed, parent);
	}

	@Override
	protected int choose(int a, int b, int c, int d)
	{
		return this.pickRandom(a, b, c, d);
	}
}
