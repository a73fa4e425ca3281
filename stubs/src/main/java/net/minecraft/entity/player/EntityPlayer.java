// Stand-in for the host class net.minecraft.entity.player.EntityPlayer (Minecraft/Forge), written from its callers.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatBase;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * A player: inventory (worn armour gets onArmorTick every tick), capabilities, chat kept as plain
 * text in {@link #chat}, stats, and the host's entry points for what a player does with the mouse.
 */
public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;
	/** Every chat message sent to this player, as plain text. */
	public final List<String> chat = new ArrayList<String>();
	private final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();
	private final String name;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.registerAttribute(SharedMonsterAttributes.field_111264_e);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
	}

	public String func_70005_c_() {
		return this.name;
	}

	public boolean func_184812_l_() {
		return this.field_71075_bZ.field_75098_d;
	}

	/** Creative mode also turns damage off, as in the game. */
	public boolean func_70097_a(DamageSource source, float amount) {
		// Blocks every source; the game uses disableDamage and lets canHarmInCreative sources
		// through.
		return !this.func_184812_l_() && super.func_70097_a(source, amount);
	}

	public void func_145747_a(ITextComponent message) {
		this.chat.add(message.func_150260_c());
	}

	public void func_71029_a(StatBase stat) {
		this.func_71064_a(stat, 1);
	}

	public void func_71064_a(StatBase stat, int amount) {
		Integer old = this.stats.get(stat);
		this.stats.put(stat, (old == null ? 0 : old) + amount);
	}

	/** How often the player got the stat; 0 when never. */
	public int getStat(StatBase stat) {
		Integer n = this.stats.get(stat);
		return n == null ? 0 : n;
	}

	// ---- equipment through the inventory

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		switch (slot) {
		case MAINHAND:
			return this.field_71071_by.func_70448_g();
		case OFFHAND:
			return this.field_71071_by.field_184439_c.get(0);
		case FEET:
			return this.field_71071_by.field_70460_b.get(0);
		case LEGS:
			return this.field_71071_by.field_70460_b.get(1);
		case CHEST:
			return this.field_71071_by.field_70460_b.get(2);
		default:
			return this.field_71071_by.field_70460_b.get(3);
		}
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		switch (slot) {
		case MAINHAND:
			this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
			break;
		case OFFHAND:
			this.field_71071_by.field_184439_c.set(0, stack);
			break;
		case FEET:
			this.field_71071_by.field_70460_b.set(0, stack);
			break;
		case LEGS:
			this.field_71071_by.field_70460_b.set(1, stack);
			break;
		case CHEST:
			this.field_71071_by.field_70460_b.set(2, stack);
			break;
		default:
			this.field_71071_by.field_70460_b.set(3, stack);
		}
	}

	// ---- ticking

	public void func_70071_h_() {
		super.func_70071_h_();
		for (ItemStack armor : this.field_71071_by.field_70460_b) {
			if (!armor.func_190926_b()) {
				armor.func_77973_b().onArmorTick(this.field_70170_p, this, armor);
			}
		}
	}

	/** A dead player stays in the world (no respawn in the stand-in). */
	protected void onDeathUpdate() {
		this.field_70725_aQ++;
	}

	// ---- host entry points

	/**
	 * Right-click on a block face: the block's func_180639_a first (skipped when sneaking with an
	 * item), then the held item's func_180614_a. The hit point is given as the block's middle.
	 */
	public EnumActionResult rightClickBlock(BlockPos pos, EnumFacing side, EnumHand hand) {
		this.setActiveHand(hand);
		ItemStack stack = this.func_184586_b(hand);
		IBlockState state = this.field_70170_p.func_180495_p(pos);
		float hitX = 0.5F;
		float hitY = 0.5F;
		float hitZ = 0.5F;
		// Sneaking skips the block only when this hand holds an item; the game checks both hands.
		boolean bypass = this.func_70093_af() && !stack.func_190926_b();
		if (!bypass && state.func_177230_c().func_180639_a(this.field_70170_p, pos, state, this, hand, side, hitX, hitY, hitZ)) {
			return EnumActionResult.SUCCESS;
		}
		if (stack.func_190926_b()) {
			return EnumActionResult.PASS;
		}
		return stack.func_77973_b().func_180614_a(this, this.field_70170_p, pos, hand, side, hitX, hitY, hitZ);
	}

	/** Right-click in the air with the item in the hand (func_77659_a); its result replaces the held stack. */
	public ActionResult<ItemStack> rightClickItem(EnumHand hand) {
		this.setActiveHand(hand);
		ItemStack stack = this.func_184586_b(hand);
		if (stack.func_190926_b()) {
			return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
		}
		// No item cooldown check, unlike the game.
		ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(this.field_70170_p, this, hand);
		if (result.func_188398_b() != stack) {
			this.func_184611_a(hand, result.func_188398_b());
		}
		return result;
	}

	/** Breaks a block as a survival player does: the block's func_176208_a, then the block becomes air and drops its items. */
	public void harvestBlock(BlockPos pos) {
		IBlockState state = this.field_70170_p.func_180495_p(pos);
		state.func_177230_c().func_176208_a(this.field_70170_p, pos, state, this);
		this.field_70170_p.func_175698_g(pos);
		// Always fortune 0, with no harvest check or tool wear, unlike the game.
		state.func_177230_c().func_180653_a(this.field_70170_p, pos, state, 1.0F, 0);
	}

	/** Left-click on an entity: the held item's onLeftClickEntity, and when that returns false an attack. */
	public void leftClickEntity(Entity target) {
		this.setActiveHand(EnumHand.MAIN_HAND);
		this.func_184609_a(EnumHand.MAIN_HAND);
		ItemStack stack = this.func_184586_b(EnumHand.MAIN_HAND);
		if (!stack.func_190926_b() && stack.func_77973_b().onLeftClickEntity(stack, this, target)) {
			return;
		}
		this.func_71059_n(target);
	}

	/** Hits the entity with the player's attack damage. */
	public void func_71059_n(Entity target) {
		float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		// Flat damage, without the game's attack cooldown, critical hits, sweep, knockback or
		// enchantment bonus.
		if (target.func_70097_a(DamageSource.func_76365_a(this), damage)) {
			this.func_130011_c(target);
		}
	}

	/** Right-click on an entity: the held item's func_111207_a for living targets, then the entity's func_184645_a. */
	public void rightClickEntity(Entity target, EnumHand hand) {
		this.setActiveHand(hand);
		ItemStack stack = this.func_184586_b(hand);
		// The game asks the entity first and the held item only when the entity declines.
		if (!stack.func_190926_b() && target instanceof EntityLivingBase
				&& stack.func_77973_b().func_111207_a(stack, this, (EntityLivingBase) target, hand)) {
			return;
		}
		target.func_184645_a(this, hand);
	}

	/**
	 * Opens a mod GUI through the registered IGuiHandler: the server element becomes
	 * field_71070_bA, the client element is shown on the Minecraft screen.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		Object server = NetworkRegistry.INSTANCE.getServerGuiElement(id, this, world, x, y, z);
		if (server instanceof Container) {
			this.field_71070_bA = (Container) server;
		}
		Object client = NetworkRegistry.INSTANCE.getClientGuiElement(id, this, world, x, y, z);
		if (client instanceof GuiScreen) {
			Minecraft.func_71410_x().func_147108_a((GuiScreen) client);
		}
	}

	// ---- NBT

	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
		// Three separate compounds, unlike the game's single Inventory list.
		compound.func_74782_a("Main", ItemStackHelper.func_191282_a(new NBTTagCompound(), this.field_71071_by.field_70462_a));
		compound.func_74782_a("Armor", ItemStackHelper.func_191282_a(new NBTTagCompound(), this.field_71071_by.field_70460_b));
		compound.func_74782_a("OffHand", ItemStackHelper.func_191282_a(new NBTTagCompound(), this.field_71071_by.field_184439_c));
	}

	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
		ItemStackHelper.func_191283_b(compound.func_74775_l("Main"), this.field_71071_by.field_70462_a);
		ItemStackHelper.func_191283_b(compound.func_74775_l("Armor"), this.field_71071_by.field_70460_b);
		ItemStackHelper.func_191283_b(compound.func_74775_l("OffHand"), this.field_71071_by.field_184439_c);
	}
}
