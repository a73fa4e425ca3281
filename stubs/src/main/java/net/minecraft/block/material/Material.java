// Stand-in for the host class net.minecraft.block.material.Material (Minecraft/Forge), written from its callers.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(MapColor.field_151660_b).nonSolid().replaceable();
	public static final Material field_151577_b = new Material(MapColor.field_151661_c);
	public static final Material field_151578_c = new Material(MapColor.field_151664_l);
	public static final Material field_151575_d = new Material(MapColor.field_151663_o).burning();
	/**
	 * Unlike the host class, where this material and the next require a tool to harvest, this stub
	 * has no such flag.
	 */
	public static final Material field_151576_e = new Material(MapColor.field_151665_m);
	public static final Material field_151573_f = new Material(MapColor.field_151668_h);
	public static final Material field_151586_h = new Material(MapColor.field_151662_n).liquid().replaceable();
	public static final Material field_151587_i = new Material(MapColor.field_151656_f).liquid().replaceable();
	public static final Material field_151584_j = new Material(MapColor.field_151669_i).burning().translucent();
	public static final Material field_151585_k = new Material(MapColor.field_151669_i).nonSolid();
	public static final Material field_151583_m = new Material(MapColor.field_151659_e);
	public static final Material field_151581_o = new Material(MapColor.field_151660_b).nonSolid().replaceable();
	public static final Material field_151595_p = new Material(MapColor.field_151658_d);
	public static final Material field_151592_s = new Material(MapColor.field_151660_b).translucent();
	public static final Material field_151588_w = new Material(MapColor.field_151657_g).translucent();
	public static final Material field_151598_x = new Material(MapColor.field_151657_g);
	public static final Material field_151571_B = new Material(MapColor.field_151667_k);
	public static final Material field_151566_D = new Material(MapColor.field_151665_m);

	private final MapColor materialMapColor;
	private boolean solid = true;
	private boolean liquid;
	/**
	 * Two materials set this flag, but unlike the host class, which has a getter for it, nothing
	 * in this stub reads it.
	 */
	private boolean canBurn;
	private boolean replaceable;
	private boolean isTranslucent;

	public Material(MapColor color) {
		this.materialMapColor = color;
	}

	private Material nonSolid() {
		this.solid = false;
		return this;
	}

	private Material liquid() {
		this.solid = false;
		this.liquid = true;
		return this;
	}

	private Material burning() {
		this.canBurn = true;
		return this;
	}

	private Material replaceable() {
		this.replaceable = true;
		return this;
	}

	private Material translucent() {
		this.isTranslucent = true;
		return this;
	}

	public boolean func_76224_d() {
		return this.liquid;
	}

	public boolean func_76228_b() {
		return this.solid;
	}

	public boolean func_76230_c() {
		return this.solid;
	}

	public boolean func_76222_j() {
		return this.replaceable;
	}

	public boolean func_76218_k() {
		return !this.isTranslucent && this.solid;
	}

	public MapColor func_151565_r() {
		return this.materialMapColor;
	}
}
