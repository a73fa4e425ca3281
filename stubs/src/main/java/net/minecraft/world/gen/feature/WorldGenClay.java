// Stand-in for the host class net.minecraft.world.gen.feature.WorldGenClay (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.feature;

public class WorldGenClay {
}
