// Stand-in for the host class net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel of messages. The stand-in host runs client and server in one process, so sending to the server encodes
 * the message, decodes it into a fresh instance and runs the handler registered for the server side at once, on a
 * network thread of its own.
 */
public class SimpleNetworkWrapper {
	private final String name;
	private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> serverHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handlerClass,
			Class<REQ> messageType, int discriminator, Side side) {
		try {
			this.registerMessage(handlerClass.newInstance(), messageType, discriminator, side);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot create message handler " + handlerClass.getName() + " on channel " + this.name, e);
		}
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler,
			Class<REQ> messageType, int discriminator, Side side) {
		// Client-side handlers and the discriminator are ignored; Forge keeps both.
		if (side == Side.SERVER) {
			this.serverHandlers.put(messageType, (IMessageHandler<IMessage, IMessage>) handler);
		}
	}

	/** Sends a message from the client player (Minecraft.func_71410_x().field_71439_g) to the server. */
	public void sendToServer(IMessage message) {
		IMessageHandler<IMessage, IMessage> handler = this.serverHandlers.get(message.getClass());
		if (handler == null) {
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered for the server on channel " + this.name);
		}
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage received;
		try {
			received = message.getClass().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " needs a public no-argument constructor", e);
		}
		received.fromBytes(buf);
		EntityPlayerMP player = (EntityPlayerMP) Minecraft.func_71410_x().field_71439_g;
		MessageContext context = new MessageContext(new NetHandlerPlayServer(player), Side.SERVER);
		// As in the host, the handler runs on the network thread, not on the server thread; this waits for it.
		RuntimeException[] failure = new RuntimeException[1];
		Thread network = new Thread(() -> {
			try {
				// The reply is dropped; Forge sends a non-null reply back.
				handler.onMessage(received, context);
			} catch (RuntimeException e) {
				failure[0] = e;
			}
		}, "Netty Server IO");
		network.start();
		try {
			// Waits and rethrows the handler's failure; Forge returns at once.
			network.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (failure[0] != null) {
			throw failure[0];
		}
	}
}
