// Stand-in for the host class net.minecraft.block.BlockLiquid (Minecraft/Forge), written from its callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.EnumBlockRenderType;

/** Stand-in: still or flowing water/lava; the liquid does not spread. */
public class BlockLiquid extends BlockBreakable {
	/**
	 * No level property here, unlike the host's liquid.
	 */
	public BlockLiquid(Material material) {
		super(material, EnumBlockRenderType.LIQUID);
		if (material == Material.field_151587_i) {
			this.func_149715_a(1.0F);
		}
	}
}
