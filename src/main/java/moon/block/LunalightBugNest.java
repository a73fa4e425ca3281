/*
 * Places a nest block that keeps a block update pending on itself every 128 ticks and may grow
 * another nest into the air above it. Breaking it with tile drops on releases a lunalight bug
 * instead of an item. Each update reschedules itself, so the loop started on placement runs while
 * the block stands.
 */
package moon.block;

import core.SpaceAgeMod;
import core.SpaceAgeModStructureAPI;

import java.util.Random;

import moon.entity.EntityLunalightBug;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LunalightBugNest extends Block {

	public LunalightBugNest() {
		super(Material.field_151583_m);
		func_149672_a(SoundType.field_185850_c);
		func_149675_a(true);
	}

	public Item getItemDropped(int metadata, Random random, int fortune) {
		return null;
	}

	@Override
	public int func_149738_a(World world) {
		return 128;
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		world.func_180497_b(pos, this, func_149738_a(world), 4);
	}
	
	@Override
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {
		// Runs on the server side only and depends on the doTileDrops game rule; the bug appears
		// at the block's horizontal centre and bottom height.
		if (!worldIn.field_72995_K && worldIn.func_82736_K().func_82766_b("doTileDrops")) {
			EntityLunalightBug entity = new EntityLunalightBug(worldIn);
			entity.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, 0.0F, 0.0F);
			worldIn.func_72838_d(entity);
			entity.func_70656_aK();
		}
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
		SpaceAgeModStructureAPI api = new SpaceAgeModStructureAPI();
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();

		// Growth needs this count to be at least 1, no nest exactly three blocks below and air
		// directly above; for example, a nest at y 67 above a nest at y 64 never extends upward.
		if (api.getBlocksAroundBlock(world, SpaceAgeMod.block_lunalight_bug_nest, x, y, z) >= 1) {
			if (world.func_180495_p(new BlockPos(x, y - 3, z)) != SpaceAgeMod.block_lunalight_bug_nest
					.func_176223_P()) {
				if (world.func_175623_d(new BlockPos(x, y + 1, z))) {
					world.func_175656_a(new BlockPos(x, y + 1, z),
							SpaceAgeMod.block_lunalight_bug_nest.func_176223_P());
				}
			}
			
		}
		world.func_180497_b(pos, this, func_149738_a(world), 1);
	}
}
