// Stand-in for the host class net.minecraft.nbt.NBTTagDouble (Minecraft/Forge), written from its callers.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
	private final double data;

	public NBTTagDouble(double data) {
		this.data = data;
	}

	@Override
	protected Number value() {
		return this.data;
	}

	@Override
	public byte func_74732_a() {
		return 6;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagDouble(this.data);
	}
}
