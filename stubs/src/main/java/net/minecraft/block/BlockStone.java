// Stand-in for the host class net.minecraft.block.BlockStone (Minecraft/Forge), written from its callers.
package net.minecraft.block;

public class BlockStone {
}
