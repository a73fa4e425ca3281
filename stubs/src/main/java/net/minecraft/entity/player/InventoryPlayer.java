// Stand-in for the host class net.minecraft.entity.player.InventoryPlayer (Minecraft/Forge), written from its callers.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/**
 * The player's slots: 36 main (0-8 the hotbar), then 4 armour (feet, legs, chest, head), then the
 * off hand, numbered in that order as one inventory.
 */
public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.<ItemStack>func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		// Reads the main list for any selected index; Minecraft returns an empty stack when the
		// selection is outside the hotbar (0-8).
		return this.field_70462_a.get(this.field_70461_c);
	}

	private NonNullList<ItemStack> listFor(int index) {
		if (index < 36) {
			return this.field_70462_a;
		}
		return index < 40 ? this.field_70460_b : this.field_184439_c;
	}

	private int indexIn(int index) {
		if (index < 36) {
			return index;
		}
		return index < 40 ? index - 36 : index - 40;
	}

	public int func_70302_i_() {
		return 41;
	}

	public boolean func_191420_l() {
		for (int i = 0; i < this.func_70302_i_(); i++) {
			if (!this.func_70301_a(i).func_190926_b()) {
				return false;
			}
		}
		return true;
	}

	public ItemStack func_70301_a(int index) {
		return this.listFor(index).get(this.indexIn(index));
	}

	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = this.func_70301_a(index);
		if (stack.func_190926_b() || count <= 0) {
			return ItemStack.field_190927_a;
		}
		if (count >= stack.func_190916_E()) {
			return this.func_70304_b(index);
		}
		ItemStack part = stack.func_77946_l();
		part.func_190920_e(count);
		stack.func_190920_e(stack.func_190916_E() - count);
		return part;
	}

	public ItemStack func_70304_b(int index) {
		ItemStack stack = this.func_70301_a(index);
		this.func_70299_a(index, ItemStack.field_190927_a);
		return stack;
	}

	public void func_70299_a(int index, ItemStack stack) {
		// Null is stored as the empty stack; Minecraft's NonNullList throws on null.
		this.listFor(index).set(this.indexIn(index), stack == null ? ItemStack.field_190927_a : stack);
	}

	public int func_70297_j_() {
		return 64;
	}

	public void func_70296_d() {
	}

	public boolean func_70300_a(EntityPlayer player) {
		return !this.field_70458_d.field_70128_L && player.func_70092_e(this.field_70458_d.field_70165_t, this.field_70458_d.field_70163_u, this.field_70458_d.field_70161_v) <= 64.0D;
	}

	public void func_174889_b(EntityPlayer player) {
	}

	public void func_174886_c(EntityPlayer player) {
	}

	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	public int func_174887_a_(int id) {
		return 0;
	}

	public void func_174885_b(int id, int value) {
	}

	public int func_174890_g() {
		return 0;
	}

	public void func_174888_l() {
		for (int i = 0; i < this.func_70302_i_(); i++) {
			this.func_70299_a(i, ItemStack.field_190927_a);
		}
	}

	public String func_70005_c_() {
		return "container.inventory";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public ITextComponent func_145748_c_() {
		// Gives the untranslated key as plain text; Minecraft gives a translation component for
		// it.
		return new TextComponentString(this.func_70005_c_());
	}
}
