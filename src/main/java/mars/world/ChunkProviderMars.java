package mars.world;

import java.util.Random;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.IChunkGenerator;

/**
 * Surface generator for Mars and the Moon: stone terrain shaped by each biome's base height and
 * height variation, with overhangs, the biome's top and filler blocks on every ground run under
 * open space, and stone-floored cave rooms below y 45. Population runs the biome's decorator at the
 * chunk's corner (chunk x * 16, 0, chunk z * 16).
 */
public class ChunkProviderMars implements IChunkGenerator
{
	private final World world;
	private final long seed;
	private final Random rand;

	public ChunkProviderMars(World world, long seed, boolean mapFeatures, String generatorOptions)
	{
		this.world = world;
		this.seed = seed;
		this.rand = new Random(seed);
	}

	@Override
	public Chunk func_185932_a(int chunkX, int chunkZ)
	{
		ChunkPrimer primer = new ChunkPrimer();
		// Biomes of the chunk plus an 8 block margin, so heights blend across biome borders.
		Biome[] area = this.world.func_72959_q().func_76933_b(null, chunkX * 16 - 8, chunkZ * 16 - 8, 32, 32);
		// The generator is reseeded for each chunk, so filler depths depend only on the chunk
		// coordinates and not on the order chunks are generated in.
		this.rand.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);

		for (int i = 0; i < 16; ++i)
		{
			for (int k = 0; k < 16; ++k)
			{
				this.generateColumn(primer, area, i, k, chunkX * 16 + i, chunkZ * 16 + k);
			}
		}

		// Rooms of all 3 x 3 neighbouring chunks are carved, since a room can reach one chunk past
		// its owner. Carving after every column is filled keeps later columns from filling the
		// rooms again.
		for (int dx = -1; dx <= 1; ++dx)
		{
			for (int dz = -1; dz <= 1; ++dz)
			{
				this.carveRooms(primer, chunkX, chunkZ, chunkX + dx, chunkZ + dz);
			}
		}

		Chunk chunk = new Chunk(this.world, primer, chunkX, chunkZ);
		byte[] biomeIDs = chunk.func_76605_m();

		for (int i = 0; i < 16; ++i)
		{
			for (int k = 0; k < 16; ++k)
			{
				// Offset 8 on both axes skips the margin. For example, block (0, 0) of the chunk
				// reads area index 8 + 8 * 32 = 264.
				biomeIDs[i + k * 16] = (byte)Biome.func_185362_a(area[(i + 8) + (k + 8) * 32]);
			}
		}

		return chunk;
	}

	/**
	 * Fills one column from the top down: bedrock at y 0, stone where the density is positive, and
	 * top plus filler blocks on the first blocks of each solid run that has open space above it.
	 */
	private void generateColumn(ChunkPrimer primer, Biome[] area, int i, int k, int x, int z)
	{
		float baseHeight = 0.0F;
		float heightVariation = 0.0F;

		// 5 x 5 samples, 4 blocks apart, around the column.
		for (int a = -2; a <= 2; ++a)
		{
			for (int b = -2; b <= 2; ++b)
			{
				// a and b from -2 to 2 give offsets -8 to 8, exactly the margin, so indices stay
				// in 0 to 31.
				Biome sample = area[(i + 8 + a * 4) + (k + 8 + b * 4) * 32];
				baseHeight += sample.func_185355_j();
				heightVariation += sample.func_185360_m();
			}
		}

		baseHeight /= 25.0F;
		heightVariation /= 25.0F;
		double hills = (this.noise(x / 96.0D, 0.0D, z / 96.0D) + 0.5D * this.noise(x / 32.0D, 0.0D, z / 32.0D)) / 1.5D;
		// Example: base 0.1, variation 0.2 and hills 0.5 give 64 + 1.6 + 4.8 = 70.4, which the
		// cast truncates to 70.
		int height = (int)(64.0D + baseHeight * 16.0D + heightVariation * 48.0D * hills);
		// The clamp keeps height + 15, the top of the band where terrain can be solid, at or below
		// y 255.
		height = Math.max(8, Math.min(240, height));

		Biome biome = area[(i + 8) + (k + 8) * 32];
		IBlockState top = biome.field_76752_A;
		IBlockState filler = biome.field_76753_B;
		IBlockState stone = Blocks.field_150348_b.func_176223_P();
		// Each ground run gets 3 or 4 filler blocks under its top block.
		int fillerDepth = 3 + this.rand.nextInt(2);
		int run = -1;

		for (int y = 255; y >= 0; --y)
		{
			// Bedrock is checked before density, so y 0 is never left open.
			if (y == 0)
			{
				primer.func_177855_a(i, y, k, Blocks.field_150357_h.func_176223_P());
			}
			else if (!this.isSolid(x, y, z, height))
			{
				// Any gap resets the run, so the next solid block below starts a new
				// top-and-filler layer. Ground under overhangs gets topped too.
				run = -1;
			}
			else if (run == -1)
			{
				primer.func_177855_a(i, y, k, top);
				run = fillerDepth;
			}
			else if (run > 0)
			{
				primer.func_177855_a(i, y, k, filler);
				--run;
			}
			else
			{
				primer.func_177855_a(i, y, k, stone);
			}
		}
	}

	/**
	 * Density falls by 1 every 12 blocks above the column's height; 3D noise of up to 1.2 on top
	 * of it changes faster than that upward in places, which makes overhangs within 15 blocks of
	 * that height.
	 */
	private boolean isSolid(int x, int y, int z, int height)
	{
		// Beyond 15 blocks the height term exceeds 1.25 in size and outweighs the noise term,
		// which is at most 1.2. The shortcuts therefore give the same result as the full test.
		if (y < height - 15)
		{
			return true;
		}

		if (y > height + 15)
		{
			return false;
		}

		double bumps = 0.7D * this.noise(x / 24.0D, y / 12.0D, z / 24.0D) + 0.3D * this.noise(x / 8.0D, y / 6.0D, z / 8.0D);
		return (height - y) / 12.0D + 1.2D * bumps > 0.0D;
	}

	/**
	 * Carves the part inside chunk (chunkX, chunkZ) of the 0 to 2 ellipsoid rooms that belong to
	 * chunk (ownerX, ownerZ); rooms are centred at y 12 to 39 with radius 3 to 6, so a room reaches
	 * at most one chunk beyond its owner.
	 */
	private void carveRooms(ChunkPrimer primer, int chunkX, int chunkZ, int ownerX, int ownerZ)
	{
		// The seed is built from the world seed and the owner's coordinates only. Every chunk that
		// carves the owner's rooms therefore sees the same rooms.
		Random random = new Random(this.seed ^ (ownerX * 341873128712L + ownerZ * 132897987541L + 1L));
		int rooms = random.nextInt(3);

		for (int n = 0; n < rooms; ++n)
		{
			double centerX = ownerX * 16 + random.nextInt(16) + 0.5D;
			double centerY = 12 + random.nextInt(28) + 0.5D;
			double centerZ = ownerZ * 16 + random.nextInt(16) + 0.5D;
			double radius = 3 + random.nextInt(4);

			for (int i = 0; i < 16; ++i)
			{
				for (int k = 0; k < 16; ++k)
				{
					// y starts at 1, so the bedrock floor is never carved.
					for (int y = 1; y < 64; ++y)
					{
						double dx = (chunkX * 16 + i + 0.5D - centerX) / radius;
						// The vertical radius is 0.6 of the horizontal one, which makes rooms
						// flat. For example, radius 5 gives a room 3 blocks high on each side of
						// its centre.
						double dy = (y + 0.5D - centerY) / (radius * 0.6D);
						double dz = (chunkZ * 16 + k + 0.5D - centerZ) / radius;

						if (dx * dx + dy * dy + dz * dz < 1.0D)
						{
							primer.func_177855_a(i, y, k, Blocks.field_150350_a.func_176223_P());
						}
					}
				}
			}
		}
	}

	/**
	 * Smooth value noise in [-1, 1] from random values at the integer lattice points.
	 */
	private double noise(double x, double y, double z)
	{
		int x0 = (int)Math.floor(x);
		int y0 = (int)Math.floor(y);
		int z0 = (int)Math.floor(z);
		double fx = this.fade(x - x0);
		double fy = this.fade(y - y0);
		double fz = this.fade(z - z0);
		double result = 0.0D;

		for (int c = 0; c < 8; ++c)
		{
			// The three bits of c pick the 8 corners of the cell. The weights sum to 1, so the
			// result stays within the range of the corner values.
			int cx = c & 1;
			int cy = (c >> 1) & 1;
			int cz = (c >> 2) & 1;
			double weight = (cx == 1 ? fx : 1.0D - fx) * (cy == 1 ? fy : 1.0D - fy) * (cz == 1 ? fz : 1.0D - fz);
			result += weight * this.latticeValue(x0 + cx, y0 + cy, z0 + cz);
		}

		return result;
	}

	private double fade(double t)
	{
		// The curve is 0 at 0 and 1 at 1, with zero slope at both ends, so the noise has no
		// creases at cell edges. For example, fade(0.5) = 0.5.
		return t * t * (3.0D - 2.0D * t);
	}

	private double latticeValue(int x, int y, int z)
	{
		long h = this.seed + x * 0x9E3779B97F4A7C15L + y * 0xC2B2AE3D27D4EB4FL + z * 0x165667B19E3779F9L;
		h = (h ^ (h >>> 31)) * 0xBF58476D1CE4E5B9L;
		h = (h ^ (h >>> 29)) * 0x94D049BB133111EBL;
		h = h ^ (h >>> 32);
		// The top 53 bits are scaled to [0, 1) and then mapped to [-1, 1).
		return (h >>> 11) * 0x1.0p-53 * 2.0D - 1.0D;
	}

	/**
	 * Runs the decorator of the biome at the chunk's centre with the origin at the chunk's corner;
	 * falling blocks land at once while it runs.
	 */
	@Override
	public void func_185931_b(int chunkX, int chunkZ)
	{
		BlockFalling.field_149832_M = true;
		BlockPos pos = new BlockPos(chunkX * 16, 0, chunkZ * 16);
		Biome biome = this.world.func_180494_b(pos.func_177982_a(8, 0, 8));
		this.rand.setSeed(this.seed);
		// / 2 * 2 + 1 always makes both factors odd.
		long xFactor = this.rand.nextLong() / 2L * 2L + 1L;
		long zFactor = this.rand.nextLong() / 2L * 2L + 1L;
		// Addition binds tighter than ^, so the world seed is xored into the whole sum. Decoration
		// then depends only on the chunk and the seed, not on the order chunks are populated in.
		this.rand.setSeed(chunkX * xFactor + chunkZ * zFactor ^ this.seed);
		biome.func_180624_a(this.world, this.rand, pos);
		BlockFalling.field_149832_M = false;
	}
}
