// Stand-in for the host class net.minecraft.entity.EntityAgeable (Minecraft/Forge), written from its callers.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A creature with an age: negative while a child, positive while it may not breed again. */
public abstract class EntityAgeable extends EntityCreature {
	private int growingAge;

	public EntityAgeable(World world) {
		super(world);
	}

	public abstract EntityAgeable func_90011_a(EntityAgeable ageable);

	public int func_70874_b() {
		return this.growingAge;
	}

	/**
	 * Sets only the field; Minecraft also updates the child flag.
	 */
	public void func_70873_a(int age) {
		this.growingAge = age;
	}

	public void func_70636_d() {
		super.func_70636_d();
		if (this.growingAge < 0) {
			this.growingAge++;
		} else if (this.growingAge > 0) {
			this.growingAge--;
		}
	}

	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("Age", this.growingAge);
	}

	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.growingAge = compound.func_74762_e("Age");
	}
}
