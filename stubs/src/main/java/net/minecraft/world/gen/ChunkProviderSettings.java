// Stand-in for the host class net.minecraft.world.gen.ChunkProviderSettings (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen;

public class ChunkProviderSettings {
}
