// Stand-in for the host class net.minecraft.nbt.NBTTagList (Minecraft/Forge), written from its callers.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tagList = new ArrayList<NBTBase>();
	private byte tagType = 0;

	@Override
	public byte func_74732_a() {
		return 9;
	}

	public void func_74742_a(NBTBase tag) {
		if (this.tagType == 0) {
			this.tagType = tag.func_74732_a();
		} else if (this.tagType != tag.func_74732_a()) {
			// A mismatched tag is dropped silently here; Minecraft also drops it but logs a
			// warning.
			return;
		}
		this.tagList.add(tag);
	}

	public NBTBase func_74744_a(int index) {
		return this.tagList.remove(index);
	}

	public NBTBase func_179238_g(int index) {
		// An index out of range gives null here, unlike Minecraft, which returns an NBTTagEnd.
		return index >= 0 && index < this.tagList.size() ? this.tagList.get(index) : null;
	}

	public NBTTagCompound func_150305_b(int index) {
		NBTBase tag = this.func_179238_g(index);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	public int func_74745_c() {
		return this.tagList.size();
	}

	public int func_150303_d() {
		return this.tagType;
	}

	@Override
	public boolean func_82582_d() {
		return this.tagList.isEmpty();
	}

	@Override
	public NBTTagList func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.tagType = this.tagType;
		for (NBTBase tag : this.tagList) {
			copy.tagList.add(tag.func_74737_b());
		}
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagList && ((NBTTagList) o).tagList.equals(this.tagList);
	}

	@Override
	public int hashCode() {
		return this.tagList.hashCode();
	}

	@Override
	public String toString() {
		return this.tagList.toString();
	}
}
