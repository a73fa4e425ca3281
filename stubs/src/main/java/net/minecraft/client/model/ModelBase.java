// Stand-in for the host class net.minecraft.client.model.ModelBase (Minecraft/Forge), written from its callers.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * Unlike the game, the child flag starts false, not true.
 */
public abstract class ModelBase {
	/** isRiding */
	public boolean field_78093_q;
	/** isChild */
	public boolean field_78091_s;
	/** Every part made for this model, in creation order. */
	public List<ModelRenderer> field_78092_r = new ArrayList<ModelRenderer>();

	/** render: the stand-in draws nothing. */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	/** setRotationAngles */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
	}

	/** setLivingAnimations */
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
	}

	/** setModelAttributes: copies the riding and child state of another model. */
	public void func_178686_a(ModelBase model) {
		this.field_78093_q = model.field_78093_q;
		this.field_78091_s = model.field_78091_s;
	}
}
