// Stand-in for the host class net.minecraft.entity.ai.attributes.RangedAttribute (Minecraft/Forge), written from its callers.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
	private final String name;
	private final double defaultValue;
	private final double minimum;
	private final double maximum;

	/**
	 * Unlike the game, out-of-order bounds or a default outside them do not throw.
	 */
	public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimum, double maximum) {
		this.name = name;
		this.defaultValue = defaultValue;
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public String func_111108_a() {
		return this.name;
	}

	public double func_111110_b() {
		return this.defaultValue;
	}

	public double func_111109_a(double value) {
		return Math.max(this.minimum, Math.min(this.maximum, value));
	}
}
