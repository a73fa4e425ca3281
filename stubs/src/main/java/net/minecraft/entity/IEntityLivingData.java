// Stand-in for the host class net.minecraft.entity.IEntityLivingData (Minecraft/Forge), written from its callers.
package net.minecraft.entity;

public interface IEntityLivingData {
}
