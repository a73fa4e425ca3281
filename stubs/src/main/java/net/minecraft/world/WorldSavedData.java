// Stand-in for the host class net.minecraft.world.WorldSavedData (Minecraft/Forge), written from its callers.
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

/** Data kept for a world under a name in its MapStorage. */
public abstract class WorldSavedData {
	public final String field_76190_i;
	/**
	 * Nothing here resets it, unlike the game.
	 */
	private boolean dirty;

	public WorldSavedData(String name) {
		this.field_76190_i = name;
	}

	public abstract void func_76184_a(NBTTagCompound nbt);

	public abstract NBTTagCompound func_189551_b(NBTTagCompound nbt);

	/** Marks the data as changed since it was last saved. */
	public void func_76185_a() {
		this.dirty = true;
	}

	public boolean func_76188_b() {
		return this.dirty;
	}
}
