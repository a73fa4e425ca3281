// Stand-in for the host class net.minecraft.tileentity.TileEntityChest (Minecraft/Forge), written from its callers.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Unlike the real chest, this one has no double-chest pairing, and its container is null.
 */
public class TileEntityChest extends TileEntityLockableLoot {
	private final NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

	public TileEntityChest() {
		super("container.chest");
	}

	@Override
	protected NonNullList<ItemStack> func_190576_q() {
		return this.items;
	}

	@Override
	public String func_174875_k() {
		return "minecraft:chest";
	}
}
