// Stand-in for the host class net.minecraft.world.chunk.IChunkGenerator (Minecraft/Forge), written from its callers.
package net.minecraft.world.chunk;

/** Makes the chunks of a world (blocks) and populates them (features, decoration). */
public interface IChunkGenerator
{
	Chunk func_185932_a(int x, int z);

	void func_185931_b(int x, int z);
}
