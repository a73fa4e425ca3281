// Stand-in for the host class net.minecraft.entity.passive.EntitySheep (Minecraft/Forge), written from its callers.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal {
	/** Red, green, blue (0..1) of each dye colour, by the colour's order. */
	private static final int[] DYE_RGB = { 0xF9FFFE, 0xF9801D, 0xC74EBD, 0x3AB3DA, 0xFED83D, 0x80C71F, 0xF38BAA, 0x474F52,
			0x9D9D97, 0x169C9C, 0x8932B8, 0x3C44AA, 0x835432, 0x5E7C16, 0xB02E26, 0x1D1D21 };

	public EntitySheep(World world) {
		super(world);
		this.func_70105_a(0.9F, 1.3F);
	}

	/**
	 * Unscaled; the game returns 0.75 of most dye colours.
	 */
	public static float[] func_175513_a(EnumDyeColor color) {
		int rgb = DYE_RGB[color.ordinal()];
		return new float[] { (rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F };
	}

	public EntitySheep func_90011_a(EntityAgeable ageable) {
		return new EntitySheep(this.field_70170_p);
	}
}
