// Stand-in for the host class net.minecraft.entity.EntityLivingBase (Minecraft/Forge), written from its callers.
package net.minecraft.entity;

public class EntityLivingBase {
}
