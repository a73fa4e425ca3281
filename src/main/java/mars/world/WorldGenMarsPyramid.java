/*
 * Generates the Mars pyramid. The column at pos is scanned for its highest non-air block, and the
 * "space:mars/mars_pyramid" template is placed a little below it. A monolith is then placed at a
 * random offset. The world is cast to WorldServer to reach the template manager, so this only runs
 * against a server world.
 */
package mars.world;

import java.util.Random;

import moon.world.WorldGenMonolith;

import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class WorldGenMarsPyramid extends WorldGenerator
{
	@Override
	public boolean func_180709_b(World world, Random random, BlockPos pos) 
	{
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		
		// sink the pyramid a few blocks below the topmost solid block
		for(int i = 250; i > 0; i--)
		{
			if(world.func_180495_p(new BlockPos(x, i, z)).func_177230_c() != Blocks.field_150350_a)
			{
				// The placement height is 1 to 4 below the top block, so a top at y=70 gives y=66
				// to 69.
				y = i - (1 + random.nextInt(4));
				break;
			}
		}
		
		// A world that is not a WorldServer makes this cast throw a ClassCastException.
		WorldServer worldServer = (WorldServer)world;
		MinecraftServer minecraftServer = world.func_73046_m();
		TemplateManager templateManager = worldServer.func_184163_y();
		ResourceLocation loc = new ResourceLocation("space:mars/mars_pyramid");
		Template template = templateManager.func_186237_a(minecraftServer, loc);
		
		// If the template cannot be loaded, the pyramid is skipped but the monolith below is still
		// placed.
		if (template != null)
		{
			PlacementSettings placementSettings = new PlacementSettings();
			BlockPos placementPosition = new BlockPos(x, y, z);
			template.func_186259_a();
			template.func_186253_b(world, placementPosition, placementSettings);
		}
		
		WorldGenMonolith mono = new WorldGenMonolith();
		// The monolith is offset 32 to 131 blocks in both x and z, one block above the pyramid's
		// base height, whatever the terrain there.
		mono.func_180709_b(world, random, new BlockPos(x + 32 + random.nextInt(100), y + 1, z + 32 + random.nextInt(100)));
		
		// The method returns true whether or not the template was found.
		return true;
	}
}
