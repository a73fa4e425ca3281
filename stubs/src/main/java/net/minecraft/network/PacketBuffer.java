// Stand-in for the host class net.minecraft.network.PacketBuffer (Minecraft/Forge), written from its callers.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

/** A byte buffer over the wrapped one (shares its content). */
@SuppressWarnings("deprecation")
public class PacketBuffer extends DuplicatedByteBuf {
	/**
	 * Has its own read and write indices; Minecraft's advances the wrapped buffer's.
	 */
	public PacketBuffer(ByteBuf wrapped) {
		super(wrapped);
	}
}
