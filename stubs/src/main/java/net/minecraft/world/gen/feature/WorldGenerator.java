// Stand-in for the host class net.minecraft.world.gen.feature.WorldGenerator (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.feature;

public class WorldGenerator {
}
