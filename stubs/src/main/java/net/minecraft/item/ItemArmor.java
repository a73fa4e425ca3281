// Stand-in for the host class net.minecraft.item.ItemArmor (Minecraft/Forge), written from its callers.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
	private static final int[] MAX_DAMAGE_ARRAY = new int[] {13, 15, 16, 11};

	public final EntityEquipmentSlot field_77881_a;
	public final int field_77879_b;
	public final float field_189415_e;
	public final int field_77880_c;
	private final ArmorMaterial material;

	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		// Unlike Minecraft's constructor, this sets no creative tab and registers no dispenser
		// behaviour.
		this.material = material;
		this.field_77881_a = slot;
		this.field_77880_c = renderIndex;
		this.field_77879_b = material.func_78044_b(slot);
		this.field_189415_e = material.func_189416_e();
		this.func_77656_e(material.func_78046_a(slot));
		this.field_77777_bU = 1;
	}

	public ArmorMaterial func_82812_d() {
		return this.material;
	}

	@Override
	public int func_77619_b() {
		return this.material.func_78045_a();
	}

	/** Leather armour colour from the "display" tag, default brown. */
	public int func_82814_b(ItemStack stack) {
		if (this.material != ArmorMaterial.LEATHER) {
			return 16777215;
		}
		if (stack.func_77978_p() != null && stack.func_77978_p().func_74775_l("display").func_150297_b("color", 3)) {
			return stack.func_77978_p().func_74775_l("display").func_74762_e("color");
		}
		return 10511680;
	}

	public void func_82815_c(ItemStack stack) {
		if (this.material == ArmorMaterial.LEATHER && stack.func_77978_p() != null) {
			stack.func_77978_p().func_74775_l("display").func_82580_o("color");
		}
	}

	public enum ArmorMaterial {
		LEATHER("leather", 5, new int[] {1, 2, 3, 1}, 15, 0.0F),
		CHAIN("chainmail", 15, new int[] {1, 4, 5, 2}, 12, 0.0F),
		IRON("iron", 15, new int[] {2, 5, 6, 2}, 9, 0.0F),
		GOLD("gold", 7, new int[] {1, 3, 5, 2}, 25, 0.0F),
		DIAMOND("diamond", 33, new int[] {3, 6, 8, 3}, 10, 2.0F);

		private final String name;
		private final int maxDamageFactor;
		private final int[] damageReductionAmountArray;
		private final int enchantability;
		private final SoundEvent soundEvent;
		private final float toughness;

		ArmorMaterial(String name, int maxDamageFactor, int[] reduction, int enchantability, float toughness) {
			this.name = name;
			this.maxDamageFactor = maxDamageFactor;
			this.damageReductionAmountArray = reduction;
			this.enchantability = enchantability;
			this.soundEvent = SoundEvent.named("item.armor.equip_" + name);
			this.toughness = toughness;
		}

		/** slot index: feet 0, legs 1, chest 2, head 3 */
		public int func_78046_a(EntityEquipmentSlot slot) {
			return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * this.maxDamageFactor;
		}

		public int func_78044_b(EntityEquipmentSlot slot) {
			return this.damageReductionAmountArray[slot.func_188454_b()];
		}

		public int func_78045_a() {
			return this.enchantability;
		}

		public float func_189416_e() {
			return this.toughness;
		}
	}
}
