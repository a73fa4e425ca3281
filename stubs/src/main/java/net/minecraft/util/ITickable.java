// Stand-in for the host class net.minecraft.util.ITickable (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public interface ITickable {
	void func_73660_a();
}
