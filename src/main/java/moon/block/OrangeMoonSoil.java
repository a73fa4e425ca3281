/*
 * A moon soil variant with fixed orange map and dust colours that replace the parent's regolith
 * check. It grants achievementOrange to the player who harvests it.
 */
package moon.block;

import core.SpaceAgeMod;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class OrangeMoonSoil extends MoonSoil {

	public OrangeMoonSoil(Material material) {
		super(material);
		func_149672_a(SoundType.field_185856_i);
	}

	@Override
	public MapColor func_180659_g(IBlockState state) {
		return MapColor.field_151676_q;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_189876_x(IBlockState state) {
		return 0xD87F33;
	}
	
	@Override
	public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player){
		player.func_71029_a(SpaceAgeMod.achievementOrange);
	}

}
