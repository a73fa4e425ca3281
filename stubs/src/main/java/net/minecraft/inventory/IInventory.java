// Stand-in for the host class net.minecraft.inventory.IInventory (Minecraft/Forge), written from its callers.
package net.minecraft.inventory;

public interface IInventory {
}
