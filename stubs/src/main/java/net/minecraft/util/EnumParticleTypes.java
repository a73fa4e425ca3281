// Stand-in for the host class net.minecraft.util.EnumParticleTypes (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public enum EnumParticleTypes {
}
