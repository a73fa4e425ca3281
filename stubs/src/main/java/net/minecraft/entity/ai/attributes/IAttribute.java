// Stand-in for the host class net.minecraft.entity.ai.attributes.IAttribute (Minecraft/Forge), written from its callers.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();

	double func_111110_b();

	/** Keeps a value inside the attribute's allowed range. */
	double func_111109_a(double value);
}
