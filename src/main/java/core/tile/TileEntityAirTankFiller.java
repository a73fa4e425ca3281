package core.tile;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile of the air tank filler; its screen (GUI 0) shows the filler's name.
 */
public class TileEntityAirTankFiller extends TileEntity
{
	public String func_70005_c_()
	{
		// Fixed and untranslated; the screen falls back to the same text.
		return "Air Tank Filler";
	}
}
