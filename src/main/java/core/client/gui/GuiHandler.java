/*
 * Picks the object to show for a numeric GUI id opened at a block position. The server side builds
 * the container and the client side builds the matching screen, both from the tile entity at x, y,
 * z. Ids 0, 1 and 2 select the air tank filler, the rocket controller and the telescope, and any
 * other id yields null.
 */
package core.client.gui;

import core.inventory.ContainerAirTankFiller;
import core.inventory.ContainerRocketController;
import core.inventory.ContainerTelescope;
import core.tile.TileEntityAirTankFiller;
import core.tile.TileEntityRocketController;
import core.tile.TileEntityTelescope;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
	TileEntity te = world.func_175625_s(new BlockPos(x,y,z));
	if (id == 0)
	    return new ContainerAirTankFiller();
	// Each cast assumes the tile at this position matches the id, so a different tile type there
	// makes the cast throw ClassCastException.
	if (id == 1)
	    return new ContainerRocketController(player.field_71071_by, (TileEntityRocketController) te);
	if (id == 2)
	    return new ContainerTelescope(player.field_71071_by, (TileEntityTelescope) te);
	return null;
    }
    
    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
	TileEntity te = world.func_175625_s(new BlockPos(x,y,z));
	
	if (id == 0)
	    return new GuiAirTankFiller(player.field_71071_by, (TileEntityAirTankFiller) te);
	if (id == 1)
	    return new GuiRocketController(player.field_71071_by, (TileEntityRocketController) te, (TileEntityRocketController) te);
	if (id == 2)
	    return new GuiTelescope(player.field_71071_by, (TileEntityTelescope) te, (TileEntityTelescope) te);
	return null; 
    }

    
}
