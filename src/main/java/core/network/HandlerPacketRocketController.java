package core.network;

import core.tile.TileEntityRocketController;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server side: passes the pressed button to the rocket controller tile at the sent position.
 */
public class HandlerPacketRocketController implements IMessageHandler<PacketRocketController, IMessage> 
{
    @Override
    public IMessage onMessage(PacketRocketController message, MessageContext ctx) 
    {
    	World world = ctx.getServerHandler().field_147369_b.field_70170_p;
    	BlockPos pos = new BlockPos(message.x, message.y, message.z);
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof TileEntityRocketController) 
        {
        	((TileEntityRocketController)tileEntity).buttonPress(message.buttonID());
        }
        return null;
    }

}
