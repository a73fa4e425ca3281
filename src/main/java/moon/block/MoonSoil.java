/*
 * A falling block whose map colour and dust colour depend on which block the state belongs to.
 * block_balsaltic_regolith gets one pair of colours, and any other block using this class gets the
 * other pair.
 */
package moon.block;

import core.SpaceAgeMod;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MoonSoil extends BlockFalling {

	public MoonSoil(Material material) {
		super(material);
		func_180632_j(this.field_176227_L.func_177621_b());
		func_149672_a(SoundType.field_185856_i);
	}

	@Override
	public MapColor func_180659_g(IBlockState state) {
		// The check compares block identity, so any block other than block_balsaltic_regolith
		// takes the second colour, including subclasses that do not override this method.
		if (state.func_177230_c() == SpaceAgeMod.block_balsaltic_regolith) {
			return MapColor.field_151665_m;
		} else {
			return MapColor.field_151667_k;
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_189876_x(IBlockState state) {
		if (state.func_177230_c() == SpaceAgeMod.block_balsaltic_regolith) {
			return -8356741;
		} else {
			return 0xA4A8B8;
		}
	}

}
