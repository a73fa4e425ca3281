// Stand-in for the host class net.minecraft.block.material.MapColor (Minecraft/Forge), written from its callers.
package net.minecraft.block.material;

public class MapColor {
}
