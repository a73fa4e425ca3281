// Stand-in for the host class net.minecraft.entity.ai.attributes.IAttributeInstance (Minecraft/Forge), written from its callers.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	void func_111128_a(double baseValue);

	double func_111126_e();
}
