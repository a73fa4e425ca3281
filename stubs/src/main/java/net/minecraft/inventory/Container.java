// Stand-in for the host class net.minecraft.inventory.Container (Minecraft/Forge), written from its callers.
package net.minecraft.inventory;

public class Container {
}
