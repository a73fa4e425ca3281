// Stand-in for the host class net.minecraft.world.WorldProviderSurface (Minecraft/Forge), written from its callers.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.IChunkGenerator;

/** The stand-in's overworld (dimension 0): flat stone, dirt and grass up to y 63 in one plains biome. */
public class WorldProviderSurface extends WorldProvider {
	/** The one biome of the flat overworld. */
	public static final Biome PLAINS = new Biome(new Biome.BiomeProperties("Plains"));

	/** A biome provider giving one biome everywhere. */
	public static class SingleBiomeProvider extends BiomeProvider {
		@Override
		public Biome func_180631_a(BlockPos pos) {
			return PLAINS;
		}

		@Override
		public Biome[] func_76933_b(Biome[] biomes, int x, int z, int width, int depth) {
			return this.fill(biomes, width * depth);
		}

		private Biome[] fill(Biome[] biomes, int size) {
			if (biomes == null || biomes.length < size) {
				biomes = new Biome[size];
			}
			java.util.Arrays.fill(biomes, 0, size, PLAINS);
			return biomes;
		}
	}

	/** Flat chunks: stone from y 0 to 59, dirt 60 to 62, grass at 63; nothing to populate. */
	public static class FlatGenerator implements IChunkGenerator {
		private final World world;

		public FlatGenerator(World world) {
			this.world = world;
		}

		@Override
		public Chunk func_185932_a(int x, int z) {
			ChunkPrimer primer = new ChunkPrimer();
			IBlockState stone = Blocks.field_150348_b.func_176223_P();
			IBlockState dirt = Blocks.field_150346_d.func_176223_P();
			IBlockState grass = Blocks.field_150349_c.func_176223_P();
			for (int i = 0; i < 16; ++i) {
				for (int k = 0; k < 16; ++k) {
					for (int y = 0; y < 64; ++y) {
						primer.func_177855_a(i, y, k, y < 60 ? stone : y < 63 ? dirt : grass);
					}
				}
			}
			return new Chunk(this.world, primer, x, z);
		}

		@Override
		public void func_185931_b(int x, int z) {
		}
	}
}
