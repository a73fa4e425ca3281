// Stand-in for the host class net.minecraft.block.Block (Minecraft/Forge), written from its callers.
package net.minecraft.block;

public class Block {
}
