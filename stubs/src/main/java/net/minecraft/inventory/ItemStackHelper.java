// Stand-in for the host class net.minecraft.inventory.ItemStackHelper (Minecraft/Forge), written from its callers.
package net.minecraft.inventory;

public class ItemStackHelper {
}
