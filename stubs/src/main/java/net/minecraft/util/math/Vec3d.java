// Stand-in for the host class net.minecraft.util.math.Vec3d (Minecraft/Forge), written from its callers.
package net.minecraft.util.math;

public class Vec3d {
}
