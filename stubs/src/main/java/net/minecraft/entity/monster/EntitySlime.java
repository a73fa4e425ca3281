// Stand-in for the host class net.minecraft.entity.monster.EntitySlime (Minecraft/Forge), written from its callers.
package net.minecraft.entity.monster;

public class EntitySlime {
}
