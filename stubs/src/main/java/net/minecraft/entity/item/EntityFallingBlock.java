// Stand-in for the host class net.minecraft.entity.item.EntityFallingBlock (Minecraft/Forge), written from its callers.
package net.minecraft.entity.item;

public class EntityFallingBlock {
}
