// Stand-in for the host class net.minecraft.util.math.AxisAlignedBB (Minecraft/Forge), written from its callers.
package net.minecraft.util.math;

public class AxisAlignedBB {
}
