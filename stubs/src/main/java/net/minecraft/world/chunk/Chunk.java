// Stand-in for the host class net.minecraft.world.chunk.Chunk (Minecraft/Forge), written from its callers.
package net.minecraft.world.chunk;

import java.util.Arrays;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;

/**
 * A generated chunk: the blocks its generator made and the biome id of each column (-1 until known).
 * The world copies the blocks into its own storage.
 */
public class Chunk
{
	public final int field_76635_g;
	public final int field_76647_h;
	private final ChunkPrimer primer;
	private final byte[] biomeIds = new byte[256];

	public Chunk(World world, ChunkPrimer primer, int x, int z)
	{
		this.primer = primer;
		this.field_76635_g = x;
		this.field_76647_h = z;
		Arrays.fill(this.biomeIds, (byte)-1);
	}

	/** Block state at a world position inside this chunk (air outside heights 0 to 255). */
	public IBlockState func_177435_g(BlockPos pos)
	{
		int y = pos.func_177956_o();

		if (y < 0 || y > 255)
		{
			return Blocks.field_150350_a.func_176223_P();
		}

		return this.primer.func_177856_a(pos.func_177958_n() & 15, y, pos.func_177952_p() & 15);
	}

	/** Biome ids by column (index z * 16 + x); the generator may fill them, -1 means not yet known. */
	public byte[] func_76605_m()
	{
		return this.biomeIds;
	}

	/** Biome of the column at pos; an unknown column is looked up in the provider and remembered. */
	public Biome func_177411_a(BlockPos pos, BiomeProvider provider)
	{
		int i = (pos.func_177952_p() & 15) << 4 | (pos.func_177958_n() & 15);
		int id = this.biomeIds[i] & 255;

		if (id == 255)
		{
			Biome biome = provider.func_180631_a(pos);
			this.biomeIds[i] = (byte)Biome.func_185362_a(biome);
			return biome;
		}

		// An unknown id gives null here; the host returns plains instead.
		return Biome.func_150568_d(id);
	}
}
