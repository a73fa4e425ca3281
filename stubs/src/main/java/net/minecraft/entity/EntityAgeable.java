// Stand-in for the host class net.minecraft.entity.EntityAgeable (Minecraft/Forge), written from its callers.
package net.minecraft.entity;

public class EntityAgeable {
}
