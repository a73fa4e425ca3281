/*
 * Renders the crawler as six boxes: an oversized head on a small body, with two arms and two legs.
 * render first poses the limbs through setRotationAngles and then rewrites every pivot for a
 * sitting or standing stance. It then draws either a child version, with the head at 0.75 scale
 * and the rest at 0.5 inside pushed GL matrices, or an adult version at full size. All pose data
 * lives in the shared part fields, so each frame overwrites it before drawing.
 */
package moon.client.model;

import moon.entity.EntityCrawler;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelCrawler extends ModelBase {

	public ModelRenderer bipedHead;
	public ModelRenderer bipedBody;
	public ModelRenderer bipedRightArm;
	public ModelRenderer bipedLeftArm;
	public ModelRenderer bipedRightLeg;
	public ModelRenderer bipedLeftLeg;

	/**
	 * Texture offsets select each part's UV area, and both arms share one area, as do both legs.
	 * In model units, the body spans y 13 to 19 around its pivot at 16, the 9-unit head spans 4 to
	 * 13 so it rests on the body, and the legs span 19 to 24.
	 */
	public ModelCrawler() {
		bipedHead = new ModelRenderer(this, 0, 0);
		bipedHead.func_78790_a(-4.5F, -4.5F, -4.5F, 9, 9, 9, 0.0F);
		bipedHead.func_78793_a(0.0F, 8.5F, 0.0F);
		bipedHead.field_78795_f = 0.0F;
		bipedHead.field_78796_g = 0.0F;
		bipedHead.field_78808_h = 0.0F;
		bipedHead.field_78809_i = false;

		bipedBody = new ModelRenderer(this, 36, 0);
		bipedBody.func_78790_a(-2.0F, -3.0F, -2.0F, 4, 6, 4, 0.0F);
		bipedBody.func_78793_a(0.0F, 16.0F, 0.0F);
		bipedBody.field_78795_f = 0.0F;
		bipedBody.field_78796_g = 0.0F;
		bipedBody.field_78808_h = 0.0F;
		bipedBody.field_78809_i = false;

		bipedLeftArm = new ModelRenderer(this, 0, 18);
		bipedLeftArm.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 7, 2, 0.0F);
		bipedLeftArm.func_78793_a(3.0F, 14.5F, 0.0F);
		bipedLeftArm.field_78795_f = 0.0F;
		bipedLeftArm.field_78796_g = 0.0F;
		bipedLeftArm.field_78808_h = 0.0F;
		bipedLeftArm.field_78809_i = false;

		bipedRightArm = new ModelRenderer(this, 0, 18);
		bipedRightArm.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 7, 2, 0.0F);
		bipedRightArm.func_78793_a(-3.0F, 14.5F, 0.0F);
		bipedRightArm.field_78795_f = 0.0F;
		bipedRightArm.field_78796_g = 0.0F;
		bipedRightArm.field_78808_h = 0.0F;
		bipedRightArm.field_78809_i = false;

		bipedRightLeg = new ModelRenderer(this, 8, 20);
		bipedRightLeg.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F);
		bipedRightLeg.func_78793_a(-1.0F, 20.0F, 0.0F);
		bipedRightLeg.field_78795_f = 0.0F;
		bipedRightLeg.field_78796_g = 0.0F;
		bipedRightLeg.field_78808_h = 0.0F;
		bipedRightLeg.field_78809_i = false;

		bipedLeftLeg = new ModelRenderer(this, 8, 20);
		bipedLeftLeg.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F);
		bipedLeftLeg.func_78793_a(1.0F, 20.0F, 0.0F);
		bipedLeftLeg.field_78795_f = 0.0F;
		bipedLeftLeg.field_78796_g = 0.0F;
		bipedLeftLeg.field_78808_h = 0.0F;
		bipedLeftLeg.field_78809_i = false;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		EntityCrawler entitycrawler = (EntityCrawler) entity;
		// Angles are set before the stance code, so the sitting branch can replace the walk-cycle
		// leg angles.
		this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		if (this.field_78091_s) {
			// Sitting lowers every pivot by 3 units from the constructor values (head 8.5 to 11.5,
			// legs 20 to 23), pitches the legs by -1.55 rad and splays them by plus and minus
			// pi/10.
			if (entitycrawler.func_70906_o()) {
				this.bipedHead.func_78793_a(0.0F, 11.5F, 0.0F);
				this.bipedBody.func_78793_a(0.0F, 19.0F, 0.0F);
				this.bipedLeftArm.func_78793_a(3.0F, 17.5F, 0.0F);
				this.bipedRightArm.func_78793_a(-3.0F, 17.5F, 0.0F);
				this.bipedRightLeg.func_78793_a(-1.0F, 23.0F, 0.0F);
				this.bipedLeftLeg.func_78793_a(1.0F, 23.0F, 0.0F);
				this.bipedRightLeg.field_78795_f = -1.55F;
				this.bipedLeftLeg.field_78795_f = -1.55F;
				this.bipedRightLeg.field_78796_g = 0.31415927F;
				this.bipedLeftLeg.field_78796_g = -0.31415927F;
			} else {
				// Standing pivots sit 0.2 units lower than the constructor values, for example
				// head 8.7 instead of 8.5; the leg angles stay as the walk cycle set them.
				this.bipedHead.func_78793_a(0.0F, 8.7F, 0.0F);
				this.bipedBody.func_78793_a(0.0F, 16.2F, 0.0F);
				this.bipedLeftArm.func_78793_a(3.0F, 14.7F, 0.0F);
				this.bipedRightArm.func_78793_a(-3.0F, 14.7F, 0.0F);
				this.bipedRightLeg.func_78793_a(-1.0F, 20.2F, 0.0F);
				this.bipedLeftLeg.func_78793_a(1.0F, 20.2F, 0.0F);
			}

			float scaleDivisor = 2.0F;
			GL11.glPushMatrix();
			// The head is drawn at 1.5/2 = 0.75 scale and shifted down by 12 * scale inside the
			// scaled matrix.
			GL11.glScalef(1.5F / scaleDivisor, 1.5F / scaleDivisor, 1.5F / scaleDivisor);
			GL11.glTranslatef(0.0F, 12.0F * scale, 0.0F);
			this.bipedHead.func_78785_a(scale);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			// The other five parts are drawn at half scale and shifted by 24 * scale, so the leg
			// bottoms at 24 units end at 12 + 12 = 24 and the figure still meets the ground.
			GL11.glScalef(1.0F / scaleDivisor, 1.0F / scaleDivisor, 1.0F / scaleDivisor);
			GL11.glTranslatef(0.0F, 24.0F * scale, 0.0F);
			this.bipedBody.func_78785_a(scale);
			this.bipedRightArm.func_78785_a(scale);
			this.bipedLeftArm.func_78785_a(scale);
			this.bipedRightLeg.func_78785_a(scale);
			this.bipedLeftLeg.func_78785_a(scale);
			GL11.glPopMatrix();
		} else {
			if (entitycrawler.func_70906_o()) {
				this.bipedHead.func_78793_a(0.0F, 11.5F, 0.0F);
				this.bipedBody.func_78793_a(0.0F, 19.0F, 0.0F);
				this.bipedLeftArm.func_78793_a(3.0F, 17.5F, 0.0F);
				this.bipedRightArm.func_78793_a(-3.0F, 17.5F, 0.0F);
				this.bipedRightLeg.func_78793_a(-1.0F, 23.0F, 0.0F);
				this.bipedLeftLeg.func_78793_a(1.0F, 23.0F, 0.0F);
				this.bipedRightLeg.field_78795_f = -1.55F;
				this.bipedLeftLeg.field_78795_f = -1.55F;
				this.bipedRightLeg.field_78796_g = 0.31415927F;
				this.bipedLeftLeg.field_78796_g = -0.31415927F;
			} else {
				this.bipedHead.func_78793_a(0.0F, 8.7F, 0.0F);
				this.bipedBody.func_78793_a(0.0F, 16.2F, 0.0F);
				this.bipedLeftArm.func_78793_a(3.0F, 14.7F, 0.0F);
				this.bipedRightArm.func_78793_a(-3.0F, 14.7F, 0.0F);
				this.bipedRightLeg.func_78793_a(-1.0F, 20.2F, 0.0F);
				this.bipedLeftLeg.func_78793_a(1.0F, 20.2F, 0.0F);
			}

			this.bipedHead.func_78785_a(scale);
			this.bipedBody.func_78785_a(scale);
			this.bipedRightArm.func_78785_a(scale);
			this.bipedLeftArm.func_78785_a(scale);
			this.bipedRightLeg.func_78785_a(scale);
			this.bipedLeftLeg.func_78785_a(scale);
		}

		if (entity.field_70122_E) {
			// This runs only on the ground and only after drawing: the arm pivots are placed 5
			// units either side of the body along its yaw, so yaw 0 puts the right arm at x -5 and
			// the left arm at x 5.
			this.bipedRightArm.field_78798_e = MathHelper.func_76126_a(this.bipedBody.field_78796_g) * 5.0F;
			this.bipedRightArm.field_78800_c = -MathHelper.func_76134_b(this.bipedBody.field_78796_g) * 5.0F;
			this.bipedLeftArm.field_78798_e = -MathHelper.func_76126_a(this.bipedBody.field_78796_g) * 5.0F;
			this.bipedLeftArm.field_78800_c = MathHelper.func_76134_b(this.bipedBody.field_78796_g) * 5.0F;
			this.bipedRightArm.field_78796_g += this.bipedBody.field_78796_g;
			this.bipedLeftArm.field_78796_g += this.bipedBody.field_78796_g;
			this.bipedLeftArm.field_78795_f += this.bipedBody.field_78796_g;
			scale = 1.0F;
			scale *= scale;
			scale *= scale;
			scale = 1.0F - scale;
		}

		if (entitycrawler.func_142013_aG() < 5) {
			this.bipedRightArm.field_78798_e = MathHelper.func_76126_a(this.bipedBody.field_78796_g) * 5.0F;
		}
	}

	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// Dividing by 57.29578 (180/pi) converts the degree inputs to radians.
		this.bipedHead.field_78796_g = netHeadYaw / 57.29578F;
		this.bipedHead.field_78795_f = headPitch / 57.29578F;
		// In the walk cycle, each arm swings with amplitude limbSwingAmount and each leg with 1.4
		// times that, each arm half a turn out of phase with its own leg. For example, limbSwing 0
		// and amount 1 give right arm -1, left arm 1, right leg 1.4 and left leg -1.4 rad.
		this.bipedRightArm.field_78795_f = MathHelper
				.func_76134_b(limbSwing * 0.6662F + 3.141593F)
				* 2.0F * limbSwingAmount * 0.5F;
		this.bipedLeftArm.field_78795_f = MathHelper
				.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		// Arm roll and yaw are zeroed every frame because later steps, here and in render, add to
		// them and would otherwise pile up.
		this.bipedRightArm.field_78808_h = 0.0F;
		this.bipedLeftArm.field_78808_h = 0.0F;
		this.bipedRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.bipedLeftLeg.field_78795_f = MathHelper
				.func_76134_b(limbSwing * 0.6662F + 3.141593F)
				* 1.4F * limbSwingAmount;
		this.bipedRightLeg.field_78796_g = 0.0F;
		this.bipedLeftLeg.field_78796_g = 0.0F;
		this.bipedRightArm.field_78796_g = 0.0F;
		this.bipedLeftArm.field_78796_g = 0.0F;
		// In the idle sway, arm roll moves between 0 and 0.1 rad in opposite directions on
		// ageInTicks * 0.09, and arm pitch drifts by up to 0.05 rad on ageInTicks * 0.067.
		this.bipedRightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.bipedLeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.bipedRightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		this.bipedLeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

		// While riding, the legs are pitched -1.5 rad and splayed by plus and minus pi/10,
		// replacing the walk cycle.
		if (this.field_78093_q) {
			this.bipedRightLeg.field_78795_f = -1.5F;
			this.bipedLeftLeg.field_78795_f = -1.5F;
			this.bipedRightLeg.field_78796_g = 0.31415927F;
			this.bipedLeftLeg.field_78796_g = -0.31415927F;
		}
	}

	@Override
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
		EntityCrawler entitycrawler = (EntityCrawler) entity;
	}
}
