// Stand-in for the host class net.minecraft.entity.ai.EntityAILookIdle (Minecraft/Forge), written from its callers.
package net.minecraft.entity.ai;

public class EntityAILookIdle {
}
