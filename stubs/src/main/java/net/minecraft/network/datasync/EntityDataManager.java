// Stand-in for the host class net.minecraft.network.datasync.EntityDataManager (Minecraft/Forge), written from its callers.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Holds an entity's synced values by parameter id. Client and server share one process in the
 * stand-in, so values are only kept, never sent.
 */
public class EntityDataManager {
	/** Next free parameter id per entity class; a subclass continues after its superclass. */
	private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<Class<?>, Integer>();

	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public EntityDataManager(Entity entity) {
		this.entity = entity;
	}

	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
		synchronized (NEXT_ID) {
			int id;
			if (NEXT_ID.containsKey(clazz)) {
				id = NEXT_ID.get(clazz);
			} else {
				id = 0;
				for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
					if (NEXT_ID.containsKey(c)) {
						id = NEXT_ID.get(c);
						break;
					}
				}
			}
			// No cap here; Minecraft throws once an id passes 254.
			NEXT_ID.put(clazz, id + 1);
			return new DataParameter<T>(id, serializer);
		}
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (this.values.containsKey(key.getId())) {
			throw new IllegalArgumentException("Duplicate id " + key.getId() + " for " + this.entity.getClass());
		}
		this.values.put(key.getId(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		if (!this.values.containsKey(key.getId())) {
			throw new IllegalArgumentException("Unregistered data parameter " + key.getId() + " for " + this.entity.getClass());
		}
		return (T) this.values.get(key.getId());
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) {
		if (!this.values.containsKey(key.getId())) {
			throw new IllegalArgumentException("Unregistered data parameter " + key.getId() + " for " + this.entity.getClass());
		}
		// Only stores; Minecraft also calls the entity's notifyDataManagerChange on change.
		this.values.put(key.getId(), value);
	}
}
