// Stand-in for the host class net.minecraft.nbt.NBTTagString (Minecraft/Forge), written from its callers.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	private final String data;

	public NBTTagString(String data) {
		if (data == null) {
			throw new NullPointerException("Null string not allowed");
		}
		this.data = data;
	}

	public String func_150285_a_() {
		return this.data;
	}

	@Override
	public byte func_74732_a() {
		return 8;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagString(this.data);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagString && ((NBTTagString) o).data.equals(this.data);
	}

	@Override
	public int hashCode() {
		return this.data.hashCode();
	}

	@Override
	public String toString() {
		// Quotes and backslashes inside the text are not escaped here, unlike Minecraft's output.
		return "\"" + this.data + "\"";
	}
}
