// Stand-in for the host class net.minecraft.init.Items (Minecraft/Forge), written from its callers.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAir;

public class Items {
	public static final Item field_190931_a = new ItemAir(Blocks.field_150350_a).setRegistryName("minecraft:air");
	public static final Item field_151045_i = new Item().setRegistryName("minecraft:diamond");
	public static final Item field_151166_bC = new Item().setRegistryName("minecraft:emerald");
	/**
	 * A plain Item here, with none of Minecraft's ItemDye behaviour.
	 */
	public static final Item field_151100_aR = new Item().setRegistryName("minecraft:dye");
	public static final Item field_151016_H = new Item().setRegistryName("minecraft:gunpowder");
}
