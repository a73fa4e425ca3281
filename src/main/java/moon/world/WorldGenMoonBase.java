/*
 * Builds a moon base around one column. It finds the ground height, clears a glass-domed area of
 * radius 50 over a layered floor, then loads structure templates from the server's template
 * manager. It places four airlocks on the rim, a two-part center building, and a grid of randomly
 * chosen farms, houses and trees, then places a monolith outside. The three helper methods each
 * walk the half-open box between two corners given in either order: hasRoom decides whether a grid
 * cell gets its template, and the two loot helpers fill chests and droppers inside templates just
 * placed.
 */
package moon.world;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityDropper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.feature.WorldGenMegaPineTree;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class WorldGenMoonBase extends WorldGenerator
{
	/**
	 * Every step is placed relative to (x, y, z), so the ground scan below moves the whole base.
	 * The world is cast to WorldServer, so any other World type fails the cast. Always returns
	 * true, even when no template loads.
	 */
	@Override
	public boolean func_180709_b(World world, Random random, BlockPos pos)
	{
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();		
		// The shell, the clearing, the airlock offsets (radius - 5), the grid extent (radius / 12
		// = 4 cells each way) and the monolith distance all derive from this value.
		int radius = 50;
		
	    // Stops at the first non-air block from 128 down to 1; if the column is all air, y keeps
	    // pos's height.
	    for (int i = 128; i > 0; i--) // Raytrace down to find solid ground
	    {
	      if (world.func_180495_p(new BlockPos(x, i, z)).func_177230_c() != Blocks.field_150350_a)
	      {
	        y = i;
	        break;
	      }
	    }
	    
		// Clear the air above ground and build the glass dome with its floor
	    for (int i = x - (radius + 5); i < x + (radius + 5); i++)
	    	for (int j = y - (radius + 5); j < y + (radius + 5); j++)
	    		for (int k = z - (radius + 5); k < z + (radius + 5); k++)
	    		{
	    			double xDev = x - i;
	    			double yDev = y - j;
	    			double zDev = z - k;
	    			
	    			double squareRadius = radius * radius;
	    			double squareDistance = xDev * xDev + yDev * yDev + zDev * zDev;
	    			
	    			BlockPos spherePos = new BlockPos(i, j, k);
	    			
	    			// Above ground, everything up to squared distance 2500 + 500 = 3000 (about
	    			// 54.8 blocks) is cleared. The loop box from -55 to +54 covers this because 55
	    			// squared is 3025. This runs before the shell test, so the upper shell
	    			// positions are already air and all become glass.
	    			if (squareDistance < squareRadius + (radius * 10) && j > y)
	    				world.func_175656_a(spherePos, Blocks.field_150350_a.func_176223_P());
	    			
	    			// The shell is squared distance 2400 to 2500, roughly 49 to 50 blocks out.
	    			// Below ground it only fills existing air pockets.
	    			if (squareDistance < squareRadius && squareDistance > squareRadius - (radius * 2))
	    			{
	    				
	    				if (world.func_180495_p(spherePos).func_177230_c() == Blocks.field_150350_a) // Check if the
	    					world.func_175656_a(spherePos, Blocks.field_150359_w.func_176223_P());		// block is air
	    			}
	    			else if (squareDistance < squareRadius)
	    			{
	    				// Inside squared distance 2400, y gets field_150349_c, y-1 to y-3 get
	    				// field_150346_d and y-4 gets field_150417_aV; anything deeper is
	    				// untouched.
	    				if (j > y)
	    					world.func_175656_a(spherePos, Blocks.field_150350_a.func_176223_P());
	    				
	    				else if (j == y)
	    				{
	    					world.func_175656_a(spherePos, Blocks.field_150349_c.func_176223_P());
	    				}
	    				else if (j > y - 4)
	    				{
	    					world.func_175656_a(spherePos, Blocks.field_150346_d.func_176223_P());
	    				}
	    				else if (j > y - 5)
	    				{
	    					world.func_175656_a(spherePos, Blocks.field_150417_aV.func_176223_P());
	    				}
	    			}
	    		}
	    
	    // Start using the Template system
	    WorldServer worldServer = (WorldServer)world;
	    MinecraftServer server = world.func_73046_m();
	    TemplateManager templateManager = worldServer.func_184163_y();
	    ResourceLocation loc = new ResourceLocation("space:moon_base/airlock");
	    Template template = templateManager.func_186237_a(server, loc);
	    if (template != null)
	    {
	    	PlacementSettings placementsettings = new PlacementSettings();
	    	for (int i = 0; i < 4; i++)
	        {
	    		BlockPos placementPosition = new BlockPos(x, y, z);
	    		
	    		// Each branch sets the rotation again, so the shared settings carry nothing over.
	    		// Example: with the center at (0, 0), the first airlock goes to (45, y, -1)
	    		// unrotated.
	    		if (i == 0)
	    		{
	    			placementPosition = new BlockPos(x + radius - 5, y, z - 1);
	    			placementsettings.func_186220_a(Rotation.NONE);
	    		}
	    		else if (i == 1)
	    		{
	    			placementPosition = new BlockPos(x - radius + 5, y, z + 1);
	    			placementsettings.func_186220_a(Rotation.CLOCKWISE_180);
	    		}
	    		else if (i == 2)
	    		{
	    			placementPosition = new BlockPos(x + 1, y, z + radius - 5);
	    			placementsettings.func_186220_a(Rotation.CLOCKWISE_90);
	    		}
	    		else if (i == 3)
	    		{
	    			placementPosition = new BlockPos(x - 1, y, z - radius + 5);
	    			placementsettings.func_186220_a(Rotation.COUNTERCLOCKWISE_90);
	    		}

	    		// Glass is skipped along with air, so the scan passes the dome roof and stops on
	    		// the floor. If nothing matches, the position ends at height 1.
	    		for (int j = 255; j > 0; j--) // Raytrace down to find solid ground
	    		{
	    			placementPosition = new BlockPos(placementPosition.func_177958_n(), j, placementPosition.func_177952_p());
	    			if (world.func_180495_p(placementPosition).func_177230_c() != Blocks.field_150350_a &&
	    					world.func_180495_p(placementPosition).func_177230_c() != Blocks.field_150359_w)
	    			{
	    				break;
	    			}
	    		}

	    		template.func_186253_b(world, placementPosition.func_177984_a(), placementsettings);
	        }
	    }
	    
	    loc = new ResourceLocation("space:moon_base/center_lower");
	    template = templateManager.func_186237_a(server, loc);
	    if (template != null)
	    {
	    	PlacementSettings placementsettings = new PlacementSettings();
		    BlockPos placementPosition = new BlockPos(x - 8, y - 3, z - 8);
		    BlockPos size = template.func_186259_a();
		    template.func_186253_b(world, placementPosition, placementsettings);
		    // Both scans cover the box from the placement corner to that corner offset by the
		    // template size, reaching every chest and dropper it placed.
		    generateChestLoot(worldServer, random, placementPosition, 
		    		placementPosition.func_177982_a(size.func_177958_n(), size.func_177956_o(), size.func_177952_p()), "moon_base/center_lower_chests");
		    generateDropperLoot(worldServer, random, placementPosition, 
		    		placementPosition.func_177982_a(size.func_177958_n(), size.func_177956_o(), size.func_177952_p()), "moon_base/center_droppers");
	    }
	    
	    loc = new ResourceLocation("space:moon_base/center_upper");
	    template = templateManager.func_186237_a(server, loc);
	    if (template != null)
	    {
	    	PlacementSettings placementsettings = new PlacementSettings();
		    BlockPos placementPosition = new BlockPos(x - 8, y + 17, z - 8);
		    BlockPos size = template.func_186259_a();
		    template.func_186253_b(world, placementPosition, placementsettings);
		    // The upper part sits 20 blocks above the lower one. A height of 2 limits its chest
		    // scan to layers y+17 and y+18, since the upper bound is exclusive.
		    generateChestLoot(worldServer, random, placementPosition, 
		    		placementPosition.func_177982_a(size.func_177958_n(), 2, size.func_177952_p()), "moon_base/center_upper_chests");
	    }

	    // Index order matters: 0 is forced for one cell, 6 triggers tree growth, 7 to 10 get the
	    // house shift, and anything above 3 gets loot.
	    ResourceLocation[] locArray = {
	    	new ResourceLocation("space:moon_base/air_source"),
	    	new ResourceLocation("space:moon_base/farm_potato"),
	    	new ResourceLocation("space:moon_base/farm_crops"),
	    	new ResourceLocation("space:moon_base/farm_melon_pumpkin"),
	    	new ResourceLocation("space:moon_base/farm_sugar_cane"),
	    	new ResourceLocation("space:moon_base/farm_cocoa"),
	    	new ResourceLocation("space:moon_base/tree_square"),
	    	new ResourceLocation("space:moon_base/house1"),
	    	new ResourceLocation("space:moon_base/house2"),
	    	new ResourceLocation("space:moon_base/house3"),
	    	new ResourceLocation("space:moon_base/house4")}; 
	    
	    // This tests the template left from center_upper, so the grid depends on that one having
	    // loaded.
	    if (template != null)
	    {
		    // Grid of 12x12 cells with terrain objects inside the base
		    
		    for (int i = -radius / 12; i < radius / 12; i++)
		    	for (int j = -radius / 12; j < radius / 12; j++)
		    	{
		    		// The offset is to the cell middle. i and j run from -4 to 3, giving 64 cells.
		    		// For i = -2 the cell starts at x-24, its middle is 18 from the center.
		    		double xDev = x - (x + (i * 12) + 6);
	    			double zDev = z - (z + (j * 12) + 6);
	    			
	    			double squareRadius = radius * radius;
	    			double squareDistance = xDev * xDev + zDev * zDev;
	    			
	    			// One in three becomes a house (7 to 10); failing that, one in three becomes
	    			// the tree square (6); otherwise the 0 to 6 draw stands, which can itself be
	    			// 6.
	    			int arrayID = random.nextInt(7);
	    			if (random.nextInt(3) == 1) arrayID = random.nextInt(4) + 7; // House
	    			else if (random.nextInt(3) == 1) arrayID = 6; 				 // Tree
	    			
		    		// Cell (-2,-2) has squared distance 324 + 324 = 648, inside the limit, so only
		    		// hasRoom can keep the source out.
		    		if (i == -2 && j == -2) arrayID = 0; // Sources
		    		
		    		template = templateManager.func_186237_a(server, locArray[arrayID]);
		    		
			    	PlacementSettings placementsettings = new PlacementSettings();
			    	for (int k = 0; k < random.nextInt(5); k++) // Rotate a random number of times (0 to 4)
			    	{
			    		placementsettings.func_186220_a(placementsettings.func_186215_c().func_185830_a(Rotation.CLOCKWISE_90));
			    	}
			    	
			    	BlockPos size = template.func_186259_a().func_190942_a(placementsettings.func_186215_c());
			    	BlockPos placementPosition = template.func_189961_a(
			    			new BlockPos(x + i * 12 + 2, y, z + j * 12 + 2), placementsettings.func_186212_b(), placementsettings.func_186215_c());
			    	// Houses only: one block back on x under CLOCKWISE_180, on z under
			    	// COUNTERCLOCKWISE_90.
			    	if (arrayID > 6) // Move houses back to correct position
			    	{
			    		if (placementsettings.func_186215_c() == Rotation.CLOCKWISE_180)
			    			placementPosition = placementPosition.func_177982_a(-1, 0, 0);
			    		else if (placementsettings.func_186215_c() == Rotation.COUNTERCLOCKWISE_90)
			    			placementPosition = placementPosition.func_177982_a(0, 0, -1);
			    	}
			    		    	
			    	// The limit is 1250, about 35.4 blocks. An offset of (30, 18) gives 900 + 324
			    	// = 1224 and passes; (42, 6) gives 1800 and fails, so the outer ring of cells
			    	// stays empty. The box tested uses the rotated size.
			    	if (squareDistance < squareRadius / 2
			    			&& hasRoom(world, placementPosition.func_177984_a(), 
			    					placementPosition.func_177982_a(size.func_177958_n(), size.func_177956_o(), size.func_177952_p()))) // Stay near center of base else too much room
			    	{
			    		template.func_186253_b(world, placementPosition, placementsettings);
			    		// Indices 4 to 10 reuse the lower center building's chest and dropper
			    		// tables.
			    		if (arrayID > 3) // Add loot to chests and droppers
			    		{
			    		    generateChestLoot(worldServer, random, placementPosition, 
			    		    		placementPosition.func_177982_a(size.func_177958_n(), size.func_177956_o(), size.func_177952_p()), "moon_base/center_lower_chests");
			    		    generateDropperLoot(worldServer, random, placementPosition, 
			    		    		placementPosition.func_177982_a(size.func_177958_n(), size.func_177956_o(), size.func_177952_p()), "moon_base/center_droppers");
			    		}
			    		if (arrayID == 6) // Tree
			    		{
			    			WorldGenMegaPineTree tree = new WorldGenMegaPineTree(true, true);
			    			// Up to 30 tries at x and z offsets of -11 to 11, stopping at the
			    			// first try the tree generator reports as successful.
			    			for (int k = 0; k < 30; k++)
			    				if (tree.func_180709_b(world, random, 
			        		    		new BlockPos(	placementPosition.func_177958_n() + random.nextInt(12) - random.nextInt(12), 
			        		    						placementPosition.func_177956_o() + 2, 
			        		    						placementPosition.func_177952_p() + random.nextInt(12) - random.nextInt(12)))) break;
			    		}

			    	}
		    	}
	    }
	    
	    // Monolith somewhere outside the base
	    WorldGenMonolith mono = new WorldGenMonolith();
	    // The monolith lands 100 to 599 blocks out on both x and z, always toward +x and +z, at
	    // the base's y.
	    mono.func_180709_b(world, random, new BlockPos(
		    		x + (radius * 2) + random.nextInt(500),
		    		y,
					z + (radius * 2) + random.nextInt(500)));
		
		return true;
	}

	/**
	 * Fails on the first block that is neither air nor field_150362_t. If any axis has equal
	 * corner values, the box is empty and the result is true.
	 */
	public boolean hasRoom(World world, BlockPos corner1, BlockPos corner2)
	{
		for (int i = corner1.func_177958_n() < corner2.func_177958_n() ? corner1.func_177958_n() : corner2.func_177958_n(); 
				i < (corner1.func_177958_n() > corner2.func_177958_n() ? corner1.func_177958_n() : corner2.func_177958_n()); i++)
			for (int j = corner1.func_177956_o() < corner2.func_177956_o() ? corner1.func_177956_o() : corner2.func_177956_o(); 
					j < (corner1.func_177956_o() > corner2.func_177956_o() ? corner1.func_177956_o() : corner2.func_177956_o()); j++)
				for (int k = corner1.func_177952_p() < corner2.func_177952_p() ? corner1.func_177952_p() : corner2.func_177952_p(); 
						k < (corner1.func_177952_p() > corner2.func_177952_p() ? corner1.func_177952_p() : corner2.func_177952_p()); k++)
				{
					if (world.func_180495_p(new BlockPos(i, j, k)).func_177230_c() != Blocks.field_150350_a 
							&& world.func_180495_p(new BlockPos(i, j, k)).func_177230_c() != Blocks.field_150362_t)
						return false;
				}
		return true;
	}
	
	/**
	 * Each chest found gets the location resolved in the space namespace, plus its own random
	 * long. Other tile entities are ignored.
	 */
	public void generateChestLoot(World world, Random random, BlockPos corner1, BlockPos corner2, String stringLocation)
	{
		ResourceLocation resourceLocation = new ResourceLocation("space", stringLocation);
		for (int i = corner1.func_177958_n() < corner2.func_177958_n() ? corner1.func_177958_n() : corner2.func_177958_n(); 
				i < (corner1.func_177958_n() > corner2.func_177958_n() ? corner1.func_177958_n() : corner2.func_177958_n()); i++)
			for (int j = corner1.func_177956_o() < corner2.func_177956_o() ? corner1.func_177956_o() : corner2.func_177956_o(); 
					j < (corner1.func_177956_o() > corner2.func_177956_o() ? corner1.func_177956_o() : corner2.func_177956_o()); j++)
				for (int k = corner1.func_177952_p() < corner2.func_177952_p() ? corner1.func_177952_p() : corner2.func_177952_p(); 
						k < (corner1.func_177952_p() > corner2.func_177952_p() ? corner1.func_177952_p() : corner2.func_177952_p()); k++)
				{
					BlockPos pos = new BlockPos(i, j, k);
			        TileEntity tile = world.func_175625_s(pos);
			        if(tile != null && tile instanceof TileEntityChest)
			        {
			            TileEntityChest teChest = (TileEntityChest)tile;
			            teChest.func_189404_a(resourceLocation, random.nextLong());
			        }
				}
	}
	
	/**
	 * The same scan as generateChestLoot, applied to droppers.
	 */
	public void generateDropperLoot(World world, Random random, BlockPos corner1, BlockPos corner2, String stringLocation)
	{
		ResourceLocation resourceLocation = new ResourceLocation("space", stringLocation);
		for (int i = corner1.func_177958_n() < corner2.func_177958_n() ? corner1.func_177958_n() : corner2.func_177958_n(); 
				i < (corner1.func_177958_n() > corner2.func_177958_n() ? corner1.func_177958_n() : corner2.func_177958_n()); i++)
			for (int j = corner1.func_177956_o() < corner2.func_177956_o() ? corner1.func_177956_o() : corner2.func_177956_o(); 
					j < (corner1.func_177956_o() > corner2.func_177956_o() ? corner1.func_177956_o() : corner2.func_177956_o()); j++)
				for (int k = corner1.func_177952_p() < corner2.func_177952_p() ? corner1.func_177952_p() : corner2.func_177952_p(); 
						k < (corner1.func_177952_p() > corner2.func_177952_p() ? corner1.func_177952_p() : corner2.func_177952_p()); k++)
				{
					BlockPos pos = new BlockPos(i, j, k);
			        TileEntity tile = world.func_175625_s(pos);
			        if(tile != null && tile instanceof TileEntityDropper)
			        {
			        	TileEntityDropper teDropper = (TileEntityDropper)tile;
			            teDropper.func_189404_a(resourceLocation, random.nextLong());
			        }
				}
	}
}
