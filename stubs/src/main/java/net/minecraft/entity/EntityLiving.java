// Stand-in for the host class net.minecraft.entity.EntityLiving (Minecraft/Forge), written from its callers.
package net.minecraft.entity;

public class EntityLiving {
}
