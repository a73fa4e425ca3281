// Stand-in for the host class net.minecraft.entity.player.EntityPlayer (Minecraft/Forge), written from its callers.
package net.minecraft.entity.player;

public class EntityPlayer {
}
