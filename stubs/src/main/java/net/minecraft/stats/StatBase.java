// Stand-in for the host class net.minecraft.stats.StatBase (Minecraft/Forge), written from its callers.
package net.minecraft.stats;

import net.minecraft.util.text.ITextComponent;

public class StatBase {
	public final String field_75975_e;
	private final ITextComponent name;

	public StatBase(String id, ITextComponent name) {
		this.field_75975_e = id;
		this.name = name;
	}

	public String toString() {
		return this.field_75975_e;
	}
}
