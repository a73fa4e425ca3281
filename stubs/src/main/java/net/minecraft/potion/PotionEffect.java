// Stand-in for the host class net.minecraft.potion.PotionEffect (Minecraft/Forge), written from its callers.
package net.minecraft.potion;

public class PotionEffect {
}
