package core.world;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.IChunkGenerator;

/**
 * Chunk generator of the orbit dimensions: every chunk is empty and nothing is populated.
 */
public class ChunkProviderSpace implements IChunkGenerator {
	private World world;

	/**
	 * The seed, feature flag and generator options are ignored.
	 */
	public ChunkProviderSpace(World world, long seed, boolean mapFeaturesEnabled, String generatorOptions) {
		this.world = world;
	}

	@Override
	public Chunk func_185932_a(int x, int z) {
		// A fresh primer holds only air, so every chunk is empty.
		return new Chunk(this.world, new ChunkPrimer(), x, z);
	}

	@Override
	public void func_185931_b(int x, int z) {
	}
}
