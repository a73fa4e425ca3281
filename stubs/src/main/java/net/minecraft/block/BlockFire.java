// Stand-in for the host class net.minecraft.block.BlockFire (Minecraft/Forge), written from its callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.EnumBlockRenderType;

/**
 * No age property and no spreading or burning out here, unlike the host's fire.
 */
public class BlockFire extends BlockBreakable {
	public BlockFire() {
		super(Material.field_151581_o, EnumBlockRenderType.MODEL);
		this.func_149715_a(1.0F);
	}
}
