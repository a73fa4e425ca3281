/*
 * Checks the generated Mars dimension 5: the surface and ores of one chunk, a tenebris structure
 * near it, the biome layers, bush placement, rat type by biome, and the provider's day length and
 * sky colour. boot samples a 60 by 60 grid, 300 blocks apart from -9000 to 8700 on x and z, and
 * keeps the first position seen for each biome in found, which two tests read. Most checks walk
 * down from y 255 while func_175623_d holds, so they stop at the first position where it fails,
 * the top of the column.
 */
package mars.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import mars.entity.EntityMarsRat;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSand;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Mars surface (dimension 5) generated and populated at the pyramid's chunk. */
public class MarsWorldTest {
	private static World mars;
	/**
	 * found holds one entry per biome, the first grid point met in boot's i then k order, and is
	 * filled once before any test runs.
	 */
	private static Map<Biome, BlockPos> found = new HashMap<Biome, BlockPos>();

	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		MinecraftServer server = Loader.instance().startServer();
		mars = server.func_71218_a(5);
		for (int i = 0; i < 60; ++i) {
			for (int k = 0; k < 60; ++k) {
				// For example, i = 0 and k = 59 give x -9000 and z 8700.
				BlockPos pos = new BlockPos(i * 300 - 9000, 0, k * 300 - 9000);
				Biome biome = mars.func_72959_q().func_180631_a(pos);
				if (!found.containsKey(biome))
					found.put(biome, pos);
			}
		}
	}

	@Test
	public void pyramidChunkHasRedSandOresAndTheMonolithAndRatsFollowTheBiome() {
		// The scanned square, x and z from -256 to -241, is chunk -16 on each axis, the one named
		// in this call.
		mars.loadArea(-16, -16, -16, -16);
		Set<Block> blocks = new HashSet<Block>();
		for (int x = -256; x < -240; ++x) {
			for (int z = -256; z < -240; ++z) {
				BlockPos pos = new BlockPos(x, 255, z);
				while (mars.func_175623_d(pos))
					pos = pos.func_177977_b();
				assertSame(SpaceAgeMod.biome_mars_plains, mars.func_180494_b(pos));
				// Every column top must be red sand in the plains biome, and every block below it
				// is collected so the ore checks cover the whole column depth.
				assertSame(Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND), mars.func_180495_p(pos));
				for (int y = 0; y < pos.func_177956_o(); ++y)
					blocks.add(mars.func_180495_p(new BlockPos(x, y, z)).func_177230_c());
			}
		}
		assertTrue(blocks.contains(SpaceAgeMod.block_alu_ore));
		assertTrue(blocks.contains(SpaceAgeMod.block_crystaline_redstone_ore));

		// The monolith (1 x 4 x 9 tenebris) stands on the ground 32 to 131 blocks off on x and z.
		Set<BlockPos> tops = new HashSet<BlockPos>();
		// tops keeps one top per tenebris column. Each top must have tenebris for nine blocks
		// downward from it and something else at the tenth, and exactly four distinct tops must
		// turn up.
		for (int x = -224; x <= -125; ++x) {
			for (int z = -224; z <= -122; ++z) {
				BlockPos pos = new BlockPos(x, 255, z);
				while (mars.func_175623_d(pos))
					pos = pos.func_177977_b();
				if (mars.func_180495_p(pos).func_177230_c() == SpaceAgeMod.block_tenebris) {
					tops.add(pos);
					for (int y = 0; y < 9; ++y)
						assertSame(SpaceAgeMod.block_tenebris, mars.func_180495_p(pos.func_177979_c(y)).func_177230_c());
					assertTrue(mars.func_180495_p(pos.func_177979_c(9)).func_177230_c() != SpaceAgeMod.block_tenebris);
				}
			}
		}
		assertEquals(4, tops.size());

		EntityMarsRat iceRat = new EntityMarsRat(mars);
		BlockPos ice = found.get(SpaceAgeMod.biome_mars_ice);
		iceRat.func_70107_b(ice.func_177958_n() + 0.5D, 100.0D, ice.func_177952_p() + 0.5D);
		// The ice rat stands at the ice point from found. The sand rat stands at (-250.5, -250.5),
		// inside the plains chunk checked above, and must get type 0.
		iceRat.func_180482_a(new DifficultyInstance(), null);
		assertEquals(1, iceRat.getType());
		EntityMarsRat sandRat = new EntityMarsRat(mars);
		sandRat.func_70107_b(-250.5D, 100.0D, -250.5D);
		sandRat.func_180482_a(new DifficultyInstance(), null);
		assertEquals(0, sandRat.getType());
	}

	@Test
	public void layersGiveEveryMarsBiomeEachWithItsSurface() {
		Set<Biome> expected = new HashSet<Biome>();
		for (Biome biome : new Biome[] {SpaceAgeMod.biome_mars_plains, SpaceAgeMod.biome_mars_mountains, SpaceAgeMod.biome_mars_dry_ocean, SpaceAgeMod.biome_mars_dry_river, SpaceAgeMod.biome_mars_ice})
			expected.add(biome);
		// The sampled grid must hold exactly these five biomes, no more and no fewer.
		assertEquals(expected, found.keySet());

		for (Map.Entry<Biome, BlockPos> entry : found.entrySet()) {
			// Starting 255 above the sampled point and walking down reaches each biome's top
			// block, which must be its field_76752_A, with field_76753_B directly beneath.
			BlockPos pos = entry.getValue().func_177981_b(255);
			while (mars.func_175623_d(pos))
				pos = pos.func_177977_b();
			assertSame(entry.getKey(), mars.func_180494_b(pos));
			assertSame(entry.getKey().field_76752_A, mars.func_180495_p(pos));
			assertSame(entry.getKey().field_76753_B, mars.func_180495_p(pos.func_177977_b()));
		}
		// For the ice biome, field_76752_A is the default state of Blocks.field_150403_cj.
		assertSame(Blocks.field_150403_cj.func_176223_P(), SpaceAgeMod.biome_mars_ice.field_76752_A);
	}

	@Test
	public void bushesGrowOnlyOnSandUnderOverhangs() {
		// The scanned x 112 to 127 and z 32 to 63 lie in chunk x 7 and chunk z 2 and 3, the area
		// loaded here.
		mars.loadArea(7, 2, 7, 3);
		int bushes = 0;
		for (int x = 112; x < 128; ++x) {
			for (int z = 32; z < 64; ++z) {
				for (int y = 51; y < 115; ++y) {
					BlockPos pos = new BlockPos(x, y, z);
					if (mars.func_180495_p(pos).func_177230_c() != SpaceAgeMod.block_mars_bush)
						continue;
					++bushes;
					assertTrue(mars.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof BlockSand);
					// overhead counts positions 2 to 65 above the bush where func_175623_d fails.
					// More than 2 must exist, and the block under the bush must be a BlockSand.
					int overhead = 0;
					for (int up = 2; up <= 65; ++up)
						if (!mars.func_175623_d(pos.func_177981_b(up)))
							++overhead;
					assertTrue(overhead > 2);
				}
			}
		}
		assertTrue(bushes > 0);
	}

	@Test
	public void skyFollowsTheLongerDay() {
		WorldProvider provider = mars.field_73011_w;
		// 12500 ticks into the 25000 tick day: 0.25 pulled a third of the way to the cosine ease.
		assertEquals(0.21548F, provider.func_76563_a(12500L, 0.0F), 1e-4F);
		// A whole day on, -0.25 wraps to 0.75.
		assertEquals(0.78452F, provider.func_76563_a(25000L, 0.0F), 1e-4F);
		// 18750 / 25000 = 0.75, and minus 0.25 that is 0.5; the cosine ease is also 0.5 there, so
		// the result stays 0.5.
		assertEquals(0.5F, provider.func_76563_a(18750L, 0.0F), 1e-4F);

		// Partial ticks carry the fresh world (time 0) to noon: full colour; at midnight black.
		Vec3d noon = provider.getSkyColor(null, 6250.0F);
		assertEquals(0.93333334D, noon.field_72450_a, 1e-4);
		assertEquals(0.6745098D, noon.field_72448_b, 1e-4);
		assertEquals(0.49411765D, noon.field_72449_c, 1e-4);
		// At partial tick 18750 the angle is 0.5, as above, and the red channel comes out 0.
		assertEquals(0.0D, provider.getSkyColor(null, 18750.0F).field_72450_a, 1e-9);
		assertNull(provider.func_76560_a(0.0F, 0.0F));
	}
}
