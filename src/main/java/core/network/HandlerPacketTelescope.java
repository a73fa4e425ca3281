package core.network;

import core.SpaceAgeMod;
import core.tile.TileEntityTelescope;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class HandlerPacketTelescope implements IMessageHandler<PacketTelescope, IMessage> 
{
    @Override
    public IMessage onMessage(final PacketTelescope message, MessageContext ctx) 
    {
    	// The player is read here, on the network thread, and kept final so the scheduled task can
    	// use it.
    	final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
    	// Messages arrive on the network thread, so the work is handed to the server thread.
    	((WorldServer)player.field_70170_p).func_152344_a(new Runnable()
    	{
    		public void run()
    		{
    			World world = player.field_70170_p;
    			BlockPos pos = new BlockPos(message.x, message.y, message.z);
    			// Only a loaded telescope within the player's reach is changed, and only to a
    			// body's dimension.
    			if (!world.func_175667_e(pos) || SpaceAgeMod.getPlanetDataByDimensionID(message.dimensionID()) == null)
    				return;
    			TileEntity tileEntity = world.func_175625_s(pos);
    			// The tile must be a telescope and must pass its own use check. Any other tile at
    			// that position is left alone.
    			if (tileEntity instanceof TileEntityTelescope && ((TileEntityTelescope)tileEntity).func_70300_a(player)) 
    			{
    				TileEntityTelescope telescope = (TileEntityTelescope)tileEntity;
    				telescope.updateCard(message.dimensionID());
    			}
    		}
    	});
        // Returning null sends no reply to the client.
        return null;
    }

}
