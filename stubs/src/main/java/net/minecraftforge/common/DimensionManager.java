// Stand-in for the host class net.minecraftforge.common.DimensionManager (Minecraft/Forge), written from its callers.
package net.minecraftforge.common;

import java.util.TreeMap;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;

/** Which dimension ids exist and of which type; dimension 0 is the overworld. */
public class DimensionManager {
	private static final TreeMap<Integer, DimensionType> dimensions = new TreeMap<Integer, DimensionType>();

	static {
		// Only dimension 0 is registered; Forge also registers the nether and the end at startup.
		registerDimension(0, DimensionType.OVERWORLD);
	}

	public static void registerDimension(int id, DimensionType type) {
		if (dimensions.containsKey(id)) {
			throw new IllegalArgumentException("Dimension " + id + " is already registered");
		}
		dimensions.put(id, type);
	}

	public static boolean isDimensionRegistered(int id) {
		return dimensions.containsKey(id);
	}

	public static DimensionType getProviderType(int id) {
		DimensionType type = dimensions.get(id);
		if (type == null) {
			throw new IllegalArgumentException("Dimension " + id + " is not registered");
		}
		return type;
	}

	/** The registered dimension ids in ascending order. */
	public static Integer[] getStaticDimensionIDs() {
		return dimensions.keySet().toArray(new Integer[0]);
	}

	/** A new provider for the dimension, made from its type and told its id. */
	public static WorldProvider createProviderFor(int id) {
		WorldProvider provider = getProviderType(id).func_186070_d();
		provider.setDimension(id);
		return provider;
	}
}
