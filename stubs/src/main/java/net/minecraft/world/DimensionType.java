// Stand-in for the host class net.minecraft.world.DimensionType (Minecraft/Forge), written from its callers.
package net.minecraft.world;

/** A kind of dimension: its name and the provider class that makes it (DimensionManager maps ids to types). */
public class DimensionType {
	public static final DimensionType OVERWORLD = register("overworld", "", 0, WorldProviderSurface.class, true);

	private final String name;
	private final Class<? extends WorldProvider> providerClass;

	private DimensionType(String name, Class<? extends WorldProvider> providerClass) {
		this.name = name;
		this.providerClass = providerClass;
	}

	/** A new type; the save-folder suffix, id and keep-loaded flag are not used by the stand-in host. */
	public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> providerClass, boolean keepLoaded) {
		return new DimensionType(name, providerClass);
	}

	public String func_186065_b() {
		return this.name;
	}

	/** A new provider of this type. */
	public WorldProvider func_186070_d() {
		// Fails with IllegalStateException here; the game throws an Error.
		try {
			return this.providerClass.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create provider " + this.providerClass.getName() + " for dimension type " + this.name, e);
		}
	}
}
