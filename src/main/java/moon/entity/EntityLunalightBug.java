/*
 * A small hostile mob that fights with melee AI and targets players and whoever hurts it. On the
 * server, once it has idled on the ground long enough without a target, it turns itself into a
 * nest column. Path weighting favours positions above Blocks.field_150348_b, and spawning is
 * refused when func_72890_a finds a player within 5.0. The nest step in func_70071_h_ runs after
 * the superclass tick in the same call, and the entity removes itself right after placing the
 * blocks.
 */
package moon.entity;

import core.SpaceAgeMod;
import core.SpaceAgeModStructureAPI;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityLunalightBug extends EntityMob {

	private int allySummonCooldown;

	public EntityLunalightBug(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.4F, 0.3F);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, true));
		// Targeting ranks retaliation against an attacker at priority 1, ahead of seeking the
		// nearest EntityPlayer at priority 2.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6F);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
	}

	protected boolean func_70041_e_() {
		return false;
	}

	protected Entity findPlayerToAttack() {
		return this.field_70170_p.func_72890_a(this, 32.0D);
	}

	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187793_eY;
	}

	protected SoundEvent func_184601_bQ() {
		return SoundEvents.field_187850_fa;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187795_eZ;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		if (this.func_180431_b(source)) {
			return false;
		} else {
			// Only an EntityDamageSource or DamageSource.field_76376_m hit sets the cooldown, and
			// only when it is already at or below 0, so a hit while it is positive does not
			// restart it.
			if (this.allySummonCooldown <= 0 && (source instanceof EntityDamageSource || source == DamageSource.field_76376_m)) {
				this.allySummonCooldown = 20;
			}

			return super.func_70097_a(source, amount);
		}
	}

	protected void attackEntity(Entity target, float distance) {
		// Hits only within 1.2, and only when the two bounding boxes' field_72338_b to
		// field_72337_e ranges overlap: each box's field_72337_e must exceed the other's
		// field_72338_b.
		if (distance < 1.2F && target.func_174813_aQ().field_72337_e > this.func_174813_aQ().field_72338_b
				&& target.func_174813_aQ().field_72338_b < this.func_174813_aQ().field_72337_e) {
			this.func_70652_k(target);
		}

	}

	protected void func_180429_a(BlockPos pos, Block blockIn) {
		this.func_184185_a(SoundEvents.field_187852_fb, 0.15F, 1.0F);
	}

	protected Item func_146068_u() {
		return SpaceAgeMod.lunalight_item;
	}

	public void func_70071_h_() {
		this.func_70626_be();
		this.field_70761_aq = this.field_70177_z;
		super.func_70071_h_();

		World world = this.field_70170_p;
		int x = MathHelper.func_76128_c(this.field_70165_t);
		int y = MathHelper.func_76128_c(this.field_70163_u);
		int z = MathHelper.func_76128_c(this.field_70161_v);

		// An idle bug without a target eventually settles down and turns into a nest
		if (!this.field_70170_p.field_72995_K) {
			if (this.field_70708_bq >= 256 && this.field_70122_E && this.func_70638_az() == null) {

				if (world.func_175623_d(new BlockPos(x, y, z))) {
					SpaceAgeModStructureAPI api = new SpaceAgeModStructureAPI();

					// Nest height is 1 or 2. tallNestRoll stays 2 unless a 1-in-3 roll rerolls it
					// to 1 or 2. A second, independent 1-in-3 roll adopts it only if
					// getBlocksInArea reports 0 for y+1 through y+tallNestRoll. Example: the first
					// roll misses and the second hits with those two cells empty, giving a nest at
					// y and y+1.
					int nestHeight = 1;
					int tallNestRoll = 2;

					if (this.field_70146_Z.nextInt(3) == 0) {
						tallNestRoll = this.field_70146_Z.nextInt(2) + 1;
					}
					if (this.field_70146_Z.nextInt(3) == 0
							&& api.getBlocksInArea(world, x, y + 1, z, x, y + tallNestRoll, z) == 0) {
						nestHeight = tallNestRoll;
					}

					world.func_175656_a(new BlockPos(x, y, z),
							SpaceAgeMod.block_lunalight_bug_nest.func_176223_P());
					// Fills y through y+nestHeight-1; for height 1 this only repeats the base
					// block just set.
					SpaceAgeModStructureAPI.drawLine(world, SpaceAgeMod.block_lunalight_bug_nest, x, y, z, x,
							y + nestHeight - 1, z);

					func_70656_aK();
					func_70106_y();
				}

			}
		}
	}

	public float func_180484_a(BlockPos pos) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		// Weight is 10 when the block under pos is Blocks.field_150348_b, otherwise whatever the
		// superclass returns.
		return this.field_70170_p.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() == Blocks.field_150348_b ? 10.0F : super.func_180484_a(pos);
	}

	protected boolean func_70814_o() {
		return true;
	}

	public boolean func_70601_bi() {
		// The superclass spawn rules must pass first; then any player found by func_72890_a within
		// 5.0 blocks the spawn.
		if (super.func_70601_bi()) {
			EntityPlayer entityplayer = this.field_70170_p.func_72890_a(this, 5.0D);
			return entityplayer == null;
		} else {
			return false;
		}
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.ARTHROPOD;
	}

}
