// Stand-in for the host class net.minecraft.network.datasync.DataSerializer (Minecraft/Forge), written from its callers.
package net.minecraft.network.datasync;

/**
 * Names the value type of a synced parameter. The stand-in keeps values in memory only, so nothing
 * is written to a buffer.
 */
public class DataSerializer<T> {
	private final String name;

	DataSerializer(String name) {
		this.name = name;
	}

	public String toString() {
		return this.name;
	}
}
