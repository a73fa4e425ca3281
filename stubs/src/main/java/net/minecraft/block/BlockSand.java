// Stand-in for the host class net.minecraft.block.BlockSand (Minecraft/Forge), written from its callers.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockSand extends BlockFalling {
	public static final PropertyEnum<BlockSand.EnumType> field_176504_a = PropertyEnum.<BlockSand.EnumType>func_177709_a("variant", BlockSand.EnumType.class);

	public BlockSand() {
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176504_a, EnumType.SAND));
	}

	@Override
	public MapColor func_180659_g(IBlockState state) {
		return state.func_177229_b(field_176504_a) == EnumType.RED_SAND ? MapColor.field_151676_q : MapColor.field_151658_d;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Unlike the host, which maps metadata outside 0 and 1 to plain sand, this keeps only bit
		// 0, so 3 gives red sand.
		return this.func_176223_P().func_177226_a(field_176504_a, EnumType.values()[(meta & 1)]);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_176504_a).ordinal();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176504_a);
	}

	public enum EnumType implements IStringSerializable {
		SAND("sand"), RED_SAND("red_sand");

		private final String name;

		EnumType(String name) {
			this.name = name;
		}

		@Override
		public String func_176610_l() {
			return this.name;
		}
	}
}
