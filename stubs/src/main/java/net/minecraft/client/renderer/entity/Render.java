// Stand-in for the host class net.minecraft.client.renderer.entity.Render (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected final RenderManager field_76990_c;
	protected float field_76989_e;

	protected Render(RenderManager renderManager) {
		this.field_76990_c = renderManager;
	}

	/** doRender: the stand-in draws no shadow or name tag. */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
	}

	protected abstract ResourceLocation func_110775_a(T entity);

	/** bindEntityTexture */
	protected boolean func_180548_c(T entity) {
		ResourceLocation texture = this.func_110775_a(entity);
		if (texture == null) return false;
		this.func_110776_a(texture);
		return true;
	}

	/** bindTexture */
	public void func_110776_a(ResourceLocation texture) {
		this.field_76990_c.field_78724_e.func_110577_a(texture);
	}

	/** Shadow radius, for readers such as tests. */
	public float getShadowSize() {
		return field_76989_e;
	}
}
