package core.network;

import core.entity.EntitySpacecraftSeat;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server side: passes each held button to the seat the sending player rides.
 */
public class HandlerPacketSpacecraftControl implements IMessageHandler<PacketSpacecraftControl, IMessage>
{
    @Override
    public IMessage onMessage(PacketSpacecraftControl message, MessageContext ctx)
    {
        Entity seat = ctx.getServerHandler().field_147369_b.func_184187_bx();
        if (seat instanceof EntitySpacecraftSeat)
        {
        	for (byte buttonID : message.buttonIDs)
        		((EntitySpacecraftSeat)seat).controlSpacecraft(buttonID);
        }
        return null;
    }
}
