// Stand-in for the host class net.minecraft.inventory.Slot (Minecraft/Forge), written from its callers.
package net.minecraft.inventory;

public class Slot {
}
