// Stand-in for the host class net.minecraftforge.registries.IForgeRegistry (Minecraft/Forge), written from its callers.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(V value);

	V getValue(ResourceLocation key);

	Collection<V> getValues();
}
