// Stand-in for the host class net.minecraft.tileentity.TileEntityFurnace (Minecraft/Forge), written from its callers.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * This furnace never smelts or burns fuel, unlike the real one.
 */
public class TileEntityFurnace extends TileEntityLockableLoot {
	private final NonNullList<ItemStack> items = NonNullList.func_191197_a(3, ItemStack.field_190927_a);

	public TileEntityFurnace() {
		super("container.furnace");
	}

	@Override
	protected NonNullList<ItemStack> func_190576_q() {
		return this.items;
	}

	@Override
	public String func_174875_k() {
		return "minecraft:furnace";
	}
}
