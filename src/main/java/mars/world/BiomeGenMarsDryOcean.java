/*
 * Sets up the Mars dry-ocean biome. All four inherited spawn lists are emptied, and then only the
 * rat and sand fox are added to field_76762_K. Both the top block and the filler block are red
 * sand.
 */
package mars.world;

import mars.entity.EntityMarsRat;
import mars.entity.EntitySandFox;

import net.minecraft.block.BlockSand;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;

public class BiomeGenMarsDryOcean extends BiomeGenBaseMars
{
	public BiomeGenMarsDryOcean(Biome.BiomeProperties properties)
    {
		super(properties);
		
		this.setRegistryName("biome_mars_dry_ocean");
    	this.field_76761_J.clear();
    	this.field_76762_K.clear();
    	this.field_76755_L.clear();
    	this.field_82914_M.clear();
        // Rats spawn with weight 2 in groups of 1 to 4, and foxes with weight 1 in groups of 2 to
        // 4.
        this.field_76762_K.add(new Biome.SpawnListEntry(EntityMarsRat.class, 2, 1, 4));
        this.field_76762_K.add(new Biome.SpawnListEntry(EntitySandFox.class, 1, 2, 4));
        // Top and filler are the same red sand state, so no second material appears under the
        // surface layer.
        this.field_76752_A = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
        this.field_76753_B = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
    }
}
