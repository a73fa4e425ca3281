/*
 * Server-side handler for seat control packets: it queues the work on the server thread, then
 * hands each id in the packet, in the order sent, to the seat the sender is riding.
 */
package core.network;

import core.entity.EntitySpacecraftSeat;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server side: passes each held button, on the server thread, to the seat the sending player rides.
 */
public class HandlerPacketSpacecraftControl implements IMessageHandler<PacketSpacecraftControl, IMessage>
{
    @Override
    public IMessage onMessage(final PacketSpacecraftControl message, MessageContext ctx)
    {
        final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        ((WorldServer)player.field_70170_p).func_152344_a(new Runnable()
        {
            public void run()
            {
                Entity seat = player.func_184187_bx();
                // The riding check runs on the server thread, so a packet that arrives after the
                // player has left the seat does nothing.
                if (seat instanceof EntitySpacecraftSeat)
                {
                	for (byte buttonID : message.buttonIDs)
                		((EntitySpacecraftSeat)seat).controlSpacecraft(buttonID);
                }
            }
        });
        return null;
    }
}
