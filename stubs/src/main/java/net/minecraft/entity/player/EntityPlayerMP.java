// Stand-in for the host class net.minecraft.entity.player.EntityPlayerMP (Minecraft/Forge), written from its callers.
package net.minecraft.entity.player;

public class EntityPlayerMP {
}
