// Stand-in for the host class net.minecraft.world.chunk.IChunkGenerator (Minecraft/Forge), written from its callers.
package net.minecraft.world.chunk;

public interface IChunkGenerator {
}
