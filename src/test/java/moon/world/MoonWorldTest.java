/*
 * Checks moon world generation on dimension 3 after boot loads an area of it. Every scanned column
 * is a lunar biome topped with that biome's field_76752_A, and cave blocks sit where they should.
 * Exactly one base generator stands at (128, 255, 128), and the saved data records it. Other tests
 * run the mycelium generator on its own, rerun decoration on a fresh world, and sample the biome
 * layers over a wide grid.
 */
package moon.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Moon surface (dimension 3) generated and populated around the base generator's chunk. */
public class MoonWorldTest {
	private static World moon;

	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		MinecraftServer server = Loader.instance().startServer();
		moon = server.func_71218_a(3);
		moon.loadArea(7, 7, 9, 9);
	}

	@Test
	public void populatedAreaHasLunarGroundDecorationsAndOneBaseGenerator() {
		Map<Block, Integer> counts = new HashMap<Block, Integer>();
		int mushroomsOnNests = 0;
		// Scans 48 by 48 columns, from 112 to 159 on x and z, which include the generator column
		// at 128.
		for (int x = 112; x < 160; ++x) {
			for (int z = 112; z < 160; ++z) {
				Biome biome = moon.func_180494_b(new BlockPos(x, 0, z));
				assertTrue(biome instanceof BiomeGenBaseMoon);
				// Walks down from y 255 to the first block that is not func_175623_d.
				int top = 255;
				while (moon.func_175623_d(new BlockPos(x, top, z)))
					--top;
				// The generator column is skipped because its top at y 255 is the generator
				// itself, which is checked below.
				if (x != 128 || z != 128)
					assertSame(biome.field_76752_A, moon.func_180495_p(new BlockPos(x, top, z)));
				for (int y = 0; y <= top; ++y) {
					Block block = moon.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
					Integer n = counts.get(block);
					counts.put(block, n == null ? 1 : n + 1);
					// Eggs and mushrooms grow on the mycelium of cave floors up to y 40; a nest
					// replaces the mycelium under a mushroom (one block) or both (2 to 4 blocks).
					Block below = moon.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c();
					if (block == SpaceAgeMod.block_lunalight_egg)
						assertSame(Blocks.field_150391_bh, below);
					if (block == SpaceAgeMod.block_moonshroom && below == SpaceAgeMod.block_lunalight_bug_nest)
						mushroomsOnNests++;
					else if (block == SpaceAgeMod.block_moonshroom)
						assertSame(Blocks.field_150391_bh, below);
					if (block == Blocks.field_150391_bh)
						assertTrue(y <= 40);
				}
			}
		}
		assertTrue(counts.containsKey(SpaceAgeMod.block_regolith));
		assertTrue(counts.containsKey(SpaceAgeMod.block_alu_ore));
		assertTrue(counts.containsKey(Blocks.field_150391_bh));
		assertTrue(counts.containsKey(SpaceAgeMod.block_moonshroom));
		assertTrue(counts.containsKey(SpaceAgeMod.block_lunalight_egg));
		assertTrue(mushroomsOnNests > 0);
		// The whole 48 by 48 scan must hold exactly one generator block.
		assertEquals(1, counts.get(SpaceAgeMod.block_moon_base_generator).intValue());
		assertSame(SpaceAgeMod.block_moon_base_generator, moon.func_180495_p(new BlockPos(128, 255, 128)).func_177230_c());
		MoonWorldSavedData data = MoonWorldSavedData.get(moon);
		assertTrue(data.isMoonBaseSpawned());
		assertTrue(data.func_76188_b());
	}

	@Test
	public void myceliumGeneratorSetsOneBlockNestsUnderMushrooms() {
		// In the overworld no stone below y 50 has air above, so the mycelium goes at the height given.
		World overworld = moon.func_73046_m().func_71218_a(0);
		// A fixed seed makes the 1600 generator runs give the same outcome every time.
		Random random = new Random(3L);
		int mushroomsOnNests = 0;
		for (int x = 0; x < 40; ++x) {
			for (int z = 0; z < 40; ++z) {
				BlockPos pos = new BlockPos(5000 + x, 150, z);
				new WorldGenMoonMycelium().func_180709_b(overworld, random, pos);
				if (overworld.func_180495_p(pos).func_177230_c() == SpaceAgeMod.block_lunalight_bug_nest
						&& overworld.func_180495_p(pos.func_177984_a()).func_177230_c() == SpaceAgeMod.block_moonshroom)
					mushroomsOnNests++;
			}
		}
		assertTrue(mushroomsOnNests > 0);
	}

	@Test
	public void savedFlagKeepsTheBaseGeneratorFromComingTwice() {
		// A freshly started server is used here. The generator cell is set to field_150350_a with
		// flag 2, and decorating that area again with Random(1) must leave it empty.
		World fresh = Loader.instance().startServer().func_71218_a(3);
		fresh.loadArea(8, 8, 8, 8);
		BlockPos base = new BlockPos(128, 255, 128);
		fresh.func_180501_a(base, Blocks.field_150350_a.func_176223_P(), 2);
		fresh.func_180494_b(base).func_180624_a(fresh, new Random(1L), new BlockPos(128, 0, 128));
		assertTrue(fresh.func_175623_d(base));
	}

	@Test
	public void layersGiveEveryLunarBiomeEachWithItsSurface() {
		Map<Biome, BlockPos> found = new HashMap<Biome, BlockPos>();
		// Samples a 60 by 60 grid spaced 300 apart, from -9000 to 8700 on x and z, keeping the
		// first position seen for each biome. The resulting set must be exactly the four lunar
		// biomes.
		for (int i = 0; i < 60; ++i) {
			for (int k = 0; k < 60; ++k) {
				BlockPos pos = new BlockPos(i * 300 - 9000, 0, k * 300 - 9000);
				Biome biome = moon.func_72959_q().func_180631_a(pos);
				if (!found.containsKey(biome))
					found.put(biome, pos);
			}
		}
		Set<Biome> lunar = new HashSet<Biome>();
		for (Biome biome : new Biome[] {SpaceAgeMod.biome_lunar_highlands, SpaceAgeMod.biome_lunar_midlands, SpaceAgeMod.biome_lunar_mare, SpaceAgeMod.biome_lunar_ice})
			lunar.add(biome);
		assertEquals(lunar, found.keySet());

		for (Map.Entry<Biome, BlockPos> entry : found.entrySet()) {
			BlockPos pos = entry.getValue().func_177981_b(255);
			// Descends each sample column to the first block that is not func_175623_d. That block
			// must be the biome's field_76752_A, with its field_76753_B below.
			while (moon.func_175623_d(pos))
				pos = pos.func_177977_b();
			assertSame(entry.getKey(), moon.func_180494_b(pos));
			assertSame(entry.getKey().field_76752_A, moon.func_180495_p(pos));
			assertSame(entry.getKey().field_76753_B, moon.func_180495_p(pos.func_177977_b()));
		}
		// The ice and mare biomes use the default states of block_icy_regolith and
		// block_balsaltic_regolith as their field_76752_A.
		assertSame(SpaceAgeMod.block_icy_regolith.func_176223_P(), SpaceAgeMod.biome_lunar_ice.field_76752_A);
		assertSame(SpaceAgeMod.block_balsaltic_regolith.func_176223_P(), SpaceAgeMod.biome_lunar_mare.field_76752_A);
	}
}
