// Stand-in for the host class net.minecraft.client.renderer.block.model.ItemCameraTransforms (Minecraft/Forge), written from its callers.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
	public enum TransformType {
		/**
		 * The game has more types.
		 */
		NONE
	}
}
