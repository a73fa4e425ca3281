// Stand-in for the host class net.minecraft.item.ItemStack (Minecraft/Forge), written from its callers.
package net.minecraft.item;

public class ItemStack {
}
