// Stand-in for the host class net.minecraft.world.biome.BiomeDecorator (Minecraft/Forge), written from its callers.
package net.minecraft.world.biome;

public class BiomeDecorator {
}
