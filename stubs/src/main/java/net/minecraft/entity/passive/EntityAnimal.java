// Stand-in for the host class net.minecraft.entity.passive.EntityAnimal (Minecraft/Forge), written from its callers.
package net.minecraft.entity.passive;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * An animal that breeds: fed its breeding item it falls in love; two animals of the same class in
 * love within 8 blocks make a child through func_90011_a (the stand-in's plain stand-in for the
 * mating AI).
 */
public abstract class EntityAnimal extends EntityAgeable {
	private int inLove;

	public EntityAnimal(World world) {
		super(world);
	}

	/** Animals are kept when no player is near. */
	protected boolean func_70692_ba() {
		return false;
	}

	public boolean func_70877_b(ItemStack stack) {
		// Always false here; in the game any animal takes wheat.
		return false;
	}

	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// Feeding a child does not age it up, unlike the game.
		if (!stack.func_190926_b() && this.func_70877_b(stack) && this.func_70874_b() == 0 && this.inLove <= 0) {
			if (!player.func_184812_l_()) {
				stack.func_190920_e(stack.func_190916_E() - 1);
			}
			this.func_146082_f(player);
			return true;
		}
		return super.func_184645_a(player, hand);
	}

	public void func_146082_f(EntityPlayer player) {
		this.inLove = 600;
	}

	public boolean func_70880_s() {
		return this.inLove > 0;
	}

	public void func_70636_d() {
		super.func_70636_d();
		if (this.inLove > 0) {
			this.inLove--;
			if (!this.field_70170_p.field_72995_K) {
				this.tryMating();
			}
		}
	}

	private void tryMating() {
		List<Entity> near = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(8.0D, 8.0D, 8.0D));
		for (Entity e : near) {
			if (e.getClass() == this.getClass() && ((EntityAnimal) e).func_70880_s() && e.func_70089_S()) {
				EntityAnimal partner = (EntityAnimal) e;
				EntityAgeable child = this.func_90011_a(partner);
				this.func_70873_a(6000);
				partner.func_70873_a(6000);
				this.inLove = 0;
				partner.inLove = 0;
				if (child != null) {
					child.func_70873_a(-24000);
					child.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
					this.field_70170_p.func_72838_d(child);
				}
				return;
			}
		}
	}

	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("InLove", this.inLove);
	}

	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.inLove = compound.func_74762_e("InLove");
	}
}
