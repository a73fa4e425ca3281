// Stand-in for the host class net.minecraft.block.properties.PropertyHelper (Minecraft/Forge), written from its callers.
package net.minecraft.block.properties;

/** Properties are equal by name, value class and allowed values. */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
	private final Class<T> valueClass;
	private final String name;

	protected PropertyHelper(String name, Class<T> valueClass) {
		this.valueClass = valueClass;
		this.name = name;
	}

	@Override
	public String func_177701_a() {
		return this.name;
	}

	@Override
	public Class<T> func_177699_b() {
		return this.valueClass;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PropertyHelper)) {
			return false;
		}
		PropertyHelper<?> p = (PropertyHelper<?>) o;
		return this.valueClass.equals(p.valueClass) && this.name.equals(p.name) && this.func_177700_c().equals(p.func_177700_c());
	}

	@Override
	public int hashCode() {
		return 31 * (31 * this.valueClass.hashCode() + this.name.hashCode()) + this.func_177700_c().hashCode();
	}

	@Override
	public String toString() {
		// Unlike the host, whose string also names the value class, this prints only the name and
		// allowed values.
		return this.name + this.func_177700_c();
	}
}
