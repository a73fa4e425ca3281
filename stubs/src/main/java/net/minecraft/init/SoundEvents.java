// Stand-in for the host class net.minecraft.init.SoundEvents (Minecraft/Forge), written from its callers.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

/** Sounds are no-ops in the stand-in; each event carries a plain name. */
public class SoundEvents {
	/**
	 * Each name is built from its field name, not Minecraft's sound id, so comparing names against
	 * real sound ids fails.
	 */
	public static final SoundEvent field_187538_aa = SoundEvent.named("sound.field_187538_aa");
	public static final SoundEvent field_187604_bf = SoundEvent.named("sound.field_187604_bf");
	public static final SoundEvent field_187674_a = SoundEvent.named("sound.field_187674_a");
	public static final SoundEvent field_187742_x = SoundEvent.named("sound.field_187742_x");
	public static final SoundEvent field_187743_y = SoundEvent.named("sound.field_187743_y");
	public static final SoundEvent field_187745_eA = SoundEvent.named("sound.field_187745_eA");
	public static final SoundEvent field_187754_de = SoundEvent.named("sound.field_187754_de");
	public static final SoundEvent field_187793_eY = SoundEvent.named("sound.field_187793_eY");
	public static final SoundEvent field_187795_eZ = SoundEvent.named("sound.field_187795_eZ");
	public static final SoundEvent field_187839_fV = SoundEvent.named("sound.field_187839_fV");
	public static final SoundEvent field_187850_fa = SoundEvent.named("sound.field_187850_fa");
	public static final SoundEvent field_187852_fb = SoundEvent.named("sound.field_187852_fb");
}
