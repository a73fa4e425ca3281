// Stand-in for the host class net.minecraft.nbt.NBTTagByte (Minecraft/Forge), written from its callers.
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive {
	private final byte data;

	public NBTTagByte(byte data) {
		this.data = data;
	}

	@Override
	protected Number value() {
		return this.data;
	}

	@Override
	public byte func_74732_a() {
		return 1;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagByte(this.data);
	}
}
