/*
 * Places a tenebris wall at the top of a column. It finds the highest non-air block at the given x
 * and z, then fills a wall one block thick in x, four blocks wide in z and nine tall, and it
 * always reports success.
 */
package moon.world;

import core.SpaceAgeMod;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenMonolith extends WorldGenerator
{

	public WorldGenMonolith()
	{
		
	}
	
    
	@Override 
	public boolean func_180709_b(World world, Random random, BlockPos pos) 
	{
		// Move down to the highest non-air block of the column
		for (int i = 255; i > 0; i--)
		{
            // If every y from 255 down to 1 is air, pos keeps its incoming y.
            if (world.func_180495_p(new BlockPos(pos.func_177958_n(), i, pos.func_177952_p())).func_177230_c() != Blocks.field_150350_a)
            {
            	pos = new BlockPos(pos.func_177958_n(), i, pos.func_177952_p());
            	break;
            }
		}
		
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        
    // The wall starts on the found block itself, replacing it. It covers y to y + 8 and z to z +
    // 3, which is 36 blocks.
    for (int y2 = y; y2 < y + 9; y2++)
    {    	
    	for (int z2 = z;  z2 < z + 4; z2++)
    	{
            world.func_175656_a(new BlockPos(pos.func_177958_n(), y2, z2), SpaceAgeMod.block_tenebris.func_176223_P());
    	}
    }
        
        return true;
	}
}
