// Stand-in for the host class net.minecraft.entity.ai.EntityAITempt (Minecraft/Forge), written from its callers.
package net.minecraft.entity.ai;

public class EntityAITempt {
}
