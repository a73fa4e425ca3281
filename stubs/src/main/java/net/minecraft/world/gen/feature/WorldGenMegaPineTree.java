// Stand-in for the host class net.minecraft.world.gen.feature.WorldGenMegaPineTree (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A big pine: a 2x2 log trunk of 13 to 27 blocks on dirt or grass, with a cone of leaves whose
 * radius grows from the tip down (over the upper half of the trunk, or the upper third when
 * useBaseHeight is false). Grows only where the whole space is air or leaves.
 */
public class WorldGenMegaPineTree extends WorldGenerator
{
	private final boolean useBaseHeight;

	public WorldGenMegaPineTree(boolean notify, boolean useBaseHeight)
	{
		super(notify);
		this.useBaseHeight = useBaseHeight;
	}

	@Override
	public boolean func_180709_b(World world, Random random, BlockPos pos)
	{
		int height = 13 + random.nextInt(15);
		int crown = this.useBaseHeight ? height / 2 : height / 3;
		int maxRadius = 3;

		if (pos.func_177956_o() < 1 || pos.func_177956_o() + height + 2 > 256)
		{
			return false;
		}

		for (int dx = 0; dx <= 1; ++dx)
		{
			for (int dz = 0; dz <= 1; ++dz)
			{
				Block ground = world.func_180495_p(pos.func_177982_a(dx, -1, dz)).func_177230_c();

				if (ground != Blocks.field_150346_d && ground != Blocks.field_150349_c)
				{
					return false;
				}
			}
		}

		for (int dy = 0; dy <= height + 1; ++dy)
		{
			for (int dx = -maxRadius; dx <= maxRadius + 1; ++dx)
			{
				for (int dz = -maxRadius; dz <= maxRadius + 1; ++dz)
				{
					Block b = world.func_180495_p(pos.func_177982_a(dx, dy, dz)).func_177230_c();

					if (b != Blocks.field_150350_a && b != Blocks.field_150362_t)
					{
						return false;
					}
				}
			}
		}

		IBlockState log = Blocks.field_150364_r.func_176223_P();
		IBlockState leaves = Blocks.field_150362_t.func_176223_P();

		for (int dy = 0; dy <= crown; ++dy)
		{
			int y = height + 1 - dy;
			int r = Math.min(maxRadius, dy / 3);

			for (int dx = -r; dx <= r + 1; ++dx)
			{
				for (int dz = -r; dz <= r + 1; ++dz)
				{
					int ex = dx <= 0 ? -dx : dx - 1;
					int ez = dz <= 0 ? -dz : dz - 1;

					if (ex * ex + ez * ez <= r * r)
					{
						this.func_175903_a(world, pos.func_177982_a(dx, y, dz), leaves);
					}
				}
			}
		}

		for (int dy = 0; dy < height; ++dy)
		{
			for (int dx = 0; dx <= 1; ++dx)
			{
				for (int dz = 0; dz <= 1; ++dz)
				{
					this.func_175903_a(world, pos.func_177982_a(dx, dy, dz), log);
				}
			}
		}

		return true;
	}
}
