// Stand-in for the host class net.minecraft.util.math.BlockPos (Minecraft/Forge), written from its callers.
package net.minecraft.util.math;

public class BlockPos {
}
