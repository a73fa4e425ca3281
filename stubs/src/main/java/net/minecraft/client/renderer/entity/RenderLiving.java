// Stand-in for the host class net.minecraft.client.renderer.entity.RenderLiving (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLiving;

/**
 * Plain living renderer: runs the same hooks in the same order as the game's renderer (pre-render
 * callback, texture, model, layers) but nothing reaches the screen.
 */
public abstract class RenderLiving<T extends EntityLiving> extends Render<T> {
	protected ModelBase field_77045_g;
	protected List<LayerRenderer<T>> field_177097_h = new ArrayList<LayerRenderer<T>>();

	public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize) {
		super(renderManager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	/** addLayer */
	public boolean func_177094_a(LayerRenderer<T> layer) {
		return this.field_177097_h.add(layer);
	}

	/** getMainModel */
	public ModelBase func_177087_b() {
		return this.field_77045_g;
	}

	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.func_179094_E();
		this.field_77045_g.field_78093_q = entity.func_184187_bx() != null;
		this.field_77045_g.field_78091_s = entity instanceof EntityAgeable && ((EntityAgeable) entity).func_70874_b() < 0;
		float ageInTicks = this.func_77044_a(entity, partialTicks);
		float netHeadYaw = entity.field_70177_z - entity.field_70761_aq;
		float headPitch = entity.field_70125_A;
		// Limb swing stays zero here; the game reads it from the entity, so legs never swing.
		float limbSwing = 0.0F;
		float limbSwingAmount = 0.0F;
		float scale = 0.0625F;
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		this.func_77041_b(entity, partialTicks);
		this.field_77045_g.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
		if (this.func_180548_c(entity)) {
			this.field_77045_g.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
		for (LayerRenderer<T> layer : this.field_177097_h) {
			layer.func_177141_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
		}
		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	/** preRenderCallback */
	protected void func_77041_b(T entity, float partialTickTime) {
	}

	/** handleRotationFloat: the age in ticks passed to the model and layers. */
	protected float func_77044_a(T entity, float partialTicks) {
		return (float) entity.field_70173_aa + partialTicks;
	}
}
