/*
 * A hostile mob that leaps at players, attacks them in melee and gives every path position the
 * same weight. When its damage lands it also pushes the target upward. On the server, each attack
 * then moves the mob to a random column and drops it onto the highest block that is neither
 * Blocks.field_150350_a nor Blocks.field_150359_w. While its two horizontal motion fields are
 * exactly zero on the server, it snaps to block centres and to a yaw that is a multiple of 90.
 */
package moon.entity;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityRegolith extends EntityMob {

	public EntityRegolith(World worldIn) {
		super(worldIn);
		this.field_70714_bg.func_75776_a(0, new EntityAILeapAtTarget(this, 0.4F));
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, false));

		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));

		this.func_70105_a(0.98F, 0.98F);
	}

	public boolean func_70648_aU() {
		return true;
	}

	public boolean func_70692_ba() {
		return false;
	}

	public boolean func_70041_e_() {
		return false;
	}

	public boolean func_184652_a(EntityPlayer player) {
		return false;
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(32.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.7D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
	}

	public float func_180484_a(BlockPos pos) {
		// A constant weight for every position means no block is preferred when pathing.
		return 10.0F;
	}

	protected Entity findPlayerToAttack() {
		return this.field_70170_p.func_72890_a(this, 32.0D);
	}

	public boolean func_70652_k(Entity entity) {
		World world = this.field_70170_p;
		Random r = new Random();
		this.field_70170_p.func_72960_a(this, (byte) 4);
		// Damage ranges from 7 to 21 (7 + nextInt(15)).
		boolean damaged = entity.func_70097_a(DamageSource.func_76358_a(this), 7 + field_70146_Z.nextInt(15));

		if (damaged) {
			// The upward push of 0.4 is added only when the target accepted the damage.
			entity.field_70181_x += 0.4000000059604645D;
		}

		if (!this.field_70170_p.field_72995_K) {
			world.func_184148_a(null, (float) this.field_70165_t + 0.5F, (float) this.field_70163_u + 0.5F, (float) this.field_70161_v + 0.5F, SoundEvents.field_187674_a, SoundCategory.NEUTRAL, 1.0F, 2.08F);

			// Jump to a random nearby column and land on its highest block that is neither air nor glass
			this.func_70107_b(this.field_70165_t + r.nextInt(50) - r.nextInt(50), 255, this.field_70161_v + r.nextInt(50) - r.nextInt(50));

			// Each horizontal offset is nextInt(50) - nextInt(50), from -49 to 49 (e.g. 30 - 12 =
			// +18). landingY falls back to the Y set by the move to 255 when the scan below finds
			// no match.
			int landingY = (int) this.field_70163_u;

			// Scans y from 255 down to 1 (y = 0 is never checked) and lands one above the first
			// match, so a top matching block at 63 gives landingY 64.
			for (int i = 255; i > 0; i--) {
				if (world.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v)).func_177230_c() != Blocks.field_150350_a && world.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v)).func_177230_c() != Blocks.field_150359_w) {
					landingY = i + 1;
					break;
				}
			}

			this.func_70107_b(this.field_70165_t, landingY, this.field_70161_v);
			// Both branches return the damage result; on the client no relocation happens.
			return damaged;
		}
		return damaged;
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		// When standing still, snap to the block grid and a right-angle yaw
		if (!this.field_70170_p.field_72995_K && this.field_70159_w == 0.0D && this.field_70179_y == 0.0D) {
			// Math.round then subtracting 0.5 moves to a block centre: 10.3 rounds to 10 and
			// becomes 9.5, and -3.7 rounds to -4 and becomes -4.5.
			this.field_70165_t = Math.round(this.field_70165_t) - 0.5D;
			this.field_70161_v = Math.round(this.field_70161_v) - 0.5D;
			// Integer division truncates toward zero, so a rounded yaw of 135 gives 90, -135 gives
			// -90 and 89 gives 0; pitch is reset to 0.
			this.func_70101_b((float) (Math.round(this.field_70177_z) / 90 * 90), 0F);
		}
	}

}
