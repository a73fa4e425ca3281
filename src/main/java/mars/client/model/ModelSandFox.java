/*
 * Model of the sand fox: the constructor builds the standing pose, and the per-frame
 * living-animation call switches the body, tail and hind legs between sitting and standing and
 * swings the legs. The angle call then sets the head and tail before every piece is drawn. The
 * pieces keep whatever was last set on them, so each branch must set every value the other branch
 * changes.
 */
package mars.client.model;

import mars.entity.EntitySandFox;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

/**
 * Sand fox: body, head with ears and snout, four legs and a bushy tail. RenderSandFox passes the
 * tail angle as ageInTicks; a sitting fox lowers its body and folds its hind legs.
 */
public class ModelSandFox extends ModelBase
{
	public ModelRenderer body;
	public ModelRenderer head;
	public ModelRenderer tail;
	public ModelRenderer legFrontRight;
	public ModelRenderer legFrontLeft;
	public ModelRenderer legBackRight;
	public ModelRenderer legBackLeft;

	public ModelSandFox()
	{
		body = new ModelRenderer(this, 0, 0);
		body.func_78790_a(-3.0F, -3.0F, -5.0F, 6, 5, 10, 0.0F);
		body.func_78793_a(0.0F, 16.0F, 0.0F);

		head = new ModelRenderer(this, 0, 15);
		head.func_78790_a(-3.0F, -3.0F, -4.0F, 6, 5, 4, 0.0F);
		// The extra head boxes are the snout in front and two ears standing above the face, one at
		// each side.
		head.func_78790_a(-1.5F, 0.0F, -7.0F, 3, 2, 3, 0.0F);
		head.func_78790_a(-3.0F, -6.0F, -2.0F, 2, 3, 1, 0.0F);
		head.func_78790_a(1.0F, -6.0F, -2.0F, 2, 3, 1, 0.0F);
		head.func_78793_a(0.0F, 14.0F, -5.0F);

		tail = new ModelRenderer(this, 32, 0);
		tail.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F);
		// The 9-unit tail hangs down from its pivot at the body's rear and is tilted by the tail
		// angle.
		tail.func_78793_a(0.0F, 14.0F, 5.0F);

		legFrontRight = new ModelRenderer(this, 44, 0);
		legFrontRight.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F);
		legFrontRight.func_78793_a(-1.5F, 18.0F, -3.5F);
		legFrontLeft = new ModelRenderer(this, 44, 0);
		legFrontLeft.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F);
		legFrontLeft.func_78793_a(1.5F, 18.0F, -3.5F);
		legBackRight = new ModelRenderer(this, 44, 0);
		legBackRight.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F);
		legBackRight.func_78793_a(-1.5F, 18.0F, 3.5F);
		legBackLeft = new ModelRenderer(this, 44, 0);
		legBackLeft.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F);
		legBackLeft.func_78793_a(1.5F, 18.0F, 3.5F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.body.func_78785_a(scale);
		this.head.func_78785_a(scale);
		this.tail.func_78785_a(scale);
		this.legFrontRight.func_78785_a(scale);
		this.legFrontLeft.func_78785_a(scale);
		this.legBackRight.func_78785_a(scale);
		this.legBackLeft.func_78785_a(scale);
	}

	@Override
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime)
	{
		// The cast throws ClassCastException for any entity that is not a sand fox.
		EntitySandFox sandFox = (EntitySandFox)entity;

		if (sandFox.func_70906_o())
		{
			this.body.func_78793_a(0.0F, 18.0F, 0.0F);
			// Sitting lowers the body by 2 units and tips it by 0.3 rad. The hind legs move down
			// to 22 and turn a quarter turn so they lie folded.
			this.body.field_78795_f = -0.3F;
			this.tail.func_78793_a(0.0F, 20.0F, 4.0F);
			this.legBackRight.func_78793_a(-1.5F, 22.0F, 2.0F);
			this.legBackLeft.func_78793_a(1.5F, 22.0F, 2.0F);
			this.legBackRight.field_78795_f = -((float)Math.PI / 2F);
			this.legBackLeft.field_78795_f = -((float)Math.PI / 2F);
		}
		else
		{
			// Standing restores exactly the constructor's pivots and angles; without this, a fox
			// that stood up would keep its sitting pose.
			this.body.func_78793_a(0.0F, 16.0F, 0.0F);
			this.body.field_78795_f = 0.0F;
			this.tail.func_78793_a(0.0F, 14.0F, 5.0F);
			this.legBackRight.func_78793_a(-1.5F, 18.0F, 3.5F);
			this.legBackLeft.func_78793_a(1.5F, 18.0F, 3.5F);
			this.legBackRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			this.legBackLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		}

		// Front legs swing even while sitting. Front right moves with back left and front left
		// with back right, the diagonal pairs of a walk.
		this.legFrontRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.legFrontLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	/**
	 * ageInTicks carries the fox's tail rotation (RenderSandFox.func_77044_a).
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
		this.head.field_78795_f = headPitch * 0.017453292F;
		// A tamed, unhurt fox's tail is tilted 0.55π ≈ 1.73 rad, and an untamed one's π/5 ≈ 0.63
		// rad.
		this.tail.field_78795_f = ageInTicks;
	}
}
