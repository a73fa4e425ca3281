/*
 * Sets up the Mars dry-river biome. All four spawn lists are emptied and left empty, so nothing
 * spawns here. Both the surface and the filler blocks are red sand.
 */
package mars.world;

import net.minecraft.block.BlockSand;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;

public class BiomeGenMarsDryRiver extends BiomeGenBaseMars
{
	public BiomeGenMarsDryRiver(Biome.BiomeProperties properties)
    {
		super(properties);
		
		this.setRegistryName("biome_mars_dry_river");
    	// Clearing every list removes any spawns the base classes added, so the biome spawns
    	// nothing at all.
    	this.field_76761_J.clear();
    	this.field_76762_K.clear();
    	this.field_76755_L.clear();
    	this.field_82914_M.clear();
        this.field_76752_A = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
        this.field_76753_B = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
    }
}
