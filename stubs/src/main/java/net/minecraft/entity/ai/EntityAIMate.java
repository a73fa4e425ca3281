// Stand-in for the host class net.minecraft.entity.ai.EntityAIMate (Minecraft/Forge), written from its callers.
package net.minecraft.entity.ai;

public class EntityAIMate {
}
