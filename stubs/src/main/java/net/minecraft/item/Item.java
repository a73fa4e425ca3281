// Stand-in for the host class net.minecraft.item.Item (Minecraft/Forge), written from its callers.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class Item {
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
	private static final Map<String, Item> BY_NAME = new HashMap<String, Item>();

	protected int field_77777_bU = 64;
	private int maxDamage;
	private String unlocalizedName;
	private ResourceLocation registryName;

	/** The block's item; blocks without a registered ItemBlock get a plain one on first request. */
	public static Item func_150898_a(Block block) {
		Item item = BLOCK_TO_ITEM.get(block);
		if (item == null) {
			// A block without an item gets a new ItemBlock, which its constructor caches in
			// BLOCK_TO_ITEM; Minecraft gives air instead.
			item = block == null ? net.minecraft.init.Items.field_190931_a : new ItemBlock(block);
		}
		return item;
	}

	public static Item byName(String name) {
		return BY_NAME.get(new ResourceLocation(name).toString());
	}

	public Item setRegistryName(String name) {
		// A second call just replaces the name here, where Forge throws IllegalStateException.
		this.registryName = new ResourceLocation(name.indexOf(':') >= 0 ? name : Loader.instance().activeModId() + ":" + name);
		BY_NAME.put(this.registryName.toString(), this);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return this.registryName;
	}

	public String func_77653_i(ItemStack stack) {
		// Minecraft prefixes this with "item."; here an unset name falls back to the registry
		// name.
		return this.unlocalizedName == null ? String.valueOf(this.registryName) : this.unlocalizedName;
	}

	public int func_77639_j() {
		return this.field_77777_bU;
	}

	public Item func_77656_e(int damage) {
		this.maxDamage = damage;
		return this;
	}

	public int func_77612_l() {
		return this.maxDamage;
	}

	public boolean func_77645_m() {
		return this.maxDamage > 0;
	}

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		return EnumActionResult.PASS;
	}

	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
		return false;
	}

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		return false;
	}

	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
	}

	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		return null;
	}

	public int func_77619_b() {
		return 0;
	}

	@Override
	public String toString() {
		return String.valueOf(this.registryName);
	}
}
