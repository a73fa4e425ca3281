// Stand-in for the host class net.minecraft.util.SoundEvent (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public class SoundEvent {
	private final ResourceLocation soundName;

	public SoundEvent(ResourceLocation soundName) {
		this.soundName = soundName;
	}

	/** host-internal: a sound event by plain name */
	public static SoundEvent named(String name) {
		return new SoundEvent(new ResourceLocation(name));
	}
}
