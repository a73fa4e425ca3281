// Stand-in for the host class net.minecraft.world.gen.structure.template.Template (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.structure.template;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A structure: its size and its blocks by position relative to its corner. A template without a
 * structure file is empty: size 0 x 0 x 0 and no blocks, so placing it places nothing.
 */
public class Template
{
	/**
	 * Nothing in this stub fills the blocks or the size. Minecraft's Template loads them from the
	 * structure file.
	 */
	private final Map<BlockPos, IBlockState> blocks = new LinkedHashMap<BlockPos, IBlockState>();
	private BlockPos size = new BlockPos(0, 0, 0);

	public BlockPos func_186259_a()
	{
		return this.size;
	}

	/** Places every block at pos plus its mirrored and rotated relative position. */
	public void func_186253_b(World world, BlockPos pos, PlacementSettings settings)
	{
		for (Map.Entry<BlockPos, IBlockState> e : this.blocks.entrySet())
		{
			BlockPos p = transform(e.getKey(), settings.func_186212_b(), settings.func_186215_c());
			world.func_180501_a(pos.func_177982_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()), e.getValue(), 2);
		}
	}

	/**
	 * Placement position for which the mirrored and rotated template covers the same columns as the
	 * unturned one placed at pos: every horizontal axis the transform turns negative is shifted back
	 * by the template's extent along it.
	 */
	public BlockPos func_189961_a(BlockPos pos, Mirror mirror, Rotation rotation)
	{
		BlockPos ux = transform(new BlockPos(1, 0, 0), mirror, rotation);
		BlockPos uz = transform(new BlockPos(0, 0, 1), mirror, rotation);
		int i = this.size.func_177958_n() - 1;
		int j = this.size.func_177952_p() - 1;
		int ox = (ux.func_177958_n() < 0 ? i : 0) + (uz.func_177958_n() < 0 ? j : 0);
		int oz = (ux.func_177952_p() < 0 ? i : 0) + (uz.func_177952_p() < 0 ? j : 0);
		return pos.func_177982_a(ox, 0, oz);
	}

	private static BlockPos transform(BlockPos p, Mirror mirror, Rotation rotation)
	{
		int x = p.func_177958_n();
		int z = p.func_177952_p();

		if (mirror == Mirror.LEFT_RIGHT)
		{
			z = -z;
		}
		else if (mirror == Mirror.FRONT_BACK)
		{
			x = -x;
		}

		return new BlockPos(x, p.func_177956_o(), z).func_190942_a(rotation);
	}
}
