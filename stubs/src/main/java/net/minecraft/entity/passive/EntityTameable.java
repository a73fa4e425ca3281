// Stand-in for the host class net.minecraft.entity.passive.EntityTameable (Minecraft/Forge), written from its callers.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An animal that can be tamed by a player (its owner) and told to sit. */
public abstract class EntityTameable extends EntityAnimal {
	private boolean tamed;
	private boolean sitting;
	private UUID ownerId;

	public EntityTameable(World world) {
		super(world);
	}

	public boolean func_70909_n() {
		return this.tamed;
	}

	public void func_70903_f(boolean tamed) {
		this.tamed = tamed;
	}

	public boolean func_70906_o() {
		return this.sitting;
	}

	public void func_70904_g(boolean sitting) {
		this.sitting = sitting;
	}

	public UUID func_184753_b() {
		return this.ownerId;
	}

	public void func_184754_b(UUID ownerId) {
		this.ownerId = ownerId;
	}

	/** The owner when it is in this entity's world. */
	public EntityLivingBase func_70902_q() {
		if (this.ownerId != null) {
			// Searches every loaded entity, not only players as the game's lookup by UUID does.
			for (Entity e : this.field_70170_p.field_72996_f) {
				if (e instanceof EntityLivingBase && this.ownerId.equals(e.func_110124_au())) {
					return (EntityLivingBase) e;
				}
			}
		}
		return null;
	}

	public boolean func_152114_e(EntityLivingBase entity) {
		return entity == this.func_70902_q();
	}

	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		if (this.ownerId != null) {
			compound.func_74778_a("OwnerUUID", this.ownerId.toString());
		}
		compound.func_74757_a("Tamed", this.tamed);
		compound.func_74757_a("Sitting", this.sitting);
	}

	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		String owner = compound.func_74779_i("OwnerUUID");
		// A malformed UUID throws here; the game catches it and leaves the animal untamed.
		this.ownerId = owner.isEmpty() ? null : UUID.fromString(owner);
		this.tamed = compound.func_74767_n("Tamed");
		this.sitting = compound.func_74767_n("Sitting");
	}
}
