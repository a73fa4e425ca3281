package moon.world;

import core.SpaceAgeMod;

import moon.entity.EntityCrawler;

import net.minecraft.world.biome.Biome;

/**
 * Base of the lunar biomes and, used directly, the lunar ice biome: icy regolith over regolith,
 * decorated by BiomeDecoratorMoon, with the crawler as the only creature.
 */
public class BiomeGenBaseMoon extends Biome
{
	public BiomeGenBaseMoon(BiomeProperties properties)
	{
		super(properties);
		
		this.field_76760_I = new BiomeDecoratorMoon();
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();
		// Only this list is refilled after the clears. Crawlers spawn with weight 2, in groups of
		// exactly one.
		this.field_82914_M.add(new Biome.SpawnListEntry(EntityCrawler.class, 2, 1, 1));
		this.field_76752_A = SpaceAgeMod.block_icy_regolith.func_176223_P();
		this.field_76753_B = SpaceAgeMod.block_regolith.func_176223_P();
	}
}
