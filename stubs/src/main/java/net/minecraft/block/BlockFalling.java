// Stand-in for the host class net.minecraft.block.BlockFalling (Minecraft/Forge), written from its callers.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Falls when the cell below is air, fire or liquid: as an entity when the area is loaded, else straight down. */
public class BlockFalling extends Block {
	public static boolean field_149832_M;

	public BlockFalling() {
		super(Material.field_151595_p);
	}

	public BlockFalling(Material material) {
		super(material);
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		world.func_175684_a(pos, this, this.func_149738_a(world));
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
		world.func_175684_a(pos, this, this.func_149738_a(world));
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		if (!world.field_72995_K) {
			this.checkFallable(world, pos);
		}
	}

	private void checkFallable(World world, BlockPos pos) {
		if ((world.func_175623_d(pos.func_177977_b()) || func_185759_i(world.func_180495_p(pos.func_177977_b()))) && pos.func_177956_o() >= 0) {
			if (!field_149832_M && world.func_175707_a(pos.func_177982_a(-32, -32, -32), pos.func_177982_a(32, 32, 32))) {
				EntityFallingBlock falling = new EntityFallingBlock(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, world.func_180495_p(pos));
				this.func_149829_a(falling);
				world.func_72838_d(falling);
			} else {
				IBlockState state = world.func_180495_p(pos);
				world.func_175698_g(pos);
				BlockPos below = pos.func_177977_b();
				while ((world.func_175623_d(below) || func_185759_i(world.func_180495_p(below))) && below.func_177956_o() > 0) {
					below = below.func_177977_b();
				}
				if (below.func_177956_o() > 0) {
					world.func_175656_a(below.func_177984_a(), state);
				}
			}
		}
	}

	protected void func_149829_a(EntityFallingBlock entity) {
	}

	@Override
	public int func_149738_a(World world) {
		return 2;
	}

	public static boolean func_185759_i(IBlockState state) {
		Material material = state.func_185904_a();
		// Unlike the host, which tests for its one fire block, this stub lets blocks fall through
		// any BlockFire instance and any block sharing BlockFire's material.
		return state.func_177230_c() instanceof BlockFire || material == Material.field_151579_a || material == Material.field_151581_o || material.func_76224_d();
	}

	public int func_189876_x(IBlockState state) {
		return -16777216;
	}
}
