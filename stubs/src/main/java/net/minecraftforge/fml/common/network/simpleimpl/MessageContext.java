// Stand-in for the host class net.minecraftforge.fml.common.network.simpleimpl.MessageContext (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/** Where a received message came from: the sending player's connection handler and the receiving side. */
public class MessageContext {
	/**
	 * Forge types this field as INetHandler.
	 */
	public final NetHandlerPlayServer netHandler;
	public final Side side;

	public MessageContext(NetHandlerPlayServer netHandler, Side side) {
		this.netHandler = netHandler;
		this.side = side;
	}

	public NetHandlerPlayServer getServerHandler() {
		return this.netHandler;
	}
}
