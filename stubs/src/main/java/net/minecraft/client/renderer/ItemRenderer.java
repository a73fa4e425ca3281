// Stand-in for the host class net.minecraft.client.renderer.ItemRenderer (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

/** Draws nothing; remembers the last stack it was asked to render. */
public class ItemRenderer {
	public ItemStack lastRendered;

	public void func_178099_a(EntityLivingBase entity, ItemStack stack, ItemCameraTransforms.TransformType transform) {
		this.lastRendered = stack;
	}
}
