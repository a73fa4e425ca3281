/*
 * Bottom layer of the Mars biome stack: it fills each requested cell with a biome id chosen by
 * seeded per-position random rolls. The result depends only on the layer seed and the cell
 * coordinates.
 */
package mars.world;

import core.SpaceAgeMod;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

public class GenLayerMarsBiomes extends GenLayerMars
{
	/**
	 * The picks below go by index: 0 plains, 1 mountains, 2 dry ocean, 3 ice.
	 */
	private static final Biome[] biomes = new Biome[] {SpaceAgeMod.biome_mars_plains, SpaceAgeMod.biome_mars_mountains, SpaceAgeMod.biome_mars_dry_ocean, SpaceAgeMod.biome_mars_ice, SpaceAgeMod.biome_mars_dry_river};

    public GenLayerMarsBiomes(long seed, GenLayer parent)
    {
        super(seed);
        // The parent is stored, but func_75904_a never reads it.
        this.field_75909_a = parent;
    }

    public GenLayerMarsBiomes(long seed)
    {
        super(seed);
    }

    @Override
    public int[] func_75904_a(int x, int z, int width, int depth)
    {
        // The array comes from IntCache and is filled row by row, with index i + k * width.
        int[] biomeIDs = IntCache.func_76445_a(width * depth);

        for (int k = 0; k < depth; ++k)
        {
            for (int i = 0; i < width; ++i)
            {
                // Reseeding per cell makes the same coordinates always roll the same biome.
                this.func_75903_a(i + x, k + z);
                // dry ocean by default, otherwise plains, mountains or ice
                biomeIDs[i + k * width] = Biome.func_185362_a(biomes[2]);
                
                // Probabilities: plains 1/2, mountains 1/2·1/4 = 1/8, ice 1/2·3/4·1/6 = 1/16, and
                // dry ocean the remaining 5/16.
                if(this.func_75902_a(2) == 0)
                {
                	biomeIDs[i + k * width] = Biome.func_185362_a(biomes[0]);
                }
                else if(this.func_75902_a(4) == 0)
                {
                	biomeIDs[i + k * width] = Biome.func_185362_a(biomes[1]);
                }
                else if(this.func_75902_a(6) == 0)
                {
                	biomeIDs[i + k * width] = Biome.func_185362_a(biomes[3]);
                }
            }
        }
        
        return biomeIDs;
    }
}
