// Stand-in for the host class net.minecraft.client.model.ModelSlime (Minecraft/Forge), written from its callers.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** A cube body: texture offset 0 gives the outer 8x8x8 gel, any other offset the inner 6x6x6 cube. */
public class ModelSlime extends ModelBase {
	private final ModelRenderer body;

	public ModelSlime(int textureOffsetY) {
		this.body = new ModelRenderer(this, 0, textureOffsetY);
		// The game adds eyes and mouth here.
		if (textureOffsetY > 0) {
			this.body.func_78790_a(-3.0F, 17.0F, -3.0F, 6, 6, 6, 0.0F);
		} else {
			this.body.func_78790_a(-4.0F, 16.0F, -4.0F, 8, 8, 8, 0.0F);
		}
	}

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.body.func_78785_a(scale);
	}
}
