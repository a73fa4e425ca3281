// Stand-in for the host class net.minecraft.inventory.EntityEquipmentSlot (Minecraft/Forge), written from its callers.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
}
