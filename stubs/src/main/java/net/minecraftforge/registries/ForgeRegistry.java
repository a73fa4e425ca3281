// Stand-in for the host class net.minecraftforge.registries.ForgeRegistry (Minecraft/Forge), written from its callers.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

/** Values by registry name in registration order; a value needs its registry name set before it is registered. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final String type;
	private final Function<V, ResourceLocation> nameOf;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<ResourceLocation, V>();

	public ForgeRegistry(String type, Function<V, ResourceLocation> nameOf) {
		this.type = type;
		this.nameOf = nameOf;
	}

	@Override
	public void register(V value) {
		ResourceLocation name = this.nameOf.apply(value);
		if (name == null) {
			throw new IllegalStateException("Cannot register a " + this.type + " without a registry name: " + value);
		}
		if (this.values.containsKey(name)) {
			throw new IllegalStateException("Duplicate " + this.type + " registry name " + name);
		}
		this.values.put(name, value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return this.values.get(key);
	}

	@Override
	public Collection<V> getValues() {
		return new ArrayList<V>(this.values.values());
	}
}
