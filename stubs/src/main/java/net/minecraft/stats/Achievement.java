// Stand-in for the host class net.minecraft.stats.Achievement (Minecraft/Forge), written from its callers.
package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;

/**
 * An achievement is a stat with a place on the achievement page and an optional parent. The
 * stand-in records it on the player whether or not the parent was taken.
 */
public class Achievement extends StatBase {
	public final int field_75993_a;
	public final int field_75991_b;
	public final Achievement field_75992_c;
	public final ItemStack field_75990_d;

	public Achievement(String id, String name, int column, int row, Item icon, Achievement parent) {
		this(id, name, column, row, new ItemStack(icon), parent);
	}

	public Achievement(String id, String name, int column, int row, Block icon, Achievement parent) {
		this(id, name, column, row, new ItemStack(icon), parent);
	}

	public Achievement(String id, String name, int column, int row, ItemStack icon, Achievement parent) {
		// Literal text here; Minecraft uses a TextComponentTranslation of this key.
		super(id, new TextComponentString("achievement." + name));
		this.field_75993_a = column;
		this.field_75991_b = row;
		this.field_75990_d = icon;
		this.field_75992_c = parent;
	}

	/** Registers the achievement; the stand-in keeps no global list, so it only returns itself. */
	public Achievement func_75971_g() {
		return this;
	}
}
