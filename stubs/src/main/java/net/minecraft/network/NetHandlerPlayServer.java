// Stand-in for the host class net.minecraft.network.NetHandlerPlayServer (Minecraft/Forge), written from its callers.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

/** The server side of a player's connection; the stand-in only carries the player. */
public class NetHandlerPlayServer {
	public EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP player) {
		this.field_147369_b = player;
	}
}
