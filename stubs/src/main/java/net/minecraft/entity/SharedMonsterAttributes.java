// Stand-in for the host class net.minecraft.entity.SharedMonsterAttributes (Minecraft/Forge), written from its callers.
package net.minecraft.entity;

public class SharedMonsterAttributes {
}
