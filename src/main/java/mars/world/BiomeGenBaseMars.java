package mars.world;

import mars.entity.EntityMarsRat;

import net.minecraft.block.BlockSand;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;

/**
 * Base of the Mars biomes and, used directly, the Mars ice biome: packed ice over red sand,
 * decorated by BiomeDecoratorMars, with rats as the only creatures.
 */
public class BiomeGenBaseMars extends Biome
{
	public BiomeGenBaseMars(Biome.BiomeProperties properties)
	{
		super(properties);
		
		this.field_76760_I = new BiomeDecoratorMars();
		// All four spawn lists are emptied first, so none of the inherited entries remain and the
		// rat entry added below is the only spawn.
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();
		this.field_76762_K.add(new Biome.SpawnListEntry(EntityMarsRat.class, 2, 1, 4));
		this.field_76752_A = Blocks.field_150403_cj.func_176223_P();
		this.field_76753_B = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
	}
}
