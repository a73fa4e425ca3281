// Stand-in for the host class net.minecraft.entity.EntityList (Minecraft/Forge), written from its callers.
package net.minecraft.entity;

public class EntityList {
}
