// Stand-in for the host class net.minecraft.util.DamageSource (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public class DamageSource {
}
