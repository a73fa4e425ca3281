// Stand-in for the host class net.minecraft.item.ItemStack (Minecraft/Forge), written from its callers.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int stackSize;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.stackSize = count;
		this.itemDamage = Math.max(0, meta);
	}

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int meta) {
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(NBTTagCompound nbt) {
		this(Item.byName(nbt.func_74779_i("id")), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_150297_b("tag", 10)) {
			this.stackTagCompound = nbt.func_74775_l("tag").func_74737_b();
		}
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74778_a("id", this.item == null ? "minecraft:air" : String.valueOf(this.item.getRegistryName()));
		nbt.func_74774_a("Count", (byte) this.stackSize);
		nbt.func_74777_a("Damage", (short) this.itemDamage);
		if (this.stackTagCompound != null) {
			nbt.func_74782_a("tag", this.stackTagCompound.func_74737_b());
		}
		return nbt;
	}

	public boolean func_190926_b() {
		// Minecraft also treats damage outside -32768 to 65535 as empty; this check does not.
		return this == field_190927_a || this.item == null || this.item == Items.field_190931_a || this.stackSize <= 0;
	}

	public Item func_77973_b() {
		return this.func_190926_b() ? Items.field_190931_a : this.item;
	}

	public int func_190916_E() {
		return this.func_190926_b() ? 0 : this.stackSize;
	}

	public void func_190920_e(int count) {
		if (this != field_190927_a) {
			this.stackSize = count;
		}
	}

	public void func_190917_f(int n) {
		this.func_190920_e(this.stackSize + n);
	}

	public void func_190918_g(int n) {
		this.func_190917_f(-n);
	}

	public ItemStack func_77979_a(int amount) {
		int n = Math.min(amount, this.stackSize);
		ItemStack split = this.func_77946_l();
		split.func_190920_e(n);
		this.func_190918_g(n);
		return split;
	}

	public int func_77976_d() {
		return this.item == null ? 64 : this.item.func_77639_j();
	}

	public boolean func_77985_e() {
		return this.func_77976_d() > 1 && !this.func_77951_h();
	}

	public int func_77952_i() {
		return this.itemDamage;
	}

	public int func_77960_j() {
		return this.itemDamage;
	}

	public void func_77964_b(int meta) {
		this.itemDamage = Math.max(0, meta);
	}

	public int func_77958_k() {
		return this.item == null ? 0 : this.item.func_77612_l();
	}

	public boolean func_77984_f() {
		return !this.func_190926_b() && this.item.func_77645_m();
	}

	public boolean func_77951_h() {
		return this.func_77984_f() && this.itemDamage > 0;
	}

	/** Wears the stack by amount; breaks it (count - 1, damage 0) when it goes past its maximum damage. */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		// Unlike Minecraft, creative players, the Unbreakable tag and the Unbreaking enchantment
		// never spare the stack, and breaking shows no effect and counts no statistic.
		if (!this.func_77984_f()) {
			return;
		}
		this.itemDamage += amount;
		if (this.itemDamage > this.func_77958_k()) {
			this.func_190918_g(1);
			this.itemDamage = 0;
		}
	}

	public NBTTagCompound func_77978_p() {
		return this.stackTagCompound;
	}

	public NBTTagCompound func_179543_a(String key) {
		return this.stackTagCompound != null && this.stackTagCompound.func_150297_b(key, 10) ? this.stackTagCompound.func_74775_l(key) : null;
	}

	public void func_77982_d(NBTTagCompound nbt) {
		this.stackTagCompound = nbt;
	}

	public ItemStack func_77946_l() {
		if (this.func_190926_b()) {
			return field_190927_a;
		}
		ItemStack copy = new ItemStack(this.item, this.stackSize, this.itemDamage);
		if (this.stackTagCompound != null) {
			copy.stackTagCompound = this.stackTagCompound.func_74737_b();
		}
		return copy;
	}

	public boolean func_82837_s() {
		return this.stackTagCompound != null && this.stackTagCompound.func_74775_l("display").func_150297_b("Name", 8);
	}

	public String func_82833_r() {
		if (this.func_82837_s()) {
			return this.stackTagCompound.func_74775_l("display").func_74779_i("Name");
		}
		// Without a custom name this returns the item's unlocalised name untranslated, where
		// Minecraft returns the translated display name.
		return this.item == null ? "air" : this.item.func_77653_i(this);
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		NBTTagCompound ta = a.stackTagCompound;
		NBTTagCompound tb = b.stackTagCompound;
		return ta == null ? tb == null : ta.equals(tb);
	}

	public boolean func_185136_b(ItemStack other) {
		return !other.func_190926_b() && this.item == other.item && this.itemDamage == other.itemDamage;
	}

	@Override
	public String toString() {
		return this.stackSize + "x" + this.item + "@" + this.itemDamage;
	}
}
