// Stand-in for the host class net.minecraft.inventory.ItemStackHelper (Minecraft/Forge), written from its callers.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
	/** Splits up to amount items off the slot's stack. */
	public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int amount) {
		if (index < 0 || index >= stacks.size() || stacks.get(index).func_190926_b() || amount <= 0) {
			return ItemStack.field_190927_a;
		}
		return stacks.get(index).func_77979_a(amount);
	}

	/** Takes the whole stack out of the slot. */
	public static ItemStack func_188383_a(List<ItemStack> stacks, int index) {
		if (index < 0 || index >= stacks.size()) {
			return ItemStack.field_190927_a;
		}
		return stacks.set(index, ItemStack.field_190927_a);
	}

	/** Writes the non-empty stacks into an "Items" list, each with its "Slot" byte. */
	public static NBTTagCompound func_191282_a(NBTTagCompound tag, NonNullList<ItemStack> list) {
		NBTTagList items = new NBTTagList();
		for (int i = 0; i < list.size(); ++i) {
			ItemStack stack = list.get(i);
			if (!stack.func_190926_b()) {
				NBTTagCompound entry = new NBTTagCompound();
				entry.func_74774_a("Slot", (byte) i);
				stack.func_77955_b(entry);
				items.func_74742_a(entry);
			}
		}
		tag.func_74782_a("Items", items);
		return tag;
	}

	public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> list) {
		NBTTagList items = tag.func_150295_c("Items", 10);
		for (int i = 0; i < items.func_74745_c(); ++i) {
			NBTTagCompound entry = items.func_150305_b(i);
			int slot = entry.func_74771_c("Slot") & 255;
			if (slot < list.size()) {
				list.set(slot, new ItemStack(entry));
			}
		}
	}
}
