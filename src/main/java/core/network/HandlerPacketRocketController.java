package core.network;

import core.tile.TileEntityRocketController;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server side: passes the pressed button to the rocket controller tile at the sent position, on the
 * server thread, when it is loaded and within the sending player's reach.
 */
public class HandlerPacketRocketController implements IMessageHandler<PacketRocketController, IMessage> 
{
    @Override
    public IMessage onMessage(final PacketRocketController message, MessageContext ctx) 
    {
    	// The sender is read now. The tile work is queued for the server thread and runs after
    	// this method returns.
    	final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
    	((WorldServer)player.field_70170_p).func_152344_a(new Runnable()
    	{
    		public void run()
    		{
    			World world = player.field_70170_p;
    			BlockPos pos = new BlockPos(message.x, message.y, message.z);
    			// A position that is not loaded ends here, before the tile is looked up.
    			if (!world.func_175667_e(pos))
    				return;
    			TileEntity tileEntity = world.func_175625_s(pos);
    			// Only a rocket controller the sender can reach takes the press.
    			if (tileEntity instanceof TileEntityRocketController && ((TileEntityRocketController)tileEntity).func_70300_a(player)) 
    			{
    				((TileEntityRocketController)tileEntity).buttonPress(message.buttonID());
    			}
    		}
    	});
        // No reply packet.
        return null;
    }

}
