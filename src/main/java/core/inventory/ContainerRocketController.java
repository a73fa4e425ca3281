/*
 * Lays out a three-slot machine inventory above the player's inventory and moves stacks between
 * the two on shift-click. The slot order is fixed: machine slots first, then the player's main
 * inventory, then the hotbar. The shift-click ranges depend on that order.
 */
package core.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerRocketController extends Container {

	private IInventory inventory;

	public ContainerRocketController(IInventory playerInv, IInventory inventory) {
		this.inventory = inventory;
		this.inventory.func_174889_b(null);

		func_75146_a(new Slot(inventory, 0, 8, 64));
		func_75146_a(new Slot(inventory, 1, 8, 86));
		func_75146_a(new Slot(inventory, 2, 8, 108));

		for(int y = 0; y < 3; y++) {
			for(int x = 0; x < 9; x++) {
				// Player slots 9 to 35 become container indices 3 to 29. For x=2, y=1 that is
				// player slot 20, drawn at pixel 44, 157.
				func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 139 + y * 18));
			}
		}

		for(int x = 0; x < 9; x++) {
			func_75146_a(new Slot(playerInv, x, 8 + x * 18, 197));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer entityPlayer) {
		return inventory.func_70300_a(entityPlayer);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotNum) {
		ItemStack itemCopy = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(slotNum);

		if (slot != null && slot.func_75216_d()) {
			ItemStack item = slot.func_75211_c();
			itemCopy = item.func_77946_l();

			// Machine slots are the indices below the inventory's size, so that size must equal
			// the three slots added above. Their stacks merge into the player slots from the last
			// one backwards, and player stacks merge into the machine slots.
			if (slotNum < this.inventory.func_70302_i_()) {
				if (!this.func_75135_a(item, this.inventory.func_70302_i_(), this.field_75151_b.size(), true)) {
					return ItemStack.field_190927_a;
				}
			} else if (!this.func_75135_a(item, 0, this.inventory.func_70302_i_(), false)) {
				return ItemStack.field_190927_a;
			}

			if (item.func_190916_E() == 0) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}
		}

		return itemCopy;
	}

	@Override
	public void func_75134_a(EntityPlayer playerIn) {
		super.func_75134_a(playerIn);
		this.inventory.func_174886_c(playerIn);
	}

	public IInventory getRocketControllerInventory() {
		return inventory;
	}

}
