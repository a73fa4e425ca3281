/*
 * An egg block that falls like sand. On random ticks it hatches a crawler once it rests on the
 * default state of block_lunalight, and otherwise it sometimes plays a sound. Placement and every
 * neighbour change run checkFall, which either hands the egg to a falling entity or moves it
 * straight down itself.
 */
package moon.block;

import core.SpaceAgeMod;

import java.util.Random;

import moon.entity.EntityCrawler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LunalightEgg extends Block {

	public LunalightEgg() {
		super(Material.field_151566_D);
		func_149672_a(SoundType.field_185853_f);
		func_149675_a(true);
	}

	@Override
	public MapColor func_180659_g(IBlockState state) {
		return MapColor.field_151674_s;
	}

	/**
	 * The block is not opaque or a full cube, and every face is drawn, so solid neighbours never
	 * hide its sides.
	 */
	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_176225_a(IBlockState state, IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
		return true;
	}

	/**
	 * Each call picks a fresh delay between 100 and 199 ticks.
	 */
	@Override
	public int func_149738_a(World worldIn) {
		Random random = new Random();
		return 100 + random.nextInt(100);
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		this.checkFall(worldIn, pos);
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		this.checkFall(worldIn, pos);
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		if (!worldIn.field_72995_K) {
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			Random random = new Random();
			// Only the exact default state counts. Hatching clears the egg to air before the
			// crawler spawns at the block's horizontal centre.
			if (worldIn.func_180495_p(new BlockPos(x, y - 1, z)) == SpaceAgeMod.block_lunalight
					.func_176223_P()) {
				super.func_180650_b(worldIn, pos, state, rand);
				worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
				EntityCrawler entityCrawler = new EntityCrawler(worldIn);
				entityCrawler.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5,
						0.0F, 0.0F);
				worldIn.func_72838_d(entityCrawler);
				entityCrawler.func_70656_aK();
			} else if (random.nextBoolean()) {
				worldIn.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5, SoundEvents.field_187604_bf, SoundCategory.NEUTRAL,
						0.5F, 2.08F);
			}
		}
	}

	private void checkFall(World worldIn, BlockPos pos) {
		// The egg falls only when the block below is air or passable for falling blocks, and only
		// at a y of 0 or above.
		if ((worldIn.func_175623_d(pos.func_177977_b()) || BlockFalling.func_185759_i(worldIn.func_180495_p(pos.func_177977_b())))
				&& pos.func_177956_o() >= 0) {
			if (!BlockFalling.field_149832_M && worldIn.func_175707_a(pos.func_177982_a(-32, -32, -32), pos.func_177982_a(32, 32, 32))) {
				EntityFallingBlock entityfallingblock = new EntityFallingBlock(worldIn, pos.func_177958_n() + 0.5F,
						pos.func_177956_o(), pos.func_177952_p() + 0.5F, this.func_176223_P());
				worldIn.func_72838_d(entityfallingblock);
			} else {
				worldIn.func_175698_g(pos);
				BlockPos blockpos;

				// The scan starts at the position just cleared and walks down while the space is
				// passable and y is above 0; for example, an egg at y 70 over air down to a solid
				// block at y 60 stops at y 60 and lands at y 61.
				for (blockpos = pos; (worldIn.func_175623_d(blockpos) || BlockFalling.func_185759_i(worldIn.func_180495_p(blockpos)))
						&& blockpos.func_177956_o() > 0; blockpos = blockpos.func_177977_b()) {
					;
				}

				// If the scan reaches y 0, nothing is placed and the egg is gone; flag 2 sends the
				// change to clients without notifying neighbours.
				if (blockpos.func_177956_o() > 0) {
					// land on top of the first solid block instead of replacing it
					worldIn.func_180501_a(blockpos.func_177984_a(), this.func_176223_P(), 2);
				}
			}
		}
	}
}
