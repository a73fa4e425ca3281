// Stand-in for the host class net.minecraft.entity.monster.EntityMob (Minecraft/Forge), written from its callers.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature {
	public EntityMob(World world) {
		super(world);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.registerAttribute(SharedMonsterAttributes.field_111264_e);
	}

	/** Hits the target with the mob's attack damage. */
	public boolean func_70652_k(Entity target) {
		float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		// No knockback or enchantments, unlike the game.
		boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
		if (hit) {
			this.func_130011_c(target);
		}
		return hit;
	}

	/** Dark enough here: the light is at most a random 0 to 7. */
	protected boolean func_70814_o() {
		// Lacks the game's sky-light test.
		return this.field_70170_p.func_175671_l(new BlockPos(this)) <= this.field_70146_Z.nextInt(8);
	}

	public boolean func_70601_bi() {
		return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && this.func_70814_o() && super.func_70601_bi();
	}
}
