// Stand-in for the host class net.minecraft.block.material.Material (Minecraft/Forge), written from its callers.
package net.minecraft.block.material;

public class Material {
}
