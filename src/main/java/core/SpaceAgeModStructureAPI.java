/*
 * Static helpers that place blocks into a World or count positions in it, over inclusive boxes,
 * stepped lines, filled discs or the six face neighbours of one position. The class has no fields,
 * and the placing helpers always return true.
 */
package core;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpaceAgeModStructureAPI {

	public static boolean fillArea(World world, IBlockState state, int x1, int y1, int z1, int x2, int y2, int z2) {
		// Both corners are inclusive and must be given low to high, since nothing is placed if any
		// start exceeds its end. Corners (0,0,0) and (1,1,1) fill 8 positions.
		for(int x = x1; x <= x2; x++) {
			for(int y = y1; y <= y2; y++) {
				for(int z = z1; z <= z2; z++) {
					world.func_175656_a(new BlockPos(x, y, z), state);
				}
			}
		}
		return true;
	}
    public static boolean drawLine(World world, Block block, int x1, int y1, int z1, int x2, int y2, int z2) {
    	// Each pass moves x, then y, then z one step toward the end and places a block after each
    	// move, so a position can be set twice and the start is never set. The loop runs only
    	// while some start coordinate is below its end. From (0,0,0) to (2,1,0) it sets (1,0,0),
    	// (1,1,0) and (2,1,0).
    	while(x1 < x2 || y1 < y2 || z1 < z2) {
    		if(x1 < x2)
    			x1++;
    		if(x1 > x2)
    			x1--;
			world.func_175656_a(new BlockPos(x1, y1, z1), block.func_176223_P());
			if(y1 < y2)
				y1++;
			if(y1 > y2)
				y1--;
			world.func_175656_a(new BlockPos(x1, y1, z1), block.func_176223_P());
			if(z1 < z2)
				z1++;
			if(z1 > z2)
				z1--;
			world.func_175656_a(new BlockPos(x1, y1, z1), block.func_176223_P());
		}
		return true;
	}
    
	public static boolean drawCircle(World world, Block block, int radius, int x, int y, int z) {
		// Rings step by 0.5 below radius, and each ring samples angles from 0 up to 2π·ringRadius
		// in 0.5-radian steps. Ring 0 places nothing, so radius 1 yields only the 0.5 ring.
		for(float ringRadius = 0; ringRadius < radius; ringRadius+=0.5) {
			for(float angle = 0; angle < 2*Math.PI*ringRadius; angle+=0.5) {
				world.func_175656_a(new BlockPos((int)Math.floor(x+Math.sin(angle)*ringRadius), y, (int)Math.floor(z+Math.cos(angle)*ringRadius)), block.func_176223_P());
			}
		}
		return true;
	}
    
    public static int getBlocksInArea(World world, int x1, int y1, int z1, int x2, int y2, int z2) {
    	int blocks = 0;
    	for(int x = x1; x <= x2; x++) {
			for(int y = y1; y <= y2; y++) {
				for(int z = z1; z <= z2; z++) {
	    			if(!world.func_175623_d(new BlockPos(x, y, z)))
	    				blocks++;
				}
			}
		}
    	return blocks;
	}
	public static int getBlocksInLine(World world, int x1, int y1, int z1, int x2, int y2, int z2) {
		int blocks = 0;
    	// Runs only while all three coordinates differ from their ends, so it stops once any one
    	// matches. From (0,0,0) to (2,2,1) it makes one pass of three checks.
    	while(x1 != x2 && y1 != y2 && z1 != z2) {
    		if(x1 < x2)
    			x1++;
    		if(x1 > x2)
    			x1--;
    		if(!world.func_175623_d(new BlockPos(x1, y1, z1)))
				blocks++;
			if(y1 < y2)
				y1++;
			if(y1 > y2)
				y1--;
			if(!world.func_175623_d(new BlockPos(x1, y1, z1)))
				blocks++;
			if(z1 < z2)
				z1++;
			if(z1 > z2)
				z1--;
			if(!world.func_175623_d(new BlockPos(x1, y1, z1)))
				blocks++;
		}
		return blocks;
	}
	public static int getBlocksAroundBlock(World world, Block block, int x, int y, int z) {
		int blocks = 0;
		// Compares Block identity on the six face neighbours, giving a count from 0 to 6.
		if(world.func_180495_p(new BlockPos(x+1, y, z)).func_177230_c() == block)
			blocks++;
		if(world.func_180495_p(new BlockPos(x-1, y, z)).func_177230_c() == block)
			blocks++;
		if(world.func_180495_p(new BlockPos(x, y+1, z)).func_177230_c() == block)
			blocks++;
		if(world.func_180495_p(new BlockPos(x, y-1, z)).func_177230_c() == block)
			blocks++;
		if(world.func_180495_p(new BlockPos(x, y, z+1)).func_177230_c() == block)
			blocks++;
		if(world.func_180495_p(new BlockPos(x, y, z-1)).func_177230_c() == block)
			blocks++;
		return blocks;
	}
}
