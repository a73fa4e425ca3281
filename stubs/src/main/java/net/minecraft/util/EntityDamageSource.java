// Stand-in for the host class net.minecraft.util.EntityDamageSource (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public class EntityDamageSource {
}
