// Stand-in for the host class net.minecraft.block.BlockDoor (Minecraft/Forge), written from its callers.
package net.minecraft.block;

public class BlockDoor {
}
