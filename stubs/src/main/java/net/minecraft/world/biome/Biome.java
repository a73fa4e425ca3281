// Stand-in for the host class net.minecraft.world.biome.Biome (Minecraft/Forge), written from its callers.
package net.minecraft.world.biome;

public class Biome {
}
