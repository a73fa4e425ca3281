// Stand-in for the host class net.minecraft.tileentity.TileEntityLockableLoot (Minecraft/Forge), written from its callers.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

/** A slot container that may carry a loot table id and seed (the stand-in keeps them, it does not roll loot). */
public abstract class TileEntityLockableLoot extends TileEntityLockable {
	protected ResourceLocation field_184284_m;
	protected long field_184285_n;
	private final String name;

	protected TileEntityLockableLoot(String name) {
		this.name = name;
	}

	protected abstract NonNullList<ItemStack> func_190576_q();

	public void func_189404_a(ResourceLocation lootTable, long seed) {
		this.field_184284_m = lootTable;
		this.field_184285_n = seed;
	}

	/**
	 * Loads the items even when a loot table is set, while the real class skips them in that case.
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		if (nbt.func_150297_b("LootTable", 8)) {
			this.field_184284_m = new ResourceLocation(nbt.func_74779_i("LootTable"));
			this.field_184285_n = nbt.func_74763_f("LootTableSeed");
		}
		NonNullList<ItemStack> items = this.func_190576_q();
		items.clear();
		ItemStackHelper.func_191283_b(nbt, items);
	}

	/**
	 * Writes the items even when a loot table is set, while the real class leaves them out in that
	 * case.
	 */
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		if (this.field_184284_m != null) {
			nbt.func_74778_a("LootTable", this.field_184284_m.toString());
			nbt.func_74772_a("LootTableSeed", this.field_184285_n);
		}
		ItemStackHelper.func_191282_a(nbt, this.func_190576_q());
		return nbt;
	}

	@Override
	public String func_70005_c_() {
		return this.name;
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70302_i_() {
		return this.func_190576_q().size();
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : this.func_190576_q()) {
			if (!stack.func_190926_b()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return this.func_190576_q().get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = ItemStackHelper.func_188382_a(this.func_190576_q(), index, count);
		if (!stack.func_190926_b()) {
			this.func_70296_d();
		}
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return ItemStackHelper.func_188383_a(this.func_190576_q(), index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		this.func_190576_q().set(index, stack);
		this.func_70296_d();
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	/**
	 * Any distance passes here, while the real check needs the player within eight blocks.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		this.func_190576_q().clear();
	}

	@Override
	public net.minecraft.inventory.Container func_174876_a(net.minecraft.entity.player.InventoryPlayer playerInventory, EntityPlayer player) {
		return null;
	}
}
