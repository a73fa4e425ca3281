// Stand-in for the host class net.minecraft.nbt.NBTTagInt (Minecraft/Forge), written from its callers.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive {
	private final int data;

	public NBTTagInt(int data) {
		this.data = data;
	}

	@Override
	protected Number value() {
		return this.data;
	}

	@Override
	public byte func_74732_a() {
		return 3;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagInt(this.data);
	}
}
