/*
 * Sets up the Mars plains biome. The four inherited spawn lists are emptied, and then rats and
 * sand foxes are added to field_76762_K. Surface and filler blocks are both red sand.
 */
package mars.world;

import mars.entity.EntityMarsRat;
import mars.entity.EntitySandFox;

import net.minecraft.block.BlockSand;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;

public class BiomeGenMarsPlains extends BiomeGenBaseMars
{
	public BiomeGenMarsPlains(Biome.BiomeProperties properties)
    {
		super(properties);
		
    	this.setRegistryName("mars_plains");
    	this.field_76761_J.clear();
    	this.field_76762_K.clear();
    	this.field_76755_L.clear();
    	this.field_82914_M.clear();
        // Rats have weight 2 with groups of 1 to 4, and foxes have weight 1 with groups of 2 to 4.
        this.field_76762_K.add(new Biome.SpawnListEntry(EntityMarsRat.class, 2, 1, 4));
        this.field_76762_K.add(new Biome.SpawnListEntry(EntitySandFox.class, 1, 2, 4));
        this.field_76752_A = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
        this.field_76753_B = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
    }
}
