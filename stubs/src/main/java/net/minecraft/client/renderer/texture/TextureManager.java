// Stand-in for the host class net.minecraft.client.renderer.texture.TextureManager (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Loads nothing; remembers the texture bound last. */
public class TextureManager {
	public ResourceLocation bound;

	/** bindTexture */
	public void func_110577_a(ResourceLocation texture) {
		this.bound = texture;
	}
}
