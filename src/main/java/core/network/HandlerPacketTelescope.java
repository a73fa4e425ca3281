package core.network;

import core.tile.TileEntityTelescope;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class HandlerPacketTelescope implements IMessageHandler<PacketTelescope, IMessage> 
{
    @Override
    public IMessage onMessage(PacketTelescope message, MessageContext ctx) 
    {
    	World world = ctx.getServerHandler().field_147369_b.field_70170_p;
    	BlockPos pos = new BlockPos(message.x, message.y, message.z);
        TileEntity tileEntity = world.func_175625_s(pos);
        {
            if (tileEntity instanceof TileEntityTelescope) 
            {
            	TileEntityTelescope telescope = (TileEntityTelescope)tileEntity;
                telescope.updateCard(message.dimensionID());
                
                return null;
            } 
        }
        return null;
    }

}
