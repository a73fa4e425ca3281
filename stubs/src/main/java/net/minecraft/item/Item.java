// Stand-in for the host class net.minecraft.item.Item (Minecraft/Forge), written from its callers.
package net.minecraft.item;

public class Item {
}
