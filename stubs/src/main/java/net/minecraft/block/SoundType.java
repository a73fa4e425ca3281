// Stand-in for the host class net.minecraft.block.SoundType (Minecraft/Forge), written from its callers.
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType("wood");
	public static final SoundType field_185849_b = new SoundType("gravel");
	public static final SoundType field_185850_c = new SoundType("grass");
	public static final SoundType field_185851_d = new SoundType("stone");
	public static final SoundType field_185853_f = new SoundType("glass");
	public static final SoundType field_185855_h = new SoundType("sand");
	public static final SoundType field_185856_i = new SoundType("snow");

	public final float field_185860_m;
	public final float field_185861_n;
	/**
	 * Unlike the host class, which has a getter for each sound, this stub has none, so no code
	 * outside it reads these five fields.
	 */
	private final SoundEvent breakSound;
	private final SoundEvent stepSound;
	private final SoundEvent placeSound;
	private final SoundEvent hitSound;
	private final SoundEvent fallSound;

	private SoundType(String name) {
		this(1.0F, 1.0F, SoundEvent.named("block." + name + ".break"), SoundEvent.named("block." + name + ".step"), SoundEvent.named("block." + name + ".place"),
				SoundEvent.named("block." + name + ".hit"), SoundEvent.named("block." + name + ".fall"));
	}

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
		this.field_185860_m = volume;
		this.field_185861_n = pitch;
		this.breakSound = breakSound;
		this.stepSound = stepSound;
		this.placeSound = placeSound;
		this.hitSound = hitSound;
		this.fallSound = fallSound;
	}
}
