// Stand-in for the host class net.minecraft.block.properties.PropertyDirection (Minecraft/Forge), written from its callers.
package net.minecraft.block.properties;

public class PropertyDirection {
}
