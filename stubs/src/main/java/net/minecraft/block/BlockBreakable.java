// Stand-in for the host class net.minecraft.block.BlockBreakable (Minecraft/Forge), written from its callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumBlockRenderType;

/** A block that is not an opaque full cube (collision follows its material). */
public class BlockBreakable extends Block {
	private final EnumBlockRenderType renderType;

	/**
	 * Minecraft's constructor takes a boolean here, not a render type.
	 */
	public BlockBreakable(Material material, EnumBlockRenderType renderType) {
		super(material);
		this.renderType = renderType;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return this.renderType;
	}

	@Override
	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) {
		return !this.field_149764_J.func_76224_d() || hitIfLiquid;
	}
}
