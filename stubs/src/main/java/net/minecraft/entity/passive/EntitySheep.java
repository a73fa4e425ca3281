// Stand-in for the host class net.minecraft.entity.passive.EntitySheep (Minecraft/Forge), written from its callers.
package net.minecraft.entity.passive;

public class EntitySheep {
}
