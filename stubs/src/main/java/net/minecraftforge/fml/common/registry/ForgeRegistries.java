// Stand-in for the host class net.minecraftforge.fml.common.registry.ForgeRegistries (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<Block>("block", Block::getRegistryName);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>("item", Item::getRegistryName);
	/** Registering a biome also gives it its numeric id (in registration order). */
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<Biome>("biome", Biome::getRegistryName) {
		@Override
		public void register(Biome biome) {
			super.register(biome);
			Biome.func_185362_a(biome);
		}
	};
}
