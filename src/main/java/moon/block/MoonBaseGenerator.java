/*
 * A trigger block that requests a block update 16 ticks after it is placed. That update runs the
 * moon base world generator at the block's own position, using the tick's random source.
 */
package moon.block;

import java.util.Random;

import moon.world.WorldGenMoonBase;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MoonBaseGenerator extends Block {

	public MoonBaseGenerator(Material materialIn) {
		super(materialIn);
	}

	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		world.func_175684_a(pos, state.func_177230_c(), 16);
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
		WorldGenMoonBase moonBase = new WorldGenMoonBase();
		moonBase.func_180709_b(world, random, pos);
	}
}
