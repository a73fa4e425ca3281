// Stand-in for the host class net.minecraft.block.BlockDirectional (Minecraft/Forge), written from its callers.
package net.minecraft.block;

public class BlockDirectional {
}
