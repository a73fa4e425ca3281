// Stand-in for the host class net.minecraft.world.DifficultyInstance (Minecraft/Forge), written from its callers.
package net.minecraft.world;

/** The difficulty that applies at a place (given to mobs when they spawn). */
public class DifficultyInstance {
}
