/*
 * Model of the Mars rat: the constructor builds seven pieces around fixed pivots, and each render
 * call first poses the head, tail and legs from the animation inputs, then draws every piece,
 * shrinking a child to half size.
 */
package mars.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Mars rat: a long low body, a head with a snout, four short legs and a thin tail that sways.
 */
public class ModelMarsRat extends ModelBase
{
	public ModelRenderer body;
	public ModelRenderer head;
	public ModelRenderer tail;
	public ModelRenderer leg1;
	public ModelRenderer leg2;
	public ModelRenderer leg3;
	public ModelRenderer leg4;

	public ModelMarsRat()
	{
		body = new ModelRenderer(this, 0, 0);
		body.func_78790_a(-2.5F, -2.0F, -4.0F, 5, 4, 8, 0.0F);
		body.func_78793_a(0.0F, 20.0F, 0.0F);

		head = new ModelRenderer(this, 0, 12);
		head.func_78790_a(-2.0F, -2.0F, -4.0F, 4, 4, 4, 0.0F);
		// The second head box is the snout, reaching from 4 to 6 units in front of the head's
		// pivot.
		head.func_78790_a(-1.0F, 0.0F, -6.0F, 2, 2, 2, 0.0F);
		head.func_78793_a(0.0F, 19.5F, -4.0F);

		tail = new ModelRenderer(this, 16, 12);
		tail.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 7, 0.0F);
		// The tail pivot sits on the body's rear face (the body spans z -4 to 4), so the 7-unit
		// tail starts where the body ends.
		tail.func_78793_a(0.0F, 20.0F, 4.0F);

		leg1 = new ModelRenderer(this, 26, 0);
		leg1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		// Each leg is 2 units long below a pivot at height 22, so it ends at 24, the same value
		// the child offset uses.
		leg1.func_78793_a(-1.5F, 22.0F, -2.5F);
		leg2 = new ModelRenderer(this, 26, 0);
		leg2.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		leg2.func_78793_a(1.5F, 22.0F, -2.5F);
		leg3 = new ModelRenderer(this, 26, 0);
		leg3.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		leg3.func_78793_a(-1.5F, 22.0F, 2.5F);
		leg4 = new ModelRenderer(this, 26, 0);
		leg4.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		leg4.func_78793_a(1.5F, 22.0F, 2.5F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// A young rat is drawn at half size, lowered so its feet stay on the ground.
		if (this.field_78091_s)
		{
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
			GlStateManager.func_179109_b(0.0F, 24.0F * scale, 0.0F);
		}

		this.body.func_78785_a(scale);
		this.head.func_78785_a(scale);
		this.tail.func_78785_a(scale);
		this.leg1.func_78785_a(scale);
		this.leg2.func_78785_a(scale);
		this.leg3.func_78785_a(scale);
		this.leg4.func_78785_a(scale);

		// The pop is guarded by the same flag as the push, so the matrix stack stays balanced.
		if (this.field_78091_s)
		{
			GlStateManager.func_179121_F();
		}
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		// Head angles arrive in degrees and are converted to radians.
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
		this.head.field_78795_f = headPitch * 0.017453292F;
		// The tail yaw swings up to 0.3 rad each way and repeats every 2π / 0.2 ≈ 31 ticks.
		this.tail.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.2F) * 0.3F;
		// Legs swing at most 1.4 × limbSwingAmount rad, so a limbSwingAmount of 0.5 gives up to
		// 0.7 rad. leg1 and leg4, at diagonal corners, share a phase, while leg2 and leg3 are half
		// a cycle off.
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}
}
