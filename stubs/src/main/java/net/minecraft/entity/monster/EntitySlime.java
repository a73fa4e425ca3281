// Stand-in for the host class net.minecraft.entity.monster.EntitySlime (Minecraft/Forge), written from its callers.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * A slime of a size: box 0.51 x size, max health size squared, attack strength size. The squish
 * values (field_70811_b now, field_70812_c last tick) ease toward the target squish, which a
 * landing sets to -0.5.
 */
public class EntitySlime extends EntityLiving {
	private static final DataParameter<Integer> SLIME_SIZE = EntityDataManager.func_187226_a(EntitySlime.class, DataSerializers.field_187192_b);
	public float field_70813_a;
	public float field_70811_b;
	public float field_70812_c;
	private boolean wasOnGround;

	public EntitySlime(World world) {
		super(world);
		this.func_70799_a(1, true);
	}

	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(SLIME_SIZE, 1);
	}

	public int func_70809_q() {
		return this.field_70180_af.func_187225_a(SLIME_SIZE);
	}

	public void func_70799_a(int size, boolean resetHealth) {
		this.field_70180_af.func_187227_b(SLIME_SIZE, size);
		this.func_70105_a(0.51000005F * size, 0.51000005F * size);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(size * size);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2F + 0.1F * size);
		if (resetHealth) {
			this.func_70606_j(this.func_110138_aP());
		}
	}

	protected EnumParticleTypes func_180487_n() {
		return EnumParticleTypes.SLIME;
	}

	public void func_70071_h_() {
		this.field_70812_c = this.field_70811_b;
		this.field_70811_b += (this.field_70813_a - this.field_70811_b) * 0.5F;
		super.func_70071_h_();
		if (this.field_70122_E && !this.wasOnGround) {
			int size = this.func_70809_q();
			for (int i = 0; i < size * 8; i++) {
				this.field_70170_p.func_175688_a(this.func_180487_n(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
			}
			this.field_70813_a = -0.5F;
		}
		// Takeoff leaves the target squish alone; the game sets it to 1.
		this.wasOnGround = this.field_70122_E;
		this.field_70813_a *= 0.6F;
	}

	/** True for a small slime (size 1 or less). */
	protected boolean func_189101_db() {
		return this.func_70809_q() <= 1;
	}

	/** Hits the entity with the slime's size as damage when it is within reach. */
	protected void func_175451_e(EntityLivingBase target) {
		int size = this.func_70809_q();
		double reach = 0.6D * size;
		// No line-of-sight check, unlike the game.
		if (target.func_70092_e(this.field_70165_t, this.field_70163_u, this.field_70161_v) < reach * reach
				&& target.func_70097_a(DamageSource.func_76358_a(this), size)) {
			this.func_130011_c(target);
		}
	}

	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("Size", this.func_70809_q() - 1);
	}

	public void func_70037_a(NBTTagCompound compound) {
		// A negative Size is not clamped to 0 as in the game.
		int size = compound.func_74762_e("Size");
		this.func_70799_a(size + 1, false);
		super.func_70037_a(compound);
	}
}
