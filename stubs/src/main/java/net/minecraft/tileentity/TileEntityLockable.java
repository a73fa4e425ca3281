// Stand-in for the host class net.minecraft.tileentity.TileEntityLockable (Minecraft/Forge), written from its callers.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public abstract class TileEntityLockable extends TileEntity implements IInventory {
	/**
	 * Gives the raw name untranslated, while the real class translates names that are not custom.
	 */
	@Override
	public ITextComponent func_145748_c_() {
		return new TextComponentString(this.func_70005_c_());
	}

	public abstract String func_174875_k();

	public abstract Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player);
}
