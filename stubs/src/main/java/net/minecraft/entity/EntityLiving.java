// Stand-in for the host class net.minecraft.entity.EntityLiving (Minecraft/Forge), written from its callers.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/** A mob: stored AI task lists, attack target, hand and armour slots, idle time and despawning. */
public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	private final NonNullList<ItemStack> handItems = NonNullList.<ItemStack>func_191197_a(2, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> armorItems = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
	private EntityLivingBase attackTarget;
	private boolean persistenceRequired;

	public EntityLiving(World world) {
		super(world);
		this.func_184651_r();
	}

	protected void func_184651_r() {
	}

	protected void func_110147_ax() {
		// Unlike Minecraft, which also sets the follow range base value to 16 here, this stub
		// leaves it at whatever the new attribute instance starts with.
		super.func_110147_ax();
		this.registerAttribute(SharedMonsterAttributes.field_111265_b);
	}

	public EntityLivingBase func_70638_az() {
		return this.attackTarget;
	}

	public void func_70624_b(@Nullable EntityLivingBase target) {
		this.attackTarget = target;
	}

	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		// Returns the data untouched, while Minecraft here also adds a random follow range bonus
		// and may make the mob left-handed.
		return livingdata;
	}

	/** Natural spawns need a block below that lets this entity spawn on it. */
	public boolean func_70601_bi() {
		return this.field_70170_p.func_180495_p(new BlockPos(this).func_177977_b()).func_189884_a(this);
	}

	protected boolean func_70692_ba() {
		return true;
	}

	public boolean func_104002_bU() {
		return this.persistenceRequired;
	}

	public void func_110163_bv() {
		this.persistenceRequired = true;
	}

	/**
	 * Resets the idle time near a player (within 32 blocks); far away (beyond 128 blocks, or beyond
	 * 32 after a long idle time) a despawnable mob is removed.
	 */
	protected void func_70626_be() {
		if (this.persistenceRequired) {
			this.field_70708_bq = 0;
			return;
		}
		EntityPlayer player = this.field_70170_p.func_72890_a(this, -1.0D);
		if (player == null) {
			return;
		}
		double d = player.func_70092_e(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		if (this.func_70692_ba() && d > 16384.0D) {
			this.func_70106_y();
		}
		if (this.field_70708_bq > 600 && this.field_70146_Z.nextInt(800) == 0 && d > 1024.0D && this.func_70692_ba()) {
			this.func_70106_y();
		} else if (d < 1024.0D) {
			this.field_70708_bq = 0;
		}
	}

	public void func_70636_d() {
		// Only the idle count and the despawn check run before movement; unlike Minecraft, the two
		// task lists, navigation and the move, look and jump helpers are never updated on a tick
		// here.
		this.field_70708_bq++;
		this.func_70626_be();
		super.func_70636_d();
	}

	public void func_70656_aK() {
		this.field_70170_p.func_72960_a(this, (byte) 20);
	}

	@Nullable
	protected Item func_146068_u() {
		return null;
	}

	/** Drops 0 to 2 of func_146068_u. */
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		Item item = this.func_146068_u();
		if (item != null) {
			int n = this.field_70146_Z.nextInt(3) + (lootingModifier > 0 ? this.field_70146_Z.nextInt(lootingModifier + 1) : 0);
			for (int i = 0; i < n; i++) {
				this.func_145779_a(item, 1);
			}
		}
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		switch (slot) {
		case MAINHAND:
			return this.handItems.get(0);
		case OFFHAND:
			return this.handItems.get(1);
		case FEET:
			return this.armorItems.get(0);
		case LEGS:
			return this.armorItems.get(1);
		case CHEST:
			return this.armorItems.get(2);
		default:
			return this.armorItems.get(3);
		}
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		switch (slot) {
		case MAINHAND:
			this.handItems.set(0, stack);
			break;
		case OFFHAND:
			this.handItems.set(1, stack);
			break;
		case FEET:
			this.armorItems.set(0, stack);
			break;
		case LEGS:
			this.armorItems.set(1, stack);
			break;
		case CHEST:
			this.armorItems.set(2, stack);
			break;
		default:
			this.armorItems.set(3, stack);
		}
	}

	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("PersistenceRequired", this.persistenceRequired);
		compound.func_74782_a("HandItems", ItemStackHelper.func_191282_a(new NBTTagCompound(), this.handItems));
		compound.func_74782_a("ArmorItems", ItemStackHelper.func_191282_a(new NBTTagCompound(), this.armorItems));
	}

	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.persistenceRequired = compound.func_74767_n("PersistenceRequired");
		if (compound.func_74764_b("HandItems")) {
			ItemStackHelper.func_191283_b(compound.func_74775_l("HandItems"), this.handItems);
		}
		if (compound.func_74764_b("ArmorItems")) {
			ItemStackHelper.func_191283_b(compound.func_74775_l("ArmorItems"), this.armorItems);
		}
	}
}
