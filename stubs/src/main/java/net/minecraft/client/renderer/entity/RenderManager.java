// Stand-in for the host class net.minecraft.client.renderer.entity.RenderManager (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** Makes each renderer on first use from the factory registered for the entity class (or its nearest superclass). */
public class RenderManager {
	public final TextureManager field_78724_e;
	private final Map<Class<?>, Render<?>> renderers = new HashMap<Class<?>, Render<?>>();

	public RenderManager(TextureManager textureManager) {
		this.field_78724_e = textureManager;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> getRenderer(Class<? extends Entity> entityClass) {
		Render<?> render = renderers.get(entityClass);
		if (render == null) {
			for (Class<?> c = entityClass; c != null && render == null; c = c.getSuperclass()) {
				IRenderFactory<?> factory = RenderingRegistry.getFactory(c);
				if (factory != null) render = factory.createRenderFor(this);
			}
			if (render == null) return null;
			renderers.put(entityClass, render);
		}
		return (Render<T>) render;
	}

	public <T extends Entity> Render<T> getEntityRenderObject(T entity) {
		return getRenderer(entity.getClass());
	}

	/** Renders the entity at its own position with its own yaw; false when no renderer is registered. */
	public boolean renderEntity(Entity entity, float partialTicks) {
		Render<Entity> render = getEntityRenderObject(entity);
		if (render == null) return false;
		render.func_76986_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, partialTicks);
		return true;
	}
}
