// Stand-in for the host class net.minecraft.world.gen.layer.GenLayerSmooth (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.layer;

public class GenLayerSmooth {
}
