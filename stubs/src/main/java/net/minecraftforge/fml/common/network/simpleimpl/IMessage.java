// Stand-in for the host class net.minecraftforge.fml.common.network.simpleimpl.IMessage (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {
	void fromBytes(ByteBuf buf);

	void toBytes(ByteBuf buf);
}
