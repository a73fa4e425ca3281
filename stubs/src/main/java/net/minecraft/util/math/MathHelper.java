// Stand-in for the host class net.minecraft.util.math.MathHelper (Minecraft/Forge), written from its callers.
package net.minecraft.util.math;

public class MathHelper {
}
