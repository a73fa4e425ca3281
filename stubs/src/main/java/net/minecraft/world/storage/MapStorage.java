// Stand-in for the host class net.minecraft.world.storage.MapStorage (Minecraft/Forge), written from its callers.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldSavedData;

/** The WorldSavedData of a world by name (kept in memory: the stand-in host writes no save files). */
public class MapStorage {
	private final Map<String, WorldSavedData> data = new HashMap<String, WorldSavedData>();

	/** The data stored under the name, or null when there is none of that class. */
	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
		WorldSavedData stored = this.data.get(name);
		return type.isInstance(stored) ? stored : null;
	}

	public void func_75745_a(String name, WorldSavedData value) {
		this.data.put(name, value);
	}
}
