/*
 * Acts as the base biome layer for the moon. For each cell of the requested area it seeds the
 * layer's random source from that cell's coordinates, then picks one of four moon biomes by
 * chained rolls. The same seed and position therefore always give the same biome.
 */
package moon.world;

import core.SpaceAgeMod;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

public class GenLayerMoonBiomes extends GenLayerMoon
{
	private static final Biome[] biomes = new Biome[] {SpaceAgeMod.biome_lunar_midlands, SpaceAgeMod.biome_lunar_highlands, SpaceAgeMod.biome_lunar_mare, SpaceAgeMod.biome_lunar_ice};
	
	public GenLayerMoonBiomes(long seed, GenLayer parent) 
	{
		super(seed);
		this.field_75909_a = parent;
	}
	
	public GenLayerMoonBiomes(long seed) 
	{
		super(seed);
	}

	@Override
	public int[] func_75904_a(int posx, int posy, int width, int depth)
    {
        // IntCache supplies the array, which is filled row by row at index j + i * width.
        int[] biomeIds = IntCache.func_76445_a(width * depth);

        for (int i = 0; i < depth; ++i)
        {
            for (int j = 0; j < width; ++j)
            {
            	
            	this.func_75903_a(posx + j, posy + i);
            	
            	biomeIds[j + i * width] = Biome.func_185362_a(biomes[0]);
            	
            	// The rolls run in order and stop at the first hit: highlands 1/4, mare 3/4 × 1/4
            	// = 3/16, ice 3/4 × 3/4 × 1/6 = 3/32, leaving midlands 15/32.
            	if (this.func_75902_a(4) == 0) 
            	{
            		biomeIds[j + i * width] = Biome.func_185362_a(biomes[1]);
            	}
            	else if (this.func_75902_a(4) == 0)
            	{
            		biomeIds[j + i * width] = Biome.func_185362_a(biomes[2]);
            	}
            	else if (this.func_75902_a(6) == 0) 
            	{
            		biomeIds[j + i * width] = Biome.func_185362_a(biomes[3]);
            	}
            }
        }
        return biomeIds;
    }
}
