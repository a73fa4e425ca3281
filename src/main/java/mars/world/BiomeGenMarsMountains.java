/*
 * Sets up the Mars mountains biome. All four spawn lists are emptied before new entries are added.
 * Redstone slimes go into field_76761_J, and rats and sand foxes into field_76762_K. Top and
 * filler blocks are red sand.
 */
package mars.world;

import mars.entity.EntityMarsRat;
import mars.entity.EntityRedstoneSlime;
import mars.entity.EntitySandFox;

import net.minecraft.block.BlockSand;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;

public class BiomeGenMarsMountains extends BiomeGenBaseMars
{
	public BiomeGenMarsMountains(Biome.BiomeProperties properties)
    {
		super(properties);
		
		this.setRegistryName("mars_mountains");
    	this.field_76761_J.clear();
    	this.field_76762_K.clear();
    	this.field_76755_L.clear();
    	this.field_82914_M.clear();
        // Slimes have weight 2 and always spawn alone, with a group size of exactly 1.
        this.field_76761_J.add(new Biome.SpawnListEntry(EntityRedstoneSlime.class, 2, 1, 1));
        // The rat and fox entries match those of the plains and dry-ocean biomes.
        this.field_76762_K.add(new Biome.SpawnListEntry(EntityMarsRat.class, 2, 1, 4));
        this.field_76762_K.add(new Biome.SpawnListEntry(EntitySandFox.class, 1, 2, 4));
        this.field_76752_A = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
        this.field_76753_B = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
    }
}
