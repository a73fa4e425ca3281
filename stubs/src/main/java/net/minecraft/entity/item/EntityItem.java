// Stand-in for the host class net.minecraft.entity.item.EntityItem (Minecraft/Forge), written from its callers.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An item stack lying in the world: falls, slides to a stop, and is removed after 6000 ticks. */
public class EntityItem extends Entity {
	private ItemStack stack = ItemStack.field_190927_a;
	private int age;

	public EntityItem(World world) {
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world);
		this.func_70107_b(x, y, z);
		this.stack = stack;
	}

	protected void func_70088_a() {
	}

	public ItemStack func_92059_d() {
		return this.stack;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (!this.func_189652_ae()) {
			this.field_70181_x -= 0.04D;
		}
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		// Ground friction is always 0.6 times 0.98 here; the game uses the slipperiness of the
		// block beneath, so ice slides farther.
		double friction = this.field_70122_E ? 0.6D * 0.98D : 0.98D;
		this.field_70159_w *= friction;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= friction;
		// Forge reads this limit from the item's lifespan.
		if (++this.age >= 6000 || this.stack.func_190926_b()) {
			this.func_70106_y();
		}
	}

	protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74768_a("Age", this.age);
		compound.func_74782_a("Item", this.stack.func_77955_b(new NBTTagCompound()));
	}

	protected void func_70037_a(NBTTagCompound compound) {
		this.age = compound.func_74762_e("Age");
		this.stack = new ItemStack(compound.func_74775_l("Item"));
	}
}
