// Stand-in for the host class net.minecraft.item.EnumDyeColor (Minecraft/Forge), written from its callers.
package net.minecraft.item;

import net.minecraft.util.IStringSerializable;

/** Dye colours: metadata is the ordinal, dye damage is 15 - metadata. RGB values are plain approximations. */
public enum EnumDyeColor implements IStringSerializable {
	WHITE("white", 0xFFFFFF), ORANGE("orange", 0xFF8000), MAGENTA("magenta", 0xFF00FF), LIGHT_BLUE("light_blue", 0x80C0FF),
	YELLOW("yellow", 0xFFFF00), LIME("lime", 0x80FF00), PINK("pink", 0xFFC0CB), GRAY("gray", 0x404040),
	SILVER("silver", 0xA0A0A0), CYAN("cyan", 0x00A0A0), PURPLE("purple", 0x800080), BLUE("blue", 0x0000FF),
	BROWN("brown", 0x804000), GREEN("green", 0x008000), RED("red", 0xFF0000), BLACK("black", 0x000000);

	private final String name;
	private final int colorValue;

	EnumDyeColor(String name, int colorValue) {
		this.name = name;
		this.colorValue = colorValue;
	}

	public int func_176767_b() {
		return 15 - this.ordinal();
	}

	public static EnumDyeColor func_176766_a(int dyeDamage) {
		return values()[15 - (dyeDamage < 0 || dyeDamage >= 16 ? 0 : dyeDamage)];
	}

	@Override
	public String func_176610_l() {
		return this.name;
	}
}
