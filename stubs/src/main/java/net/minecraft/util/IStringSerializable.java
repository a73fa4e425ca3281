// Stand-in for the host class net.minecraft.util.IStringSerializable (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public interface IStringSerializable {
	String func_176610_l();
}
