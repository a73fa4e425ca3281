// Stand-in for the host class net.minecraft.entity.EntityLivingBase (Minecraft/Forge), written from its callers.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

/**
 * A living entity: health, attributes, equipment, potion effects, air and the AI-less movement of
 * func_70636_d (gravity, collision, jump, fall). Each tick posts LivingUpdateEvent first.
 */
public abstract class EntityLivingBase extends Entity {
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
	private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<Potion, PotionEffect>();
	private float health;
	private EnumHand activeHand = EnumHand.MAIN_HAND;
	private int lastAttackedEntityTime;
	private boolean dead;
	protected boolean field_70703_bu;
	public int field_70725_aQ;
	public boolean field_82175_bq;
	public int field_110158_av;
	public float field_70761_aq;
	protected int field_70708_bq;

	public EntityLivingBase(World world) {
		super(world);
		this.func_110147_ax();
		this.func_70606_j(this.func_110138_aP());
	}

	protected void func_70088_a() {
	}

	protected void func_110147_ax() {
		// Only max health and movement speed are registered, so func_110148_a gives null for
		// knockback resistance, armour and armour toughness, which Minecraft registers for every
		// living entity.
		this.registerAttribute(SharedMonsterAttributes.field_111267_a);
		this.registerAttribute(SharedMonsterAttributes.field_111263_d);
	}

	protected void registerAttribute(IAttribute attribute) {
		this.attributes.put(attribute, new ModifiableAttributeInstance(attribute));
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return this.attributes.get(attribute);
	}

	// ---- health and damage

	public float func_110143_aJ() {
		return this.health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public boolean func_70089_S() {
		return !this.field_70128_L && this.health > 0.0F;
	}

	/**
	 * Takes the damage from health (the stand-in has no armour and no hurt cooldown, so each call
	 * counts) and dies at zero health.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (this.func_180431_b(source) || this.field_70170_p.field_72995_K || this.health <= 0.0F) {
			return false;
		}
		this.field_70708_bq = 0;
		this.field_70133_I = true;
		this.func_70606_j(this.health - amount);
		if (this.health <= 0.0F) {
			this.playSound(this.func_184615_bR());
			this.func_70645_a(source);
		} else {
			this.playSound(this.func_184601_bQ());
		}
		return true;
	}

	/** Dies once: drops its loot (func_70628_a) on the server. */
	public void func_70645_a(DamageSource cause) {
		if (this.dead) {
			return;
		}
		this.dead = true;
		if (!this.field_70170_p.field_72995_K) {
			// Always counts as recently hit with looting 0, and no LivingDeathEvent or
			// LivingDropsEvent is posted, unlike Minecraft under Forge, which posts both and takes
			// the looting level from the killer.
			this.func_70628_a(true, 0);
		}
		this.field_70170_p.func_72960_a(this, (byte) 3);
	}

	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
	}

	/** Removes the dead body 20 ticks after death. */
	protected void onDeathUpdate() {
		this.field_70725_aQ++;
		if (this.field_70725_aQ >= 20) {
			this.func_70106_y();
		}
	}

	public boolean func_70652_k(Entity target) {
		this.func_130011_c(target);
		return false;
	}

	public void func_130011_c(Entity target) {
		this.lastAttackedEntityTime = this.field_70173_aa;
	}

	public int func_142013_aG() {
		return this.lastAttackedEntityTime;
	}

	public boolean func_70648_aU() {
		return false;
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	protected SoundEvent func_184601_bQ() {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	protected float func_70599_aP() {
		return 1.0F;
	}

	private void playSound(SoundEvent sound) {
		if (sound != null) {
			this.func_184185_a(sound, this.func_70599_aP(), 1.0F);
		}
	}

	// ---- equipment

	public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);

	public abstract void func_184201_a(EntityEquipmentSlot slot, ItemStack stack);

	public ItemStack func_184586_b(EnumHand hand) {
		return this.func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		this.func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}

	public EnumHand func_184600_cs() {
		return this.activeHand;
	}

	public void setActiveHand(EnumHand hand) {
		this.activeHand = hand;
	}

	/** Starts an arm swing; field_110158_av then counts 0..5 over the next ticks. */
	public void func_184609_a(EnumHand hand) {
		// The hand is ignored and a running swing always restarts; Minecraft records the hand and
		// restarts only once the swing is at least half done.
		this.field_82175_bq = true;
		this.field_110158_av = -1;
	}

	// ---- potion effects

	public void func_70690_d(PotionEffect effect) {
		PotionEffect old = this.activePotions.get(effect.func_188419_a());
		if (old == null) {
			this.activePotions.put(effect.func_188419_a(), effect);
		} else {
			old.func_76452_a(effect);
		}
	}

	public boolean func_70644_a(Potion potion) {
		return this.activePotions.containsKey(potion);
	}

	public PotionEffect func_70660_b(Potion potion) {
		return this.activePotions.get(potion);
	}

	// ---- ticking

	public void func_70071_h_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) {
			return;
		}
		super.func_70071_h_();
		this.updateAir();
		if (this.health <= 0.0F) {
			this.onDeathUpdate();
		}
		for (Iterator<PotionEffect> it = this.activePotions.values().iterator(); it.hasNext();) {
			if (!it.next().tick()) {
				it.remove();
			}
		}
		if (this.field_82175_bq) {
			this.field_110158_av++;
			if (this.field_110158_av >= 6) {
				this.field_110158_av = 0;
				this.field_82175_bq = false;
			}
		}
		this.func_70636_d();
		if (!this.field_70170_p.field_72995_K) {
			this.collideWithNearbyEntities();
		}
	}

	/** Every pushable entity touching this one gets func_82167_n with this entity. */
	protected void collideWithNearbyEntities() {
		for (Entity e : this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D))) {
			if (e.canBePushed()) {
				e.func_82167_n(this);
			}
		}
	}

	public boolean canBePushed() {
		return this.func_70089_S();
	}

	/** Air runs down while the head is in water, with drowning damage at -20; otherwise it refills. */
	private void updateAir() {
		BlockPos eyes = new BlockPos(this.field_70165_t, this.field_70163_u + this.field_70131_O * 0.85D, this.field_70161_v);
		Block block = this.field_70170_p.func_180495_p(eyes).func_177230_c();
		boolean headInWater = block == Blocks.field_150355_j || block == Blocks.field_150358_i;
		if (headInWater && !this.func_70648_aU()) {
			this.func_70050_g(this.func_70086_ai() - 1);
			if (this.func_70086_ai() <= -20) {
				this.func_70050_g(0);
				this.func_70097_a(DamageSource.field_76369_e, 2.0F);
			}
		} else if (!headInWater) {
			this.func_70050_g(300);
		}
	}

	/**
	 * Movement without AI: a pending jump, then the move by the motion with block collision, then
	 * gravity (0.08, or none with func_189652_ae) and drag. Riders are placed by their mount.
	 */
	public void func_70636_d() {
		if (this.field_70703_bu && this.field_70122_E) {
			this.func_70664_aZ();
		}
		if (Math.abs(this.field_70159_w) < 0.003D) {
			this.field_70159_w = 0.0D;
		}
		if (Math.abs(this.field_70181_x) < 0.003D) {
			this.field_70181_x = 0.0D;
		}
		if (Math.abs(this.field_70179_y) < 0.003D) {
			this.field_70179_y = 0.0D;
		}
		if (this.func_184218_aH() || this.health <= 0.0F && this.field_70122_E) {
			return;
		}
		if (this.func_70090_H()) {
			this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
			this.field_70159_w *= 0.8D;
			this.field_70181_x *= 0.8D;
			this.field_70179_y *= 0.8D;
			if (!this.func_189652_ae()) {
				this.field_70181_x -= 0.02D;
			}
			return;
		}
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		if (!this.func_189652_ae()) {
			this.field_70181_x -= 0.08D;
		}
		this.field_70181_x *= 0.98D;
		// Ground drag is fixed at 0.546 for every block, while Minecraft multiplies the
		// slipperiness of the block below by 0.91, so ice slides farther there; movement input is
		// never applied here either.
		double friction = this.field_70122_E ? 0.546D : 0.91D;
		this.field_70159_w *= friction;
		this.field_70179_y *= friction;
	}

	public void func_70637_d(boolean jumping) {
		this.field_70703_bu = jumping;
	}

	/** Jumps: upward motion 0.42 (more with jump boost), then LivingJumpEvent. */
	public void func_70664_aZ() {
		this.field_70181_x = 0.42D;
		PotionEffect jump = this.func_70660_b(Potion.func_188412_a(8));
		if (jump != null) {
			this.field_70181_x += (jump.func_76458_c() + 1) * 0.1F;
		}
		if (this.func_70051_ag()) {
			float yaw = this.field_70177_z * 0.017453292F;
			this.field_70159_w -= Math.sin(yaw) * 0.2D;
			this.field_70179_y += Math.cos(yaw) * 0.2D;
		}
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
	}

	/** Landing: LivingFallEvent may change distance and multiplier; then fall damage beyond 3 blocks. */
	public void func_180430_e(float distance, float damageMultiplier) {
		LivingFallEvent event = new LivingFallEvent(this, distance, damageMultiplier);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return;
		}
		// Jump boost does not shorten the fall here, unlike Minecraft, which subtracts its
		// amplifier plus one from the distance.
		int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
		if (damage > 0) {
			this.func_70097_a(DamageSource.field_76379_h, damage);
		}
	}

	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	// ---- NBT

	public void func_70014_b(NBTTagCompound compound) {
		compound.func_74780_a("Health", this.health);
		compound.func_74768_a("DeathTime", this.field_70725_aQ);
	}

	public void func_70037_a(NBTTagCompound compound) {
		if (compound.func_74764_b("Health")) {
			this.health = (float) compound.func_74769_h("Health");
		}
		this.field_70725_aQ = compound.func_74762_e("DeathTime");
	}
}
