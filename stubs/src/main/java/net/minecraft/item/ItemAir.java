// Stand-in for the host class net.minecraft.item.ItemAir (Minecraft/Forge), written from its callers.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemAir extends Item {
	public ItemAir(Block block) {
		BLOCK_TO_ITEM.put(block, this);
	}
}
