/*
 * Base class for the Mars biome layers, plus the static factory that builds the layer stack. A
 * random biome layer is fuzzy-zoomed, and that result feeds two branches. One branch becomes a
 * river map through river init, zooms, the river layer and smoothing. The other is zoomed seven
 * more times and smoothed. The two branches are mixed, and a Voronoi zoom is added on top.
 */
package mars.world;

import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.GenLayerFuzzyZoom;
import net.minecraft.world.gen.layer.GenLayerRiver;
import net.minecraft.world.gen.layer.GenLayerRiverInit;
import net.minecraft.world.gen.layer.GenLayerRiverMix;
import net.minecraft.world.gen.layer.GenLayerSmooth;
import net.minecraft.world.gen.layer.GenLayerVoronoiZoom;
import net.minecraft.world.gen.layer.GenLayerZoom;

public abstract class GenLayerMars extends GenLayer
{
	public GenLayerMars(long seed)
    {
        super(seed);
    }
	
	public static GenLayer[] initializeAllBiomeGenerators(long seed)
    {
        GenLayer genlayer = new GenLayerMarsBiomes(1L);
        genlayer = new GenLayerFuzzyZoom(2000L, genlayer);
        GenLayerRiverInit genlayerriverinit = new GenLayerRiverInit(100L, genlayer);
        // The helper applies the zoom layer the given number of times: twice here, then four more
        // times on the next line.
        GenLayer genlayerHills = GenLayerZoom.func_75915_a(1000L, genlayerriverinit, 2);
        genlayerHills = GenLayerZoom.func_75915_a(1000L, genlayerHills, 4);
        GenLayerRiver genlayerRiver = new GenLayerRiver(1L, genlayerHills);
        GenLayerSmooth genlayerSmoothRiver = new GenLayerSmooth(1000L, genlayerRiver);

        // Seven doubling zooms scale the biome map by 128, each with its own salt from 1000 to
        // 1006.
        for (int i = 0; i < 7; ++i)
        {
            genlayer = new GenLayerZoom(1000 + i, genlayer);
        }

        GenLayerSmooth genLayerSmoothBiomes = new GenLayerSmooth(1000L, genlayer);
        GenLayerRiverMix genlayerRiverMix = new GenLayerRiverMix(100L, genLayerSmoothBiomes, genlayerSmoothRiver);
        GenLayer genLayerVoronoiBiomes = new GenLayerVoronoiZoom(10L, genlayerRiverMix);
        // Seeding both top layers with the world seed passes it down through their parent chains.
        genlayerRiverMix.func_75905_a(seed);
        genLayerVoronoiBiomes.func_75905_a(seed);
        
        // The same river-mix layer fills slots 0 and 2, and the Voronoi-zoomed layer fills slot 1.
        return new GenLayer[] {genlayerRiverMix, genLayerVoronoiBiomes, genlayerRiverMix};
    }
}
