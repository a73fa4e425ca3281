// Stand-in for the host class net.minecraft.inventory.Container (Minecraft/Forge), written from its callers.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
	public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
	public List<Slot> field_75151_b = new ArrayList<Slot>();

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slot);
		this.field_75153_a.add(ItemStack.field_190927_a);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return this.field_75151_b.get(index);
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	/**
	 * Always empty here; Minecraft's base version returns the stack in the given slot.
	 */
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return ItemStack.field_190927_a;
	}

	/**
	 * Empty here; Minecraft's version drops the stack the player holds on the cursor.
	 */
	public void func_75134_a(EntityPlayer player) {
	}

	/**
	 * Moves the stack into slots [start, end) (backwards when reverse): first onto matching stacks,
	 * then into empty slots. True when anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.func_77985_e()) {
			int i = reverse ? end - 1 : start;
			while (!stack.func_190926_b() && (reverse ? i >= start : i < end)) {
				Slot slot = this.field_75151_b.get(i);
				ItemStack there = slot.func_75211_c();
				if (!there.func_190926_b() && there.func_185136_b(stack) && ItemStack.func_77970_a(stack, there)) {
					int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
					int total = there.func_190916_E() + stack.func_190916_E();
					if (total <= max) {
						stack.func_190920_e(0);
						there.func_190920_e(total);
						slot.func_75218_e();
						moved = true;
					} else if (there.func_190916_E() < max) {
						stack.func_190918_g(max - there.func_190916_E());
						there.func_190920_e(max);
						slot.func_75218_e();
						moved = true;
					}
				}
				i += reverse ? -1 : 1;
			}
		}
		if (!stack.func_190926_b()) {
			int i = reverse ? end - 1 : start;
			while (reverse ? i >= start : i < end) {
				Slot slot = this.field_75151_b.get(i);
				if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
					int max = slot.func_178170_b(stack);
					if (stack.func_190916_E() > max) {
						slot.func_75215_d(stack.func_77979_a(max));
					} else {
						slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
					}
					slot.func_75218_e();
					moved = true;
					break;
				}
				i += reverse ? -1 : 1;
			}
		}
		return moved;
	}
}
