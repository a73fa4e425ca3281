// Stand-in for the host class net.minecraft.nbt.NBTTagFloat (Minecraft/Forge), written from its callers.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTPrimitive {
	private final float data;

	public NBTTagFloat(float data) {
		this.data = data;
	}

	@Override
	protected Number value() {
		return this.data;
	}

	@Override
	public byte func_74732_a() {
		return 5;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagFloat(this.data);
	}
}
