// Stand-in for the host class net.minecraft.entity.ai.EntityAIBase (Minecraft/Forge), written from its callers.
package net.minecraft.entity.ai;

/** An AI task. The stand-in stores tasks on their entity but does not run them. */
public abstract class EntityAIBase {
}
