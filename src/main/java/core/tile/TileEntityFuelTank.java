package core.tile;

import core.block.BlockFuelTank;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

/**
 * Holds a tank's fuel ("Fuel", double) and the index of the side it passes fuel to next
 * ("CurrentSide", 0 to 3). Every server tick it runs its block's update, which moves fuel to the
 * neighbouring tanks and checks for burning entities.
 */
public class TileEntityFuelTank extends TileEntity implements ITickable
{
	private double fuel;
	private int currentSide;

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// The key names must match the write. A tag missing them gives 0 fuel and side 0.
		this.fuel = nbt.func_74769_h("Fuel");
		this.currentSide = nbt.func_74762_e("CurrentSide");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		super.func_189515_b(nbt);
		nbt.func_74780_a("Fuel", this.fuel);
		nbt.func_74768_a("CurrentSide", this.currentSide);
		return nbt;
	}

	@Override
	public void func_73660_a()
	{
		// Fuel moves only on the server; the client copy never runs the update.
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
			return;

		IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
		// The block may have been replaced while this tile remains; in that case nothing happens.
		if (state.func_177230_c() instanceof BlockFuelTank)
		{
			((BlockFuelTank)state.func_177230_c()).func_180650_b(this.field_145850_b, this.field_174879_c, state, this.field_145850_b.field_73012_v);
		}
	}
}
