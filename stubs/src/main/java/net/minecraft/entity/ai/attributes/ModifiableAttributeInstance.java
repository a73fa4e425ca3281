// Stand-in for the host class net.minecraft.entity.ai.attributes.ModifiableAttributeInstance (Minecraft/Forge), written from its callers.
package net.minecraft.entity.ai.attributes;

/** One attribute's value on one entity. The stand-in has no modifiers, so the value is the base value. */
public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute attribute;
	private double baseValue;

	public ModifiableAttributeInstance(IAttribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.func_111110_b();
	}

	public void func_111128_a(double baseValue) {
		this.baseValue = baseValue;
	}

	public double func_111126_e() {
		return this.attribute.func_111109_a(this.baseValue);
	}
}
