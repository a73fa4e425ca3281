// Stand-in for the host class net.minecraft.world.gen.layer.GenLayer (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.layer;

public class GenLayer {
}
