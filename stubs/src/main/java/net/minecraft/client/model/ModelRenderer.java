// Stand-in for the host class net.minecraft.client.model.ModelRenderer (Minecraft/Forge), written from its callers.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** One model part: its boxes, pivot and angles. Drawing is a no-op in the stand-in. */
public class ModelRenderer {
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public final int textureOffsetX;
	public final int textureOffsetY;
	/** Each box as {x, y, z, width, height, depth, inflate}. */
	public final List<float[]> boxes = new ArrayList<float[]>();

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
		model.field_78092_r.add(this);
	}

	/** addBox */
	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float inflate) {
		boxes.add(new float[] {x, y, z, width, height, depth, inflate});
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	/** render */
	public void func_78785_a(float scale) {
	}

	/** postRender */
	public void func_78794_c(float scale) {
	}
}
