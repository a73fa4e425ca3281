// Stand-in for the host class net.minecraft.util.Rotation (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public enum Rotation {
}
