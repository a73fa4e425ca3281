// Stand-in for the host class net.minecraft.entity.monster.EntityZombie (Minecraft/Forge), written from its callers.
package net.minecraft.entity.monster;

public class EntityZombie {
}
