// Stand-in for the host class net.minecraft.block.properties.IProperty (Minecraft/Forge), written from its callers.
package net.minecraft.block.properties;

public interface IProperty {
}
