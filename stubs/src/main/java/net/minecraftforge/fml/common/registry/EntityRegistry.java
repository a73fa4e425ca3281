// Stand-in for the host class net.minecraftforge.fml.common.registry.EntityRegistry (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
	/** Makes the entity class known to EntityList under the registry name (tracking range and frequency are not used). */
	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod,
			int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		// The id and mod go unused too.
		EntityList.register(entityClass, registryName.toString());
	}
}
