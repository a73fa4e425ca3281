// Stand-in for the host class net.minecraft.potion.PotionEffect (Minecraft/Forge), written from its callers.
package net.minecraft.potion;

public class PotionEffect {
	private final Potion potion;
	private int duration;
	private int amplifier;

	public PotionEffect(Potion potion, int duration, int amplifier) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Potion func_188419_a() {
		return this.potion;
	}

	public int func_76458_c() {
		return this.amplifier;
	}

	/** Takes over the other effect of the same potion when it is stronger, or as strong and longer. */
	public void func_76452_a(PotionEffect other) {
		if (other.amplifier > this.amplifier || other.amplifier == this.amplifier && other.duration > this.duration) {
			this.amplifier = other.amplifier;
			this.duration = other.duration;
		}
	}

	/** Counts one tick down; false once the effect has run out. */
	public boolean tick() {
		// Only counts down; Minecraft's onUpdate also applies the effect.
		if (this.duration > 0) {
			this.duration--;
		}
		return this.duration > 0;
	}

	public String toString() {
		return this.potion + " x " + (this.amplifier + 1) + ", Duration: " + this.duration;
	}
}
