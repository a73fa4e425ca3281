/*
 * Keeps a cell of breathable air in step with its surroundings each time func_180650_b runs,
 * either spreading it into nearby fillable cells or turning the cell into block_bad_air. The check
 * is skipped entirely when any face neighbour is exactly block_bad_air's func_176223_P() state.
 * Otherwise it casts a ray of up to maxDistance cells along each of the six axis directions, and
 * then fills outward only if every ray was stopped. canBeFilled decides which cells may become
 * breathable air and canGoThrough decides which cells a ray or fill may pass. func_176213_c,
 * func_189540_a and a Blocks.field_150454_av or Blocks.field_180400_cw near the cell each lead to
 * func_175684_a on this position.
 */
package core.block;

import core.SpaceAgeMod;
import core.SpaceAgeModStructureAPI;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BreathableAir extends Block {
	/**
	 * Sets field_149785_s and gives the block a SoundType whose two floats are 0 and whose sound
	 * entries are all null.
	 */
	public BreathableAir() {
		super(Material.field_151581_o);
		this.field_149785_s = true;
		this.func_149672_a(new SoundType(0.0F, 0.0F,null,null,null,null,null));
	}

	public boolean func_176212_b(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return false;
	}

	@Override
	public boolean isSideSolid(IBlockState base_state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return false;
	}

	/**
	 * Reports air at every position. canBeFilled still compares against Blocks.field_150350_a
	 * only, so the fill loops never treat a breathable air cell as fillable.
	 */
	@Override
	public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
		return true;
	}

	/**
	 * Ray length for each of the six checks in func_180650_b, so each ray examines cells 1 through
	 * 128 away from this cell.
	 */
	public int maxDistance()
	{
		return 128;
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
			world.func_175684_a(pos, SpaceAgeMod.block_breathable_air, 2);
	}

	/**
	 * Same call as func_176213_c, so any neighbour notification leads to the same func_175684_a
	 * request as placement.
	 */
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
		world.func_175684_a(pos, SpaceAgeMod.block_breathable_air, 2);
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.INVISIBLE;
	}

	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
	{
		return field_185506_k;
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid)
	{
		return false;
	}

	/**
	 * The empty body keeps the superclass func_180653_a from ever running for this block.
	 */
	@Override
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {
	}
	
	@Override
	public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) {
		return true;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
	
	/**
	 * Produces no return value; its whole effect is on the world. The cell either stays, spreads
	 * breathable air, or becomes block_bad_air, and func_175684_a may be called again at the end.
	 */
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();

		// Each comparison is against the exact default state, so a block_bad_air cell in any other
		// state does not block the check. If any neighbour matches, only the door and trapdoor
		// test at the end of the method runs.
		if (world.func_180495_p(new BlockPos(x + 1, y, z)) != SpaceAgeMod.block_bad_air.func_176223_P() && world.func_180495_p(new BlockPos(x - 1, y, z)) != SpaceAgeMod.block_bad_air.func_176223_P() && world.func_180495_p(new BlockPos(x, y + 1, z)) != SpaceAgeMod.block_bad_air.func_176223_P() && world.func_180495_p(new BlockPos(x, y - 1, z)) != SpaceAgeMod.block_bad_air.func_176223_P() && world.func_180495_p(new BlockPos(x, y, z + 1)) != SpaceAgeMod.block_bad_air.func_176223_P() && world.func_180495_p(new BlockPos(x, y, z - 1)) != SpaceAgeMod.block_bad_air.func_176223_P()) {
			
			// count collects one per direction whose ray stopped before maxDistance, and d is the
			// probe distance, always k + 1 inside a ray.
			int count = 0;
			int d = 0;
			int k;

			for (k = 0; k < this.maxDistance(); ++k)
			{
				++d;

				BlockPos targetPos = new BlockPos(x + d, y, z);
				Block block = world.func_180495_p(targetPos).func_177230_c();

				// Meeting block_bad_air turns this cell into bad air but does not end the ray
				// here. The check below ends it, since canGoThrough rejects block_bad_air; the
				// cell no longer being breathable air then keeps it from spreading.
				if (block == SpaceAgeMod.block_bad_air) {
					world.func_175656_a(pos, SpaceAgeMod.block_bad_air.func_176223_P());
					world.func_175684_a(pos, SpaceAgeMod.block_bad_air, 1);
				}

				// A ray goes on while the probed cell is fillable or passable. Example: fillable
				// at d = 1 and 2 and neither at d = 3 breaks with k = 2, which is below 128, so
				// count rises.
				if (!(canBeFilled(block) || canGoThrough(world, targetPos, world.func_180495_p(targetPos))))
				{
					break;
				}
			}

			// k only reaches maxDistance when no stop was found within 128 steps (a stop at step 128
			// leaves it at 127). That direction counts as open, and this cell becomes bad air.
			if (k >= this.maxDistance()) {
				world.func_175656_a(pos, SpaceAgeMod.block_bad_air.func_176223_P());
				world.func_175684_a(pos, SpaceAgeMod.block_bad_air, 1);
			} else {
				++count;
			}

			// d must be reset here because it still holds the last distance of the previous ray.
			// The five remaining rays (-x, +y, -y, +z, -z) repeat the +x logic exactly.
			d = 0;
			for (k = 0; k < this.maxDistance(); ++k)
			{
				++d;

				BlockPos targetPos = new BlockPos(x - d, y, z);
				Block block = world.func_180495_p(targetPos).func_177230_c();

				if (block == SpaceAgeMod.block_bad_air) {
					world.func_175656_a(pos, SpaceAgeMod.block_bad_air.func_176223_P());
					world.func_175684_a(pos, SpaceAgeMod.block_bad_air, 1);
				}

				if (!(canBeFilled(block) || canGoThrough(world, targetPos, world.func_180495_p(targetPos))))
				{
					break;
				}
			}

			if (k >= this.maxDistance()) {
				world.func_175656_a(pos, SpaceAgeMod.block_bad_air.func_176223_P());
				world.func_175684_a(pos, SpaceAgeMod.block_bad_air, 1);
			} else {
				++count;
			}

			// Ray along +y, which is the same logic as the +x ray.
			d = 0;
			for (k = 0; k < this.maxDistance(); ++k)
			{
				++d;

				BlockPos targetPos = new BlockPos(x, y + d, z);
				Block block = world.func_180495_p(targetPos).func_177230_c();

				if (block == SpaceAgeMod.block_bad_air) {
					world.func_175656_a(pos, SpaceAgeMod.block_bad_air.func_176223_P());
					world.func_175684_a(pos, SpaceAgeMod.block_bad_air, 1);
				}

				if (!(canBeFilled(block) || canGoThrough(world, targetPos, world.func_180495_p(targetPos))))
				{
					break;
				}
			}

			if (k >= this.maxDistance()) {
				world.func_175656_a(pos, SpaceAgeMod.block_bad_air.func_176223_P());
				world.func_175684_a(pos, SpaceAgeMod.block_bad_air, 1);
			} else {
				++count;
			}

			// Ray along -y.
			d = 0;
			for (k = 0; k < this.maxDistance(); ++k)
			{
				++d;

				BlockPos targetPos = new BlockPos(x, y - d, z);
				Block block = world.func_180495_p(targetPos).func_177230_c();

				if (block == SpaceAgeMod.block_bad_air) {
					world.func_175656_a(pos, SpaceAgeMod.block_bad_air.func_176223_P());
					world.func_175684_a(pos, SpaceAgeMod.block_bad_air, 1);
				}

				if (!(canBeFilled(block) || canGoThrough(world, targetPos, world.func_180495_p(targetPos))))
				{
					break;
				}
			}

			if (k >= this.maxDistance()) {
				world.func_175656_a(pos, SpaceAgeMod.block_bad_air.func_176223_P());
				world.func_175684_a(pos, SpaceAgeMod.block_bad_air, 1);
			} else {
				++count;
			}

			// Ray along +z.
			d = 0;
			for (k = 0; k < this.maxDistance(); ++k)
			{
				++d;

				BlockPos targetPos = new BlockPos(x, y, z + d);
				Block block = world.func_180495_p(targetPos).func_177230_c();

				if (block == SpaceAgeMod.block_bad_air) {
					world.func_175656_a(pos, SpaceAgeMod.block_bad_air.func_176223_P());
					world.func_175684_a(pos, SpaceAgeMod.block_bad_air, 1);
				}

				if (!(canBeFilled(block) || canGoThrough(world, targetPos, world.func_180495_p(targetPos))))
				{
					break;
				}
			}

			if (k >= this.maxDistance()) {
				world.func_175656_a(pos, SpaceAgeMod.block_bad_air.func_176223_P());
				world.func_175684_a(pos, SpaceAgeMod.block_bad_air, 1);
			} else {
				++count;
			}

			// Ray along -z, the last of the six. After it, count is 6 only if every ray stopped.
			d = 0;
			for (k = 0; k < this.maxDistance(); ++k)
			{
				++d;

				BlockPos targetPos = new BlockPos(x, y, z - d);
				Block block = world.func_180495_p(targetPos).func_177230_c();

				if (block == SpaceAgeMod.block_bad_air) {
					world.func_175656_a(pos, SpaceAgeMod.block_bad_air.func_176223_P());
					world.func_175684_a(pos, SpaceAgeMod.block_bad_air, 1);
				}

				if (!(canBeFilled(block) || canGoThrough(world, targetPos, world.func_180495_p(targetPos))))
				{
					break;
				}
			}

			if (k >= this.maxDistance()) {
				world.func_175656_a(pos, SpaceAgeMod.block_bad_air.func_176223_P());
				world.func_175684_a(pos, SpaceAgeMod.block_bad_air, 1);
			} else {
				++count;
			}

			// Spreading happens only when all six rays were stopped and no ray turned this cell
			// into bad air. Each direction covers up to four cells, with k = 0 being this cell and
			// skipped. Fillable cells become breathable air, passable cells are left as they are,
			// and the walk stops at the first cell that is neither. Example: fillable at k = 1 and
			// 2 and solid at k = 3 turns k = 1 and 2 into breathable air and never reaches k = 4.
			if (count == 6 && world.func_180495_p(pos).func_177230_c() == this) {
				for (k = 0; k <= 4; k++)
				{
					{
						BlockPos targetPos = new BlockPos(x + k, y, z);
						Block block = world.func_180495_p(targetPos).func_177230_c();
						if (k > 0) {
							if (canBeFilled(block)) {
								world.func_175656_a(targetPos, SpaceAgeMod.block_breathable_air.func_176223_P());
							}
							else if (!canGoThrough(world, targetPos, world.func_180495_p(targetPos))) {
								break;
							}
						}
					}

				}
				for (k = 0; k <= 4; k++)
				{
					{
						// x + -k walks along -x; the remaining fill loops mirror this one on y and
						// z.
						BlockPos targetPos = new BlockPos(x + -k, y, z);
						Block block = world.func_180495_p(targetPos).func_177230_c();
						if (k > 0) {
							if (canBeFilled(block)) {
								world.func_175656_a(targetPos, SpaceAgeMod.block_breathable_air.func_176223_P());
							}
							else if (!canGoThrough(world, targetPos, world.func_180495_p(targetPos))) {
								break;
							}
						}
					}
				}
				for (k = 0; k <= 4; k++)
				{
					{
						BlockPos targetPos = new BlockPos(x, y + k, z);
						Block block = world.func_180495_p(targetPos).func_177230_c();
						if (k > 0) {
							if (canBeFilled(block)) {
								world.func_175656_a(targetPos, SpaceAgeMod.block_breathable_air.func_176223_P());
							}
							else if (!canGoThrough(world, targetPos, world.func_180495_p(targetPos))) {
								break;
							}
						}
					}
				}
				for (k = 0; k <= 4; k++)
				{
					{
						BlockPos targetPos = new BlockPos(x, y + -k, z);
						Block block = world.func_180495_p(targetPos).func_177230_c();
						if (k > 0) {
							if (canBeFilled(block)) {
								world.func_175656_a(targetPos, SpaceAgeMod.block_breathable_air.func_176223_P());
							}
							else if (!canGoThrough(world, targetPos, world.func_180495_p(targetPos))) {
								break;
							}
						}
					}
				}
				for (k = 0; k <= 4; k++)
				{
					{
						BlockPos targetPos = new BlockPos(x, y, z + k);
						Block block = world.func_180495_p(targetPos).func_177230_c();
						if (k > 0) {
							if (canBeFilled(block)) {
								world.func_175656_a(targetPos, SpaceAgeMod.block_breathable_air.func_176223_P());
							}
							else if (!canGoThrough(world, targetPos, world.func_180495_p(targetPos))) {
								break;
							}
						}
					}
				}
				for (k = 0; k <= 4; k++)
				{
					{
						BlockPos targetPos = new BlockPos(x, y, z + -k);
						Block block = world.func_180495_p(targetPos).func_177230_c();
						if (k > 0) {
							if (canBeFilled(block)) {

								world.func_175656_a(targetPos, SpaceAgeMod.block_breathable_air.func_176223_P());
							}
							else if (!canGoThrough(world, targetPos, world.func_180495_p(targetPos))) {
								break;
							}
						}
					}
				}
			} else {
				// This branch is reached when a ray ran out, since count is then below 6. It is
				// also reached when a ray met bad air and this cell is no longer this block. In
				// both cases the cell is set to bad air again, with the same func_175684_a call.
				world.func_175656_a(pos, SpaceAgeMod.block_bad_air.func_176223_P());
				world.func_175684_a(pos, SpaceAgeMod.block_bad_air, 1);
			}
		}

		// A fresh SpaceAgeModStructureAPI is built on every call. It is used only for the two
		// counts below.
		SpaceAgeModStructureAPI structureAPI = new SpaceAgeModStructureAPI();

		// This test runs whether or not the guard above passed, and even after the cell was just
		// turned into bad air. It still passes block_breathable_air, but with 4 instead of the 2
		// used by placement and neighbour changes.
		if (structureAPI.getBlocksAroundBlock(world, Blocks.field_150454_av, x, y, z) > 0 || structureAPI.getBlocksAroundBlock(world, net.minecraft.init.Blocks.field_180400_cw, x, y, z) > 0) {
			world.func_175684_a(pos, SpaceAgeMod.block_breathable_air, 4);
		}
	}
	
	/**
	 * Only Blocks.field_150350_a counts as fillable, so breathable air, bad air and every other
	 * block are never overwritten by the fill loops.
	 */
	public boolean canBeFilled(Block block)
	{
		if (block == Blocks.field_150350_a)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * A cell is passable only if its block is non-null, fails func_149637_q, has neither material
	 * field_151592_s nor field_151588_w, and is not breathable air, bad air or a
	 * BlockRocketEngine. Doors and trapdoors get the extra checks below, and any other block
	 * meeting these conditions passes. world and pos are used only in those door and trapdoor
	 * checks.
	 */
	public boolean canGoThrough(World world, BlockPos pos, IBlockState state)
	{
		final Block blockAt = state.func_177230_c();
		if (blockAt != null && !blockAt.func_149637_q(state) && blockAt.func_149688_o(state) != Material.field_151592_s && blockAt.func_149688_o(state) != Material.field_151588_w)
		{
			if (blockAt != SpaceAgeMod.block_breathable_air && blockAt != SpaceAgeMod.block_bad_air && !(blockAt instanceof BlockRocketEngine))
			{
				if (blockAt instanceof BlockDoor)
				{
					final BlockDoor blockDoor = (BlockDoor)blockAt;

					// Any door block other than Blocks.field_150454_av passes unconditionally.
					// That one passes only when func_176205_b is true at pos.
					if (blockDoor != Blocks.field_150454_av)
					{
						return true;
					}

					return blockDoor.func_176205_b(world, pos);
				}

				if (blockAt instanceof BlockTrapDoor)
				{
					final BlockTrapDoor blockTrapDoor = (BlockTrapDoor)blockAt;

					// The trapdoor test is the reverse of the door test. Blocks.field_180400_cw
					// passes only when func_176205_b is false, and every other trapdoor passes.
					if (blockTrapDoor != Blocks.field_180400_cw)
					{
						return true;
					}

					return !blockTrapDoor.func_176205_b(world, pos);
				}

				return true;
			}
		}
		return false;
	}
	
}
