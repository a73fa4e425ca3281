// Stand-in for the host class net.minecraftforge.fml.client.registry.RenderingRegistry (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<?>, IRenderFactory<?>> FACTORIES = new HashMap<Class<?>, IRenderFactory<?>>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory) {
		FACTORIES.put(entityClass, factory);
	}

	/** The factory registered for exactly this class, or null. */
	public static IRenderFactory<?> getFactory(Class<?> entityClass) {
		return FACTORIES.get(entityClass);
	}
}
