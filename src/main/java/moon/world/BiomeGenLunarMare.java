/*
 * Defines the lunar mare biome, built like the other moon biomes except that both block-state
 * fields use basaltic regolith.
 */
package moon.world;

import core.SpaceAgeMod;

import moon.entity.EntityCrawler;

import net.minecraft.world.biome.Biome;

public class BiomeGenLunarMare extends BiomeGenBaseMoon
{
	public BiomeGenLunarMare(BiomeProperties properties) 
	{
		super(properties);
		this.setRegistryName("lunar_mare");
        this.field_76761_J.clear();
        this.field_76762_K.clear();
        this.field_76755_L.clear();
        // Clearing first leaves the crawler as the only entry across all four lists.
        this.field_82914_M.clear();
        this.field_82914_M.add(new Biome.SpawnListEntry(EntityCrawler.class, 2, 1, 1));
		this.field_76752_A = SpaceAgeMod.block_balsaltic_regolith.func_176223_P();
		this.field_76753_B = SpaceAgeMod.block_balsaltic_regolith.func_176223_P();
	}
}
