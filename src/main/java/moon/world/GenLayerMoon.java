/*
 * Builds the moon's biome layer stack: GenLayerMoonBiomes at the base, one fuzzy zoom, seven
 * zooms, then a Voronoi zoom. It returns the zoomed layer and the Voronoi layer, both seeded with
 * the world seed.
 */
package moon.world;

import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.GenLayerFuzzyZoom;
import net.minecraft.world.gen.layer.GenLayerVoronoiZoom;
import net.minecraft.world.gen.layer.GenLayerZoom;

public abstract class GenLayerMoon extends GenLayer
{

	public GenLayerMoon(long seed) 
	{
		super(seed);
	}
	
    public static GenLayer[] initializeAllBiomeGenerators(long seed)
    {
        GenLayer genlayer = new GenLayerMoonBiomes(1L);
        genlayer = new GenLayerFuzzyZoom(2000L, genlayer);

        // Together with the fuzzy zoom that makes eight doublings, so one base cell spans 256
        // cells of the first returned layer along each axis.
        for (int i = 0; i < 7; ++i)
        {
            genlayer = new GenLayerZoom(1000 + i, genlayer);
        }

        GenLayerVoronoiZoom genlayervoronoizoom = new GenLayerVoronoiZoom(10L, genlayer);
        genlayer.func_75905_a(seed);
        genlayervoronoizoom.func_75905_a(seed);
        return new GenLayer[] {genlayer, genlayervoronoizoom};
    }
}
