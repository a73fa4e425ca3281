// Stand-in for the host class net.minecraft.nbt.NBTPrimitive (Minecraft/Forge), written from its callers.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
	protected abstract Number value();

	public long func_150291_c() {
		return this.value().longValue();
	}

	public int func_150287_d() {
		return this.value().intValue();
	}

	public short func_150289_e() {
		return this.value().shortValue();
	}

	public byte func_150290_f() {
		return this.value().byteValue();
	}

	public double func_150286_g() {
		return this.value().doubleValue();
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == this.getClass() && ((NBTPrimitive) o).value().equals(this.value());
	}

	@Override
	public int hashCode() {
		return this.value().hashCode() ^ this.func_74732_a();
	}

	@Override
	public String toString() {
		// Prints the bare number here; Minecraft appends a type suffix such as b, L or d.
		return String.valueOf(this.value());
	}
}
