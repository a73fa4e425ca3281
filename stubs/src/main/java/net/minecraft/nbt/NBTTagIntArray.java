// Stand-in for the host class net.minecraft.nbt.NBTTagIntArray (Minecraft/Forge), written from its callers.
package net.minecraft.nbt;

import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
	private final int[] data;

	public NBTTagIntArray(int[] data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 11;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagIntArray(this.data.clone());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagIntArray && Arrays.equals(((NBTTagIntArray) o).data, this.data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(this.data);
	}
}
