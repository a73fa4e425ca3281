// Stand-in for the host class net.minecraft.nbt.NBTTagCompound (Minecraft/Forge), written from its callers.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
	/**
	 * Keeps insertion order, so iteration and toString follow it; Minecraft keeps tags in a
	 * HashMap with no set order.
	 */
	private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

	@Override
	public byte func_74732_a() {
		return 10;
	}

	public void func_74782_a(String key, NBTBase value) {
		this.tagMap.put(key, value);
	}

	public void func_74774_a(String key, byte value) {
		this.tagMap.put(key, new NBTTagByte(value));
	}

	public void func_74777_a(String key, short value) {
		this.tagMap.put(key, new NBTTagShort(value));
	}

	public void func_74768_a(String key, int value) {
		this.tagMap.put(key, new NBTTagInt(value));
	}

	public void func_74772_a(String key, long value) {
		this.tagMap.put(key, new NBTTagLong(value));
	}

	public void func_74780_a(String key, double value) {
		this.tagMap.put(key, new NBTTagDouble(value));
	}

	public void func_74778_a(String key, String value) {
		this.tagMap.put(key, new NBTTagString(value));
	}

	public void func_74757_a(String key, boolean value) {
		this.func_74774_a(key, (byte) (value ? 1 : 0));
	}

	/** Stores the UUID as two longs, under the key followed by "Most" and "Least". */
	public void func_186854_a(String key, UUID value) {
		this.func_74772_a(key + "Most", value.getMostSignificantBits());
		this.func_74772_a(key + "Least", value.getLeastSignificantBits());
	}

	public UUID func_186857_a(String key) {
		return new UUID(this.func_74763_f(key + "Most"), this.func_74763_f(key + "Least"));
	}

	public boolean func_186855_b(String key) {
		return this.func_150297_b(key + "Most", 99) && this.func_150297_b(key + "Least", 99);
	}

	public byte func_150299_b(String key) {
		NBTBase tag = this.tagMap.get(key);
		return tag == null ? 0 : tag.func_74732_a();
	}

	public boolean func_74764_b(String key) {
		return this.tagMap.containsKey(key);
	}

	/** type 99 matches any number */
	public boolean func_150297_b(String key, int type) {
		int id = this.func_150299_b(key);
		if (id == type) {
			return true;
		}
		return type == 99 && id >= 1 && id <= 6;
	}

	private NBTPrimitive number(String key) {
		NBTBase tag = this.tagMap.get(key);
		return tag instanceof NBTPrimitive ? (NBTPrimitive) tag : null;
	}

	public byte func_74771_c(String key) {
		NBTPrimitive p = this.number(key);
		return p == null ? 0 : p.func_150290_f();
	}

	public short func_74765_d(String key) {
		NBTPrimitive p = this.number(key);
		return p == null ? 0 : p.func_150289_e();
	}

	public int func_74762_e(String key) {
		NBTPrimitive p = this.number(key);
		return p == null ? 0 : p.func_150287_d();
	}

	public long func_74763_f(String key) {
		NBTPrimitive p = this.number(key);
		return p == null ? 0L : p.func_150291_c();
	}

	public double func_74769_h(String key) {
		NBTPrimitive p = this.number(key);
		return p == null ? 0.0D : p.func_150286_g();
	}

	public boolean func_74767_n(String key) {
		return this.func_74771_c(key) != 0;
	}

	public String func_74779_i(String key) {
		NBTBase tag = this.tagMap.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		NBTBase tag = this.tagMap.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = this.tagMap.get(key);
		if (tag instanceof NBTTagList) {
			NBTTagList list = (NBTTagList) tag;
			if (list.func_74745_c() == 0 || list.func_150303_d() == type) {
				return list;
			}
		}
		return new NBTTagList();
	}

	public void func_82580_o(String key) {
		this.tagMap.remove(key);
	}

	@Override
	public boolean func_82582_d() {
		return this.tagMap.isEmpty();
	}

	public void func_179237_a(NBTTagCompound other) {
		for (Map.Entry<String, NBTBase> e : other.tagMap.entrySet()) {
			NBTBase v = e.getValue();
			if (v instanceof NBTTagCompound && this.tagMap.get(e.getKey()) instanceof NBTTagCompound) {
				((NBTTagCompound) this.tagMap.get(e.getKey())).func_179237_a((NBTTagCompound) v);
			} else {
				this.tagMap.put(e.getKey(), v.func_74737_b());
			}
		}
	}

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : this.tagMap.entrySet()) {
			copy.tagMap.put(e.getKey(), e.getValue().func_74737_b());
		}
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && ((NBTTagCompound) o).tagMap.equals(this.tagMap);
	}

	@Override
	public int hashCode() {
		return this.tagMap.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> e : this.tagMap.entrySet()) {
			if (sb.length() > 1) {
				sb.append(',');
			}
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
