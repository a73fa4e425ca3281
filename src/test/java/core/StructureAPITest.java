/*
 * Checks the structure helpers on one shared world that boot takes from a newly started server.
 * The first test fills a stone cube and counts it with the area, neighbour and diagonal-line
 * counters, then draws a line and a circle and counts what they placed. The second test shows that
 * reversed corners or a zero radius place and count nothing. The two tests work in separate x
 * ranges, -1 to 34 and 45 to 55, so neither sees the other's blocks.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

/** The structure helpers on a world (the empty Earth orbit). */
public class StructureAPITest {
	/**
	 * Set once in boot and shared by both tests.
	 */
	private static World world;

	@BeforeClass
	public static void boot() {
		// Mods are loaded before the server starts, because the world is taken from that server.
		Loader.instance().loadMods();
		MinecraftServer server = Loader.instance().startServer();
		world = server.func_71218_a(2);
	}

	@Test
	public void helpersPlaceAndCountAsCommented() {
		// A 3x3x3 stone cube: every helper counts on it.
		assertTrue(SpaceAgeModStructureAPI.fillArea(world, Blocks.field_150348_b.func_176223_P(), 0, 100, 0, 2, 102, 2));
		// The count box is one cell wider than the cube on every side, so 27 shows that fillArea
		// wrote exactly the inclusive corners (0,100,0) to (2,102,2) and nothing outside them.
		assertEquals(27, SpaceAgeModStructureAPI.getBlocksInArea(world, -1, 99, -1, 3, 103, 3));
		// The centre cell has all six face neighbours in stone, while the corner checked next has
		// only three.
		assertEquals(6, SpaceAgeModStructureAPI.getBlocksAroundBlock(world, Blocks.field_150348_b, 1, 101, 1));
		assertEquals(3, SpaceAgeModStructureAPI.getBlocksAroundBlock(world, Blocks.field_150348_b, 0, 100, 0));
		// The diagonal checks (1,0,0) (1,1,0) (1,1,1) (2,1,1) (2,2,1) (2,2,2) from the corner.
		assertEquals(6, SpaceAgeModStructureAPI.getBlocksInLine(world, 0, 100, 0, 2, 102, 2));
		// A one-cell fill with air empties the centre (1,101,1), which is one of the six diagonal
		// cells, so the line count drops from 6 to 5.
		SpaceAgeModStructureAPI.fillArea(world, Blocks.field_150350_a.func_176223_P(), 1, 101, 1, 1, 101, 1);
		assertEquals(5, SpaceAgeModStructureAPI.getBlocksInLine(world, 0, 100, 0, 2, 102, 2));

		// (0,0,0) to (2,1,0) places (1,0,0), (1,1,0) and (2,1,0), not the start.
		assertTrue(SpaceAgeModStructureAPI.drawLine(world, Blocks.field_150348_b, 10, 100, 0, 12, 101, 0));
		// This box encloses the whole line with a margin, so 3 means nothing extra was placed and
		// the start (10,100,0) stayed empty, as the next assert confirms.
		assertEquals(3, SpaceAgeModStructureAPI.getBlocksInArea(world, 9, 99, -1, 13, 102, 1));
		assertTrue(world.func_175623_d(new BlockPos(10, 100, 0)));
		assertEquals(Blocks.field_150348_b, world.func_180495_p(new BlockPos(11, 100, 0)).func_177230_c());
		assertEquals(Blocks.field_150348_b, world.func_180495_p(new BlockPos(11, 101, 0)).func_177230_c());
		assertEquals(Blocks.field_150348_b, world.func_180495_p(new BlockPos(12, 101, 0)).func_177230_c());

		// Radius 3 fills 32 cells of the disc, all in the centre's layer.
		assertTrue(SpaceAgeModStructureAPI.drawCircle(world, Blocks.field_150348_b, 3, 30, 100, 0));
		// The box reaches one cell past the radius in x and z and one layer above and below, so it
		// catches any stray block; the next count uses the tight box x 27..32, z -3..2, y 100 and
		// still finds all 32.
		assertEquals(32, SpaceAgeModStructureAPI.getBlocksInArea(world, 26, 99, -4, 34, 101, 4));
		assertEquals(32, SpaceAgeModStructureAPI.getBlocksInArea(world, 27, 100, -3, 32, 100, 2));
	}

	@Test
	public void unorderedOrFlatArgumentsDoNothing() {
		// The corners have min x 52 above max x 50, so nothing is placed.
		SpaceAgeModStructureAPI.fillArea(world, Blocks.field_150348_b.func_176223_P(), 52, 100, 0, 50, 102, 2);
		SpaceAgeModStructureAPI.drawLine(world, Blocks.field_150348_b, 50, 102, 0, 50, 100, 0);
		// Radius 0 draws nothing.
		SpaceAgeModStructureAPI.drawCircle(world, Blocks.field_150348_b, 0, 50, 100, 0);
		// One count over the whole neighbourhood shows that none of the three calls placed
		// anything.
		assertEquals(0, SpaceAgeModStructureAPI.getBlocksInArea(world, 45, 95, -5, 55, 105, 5));

		SpaceAgeModStructureAPI.fillArea(world, Blocks.field_150348_b.func_176223_P(), 50, 100, 0, 52, 102, 2);
		// The cube is now filled, yet a count with reversed x corners still gives 0, so
		// getBlocksInArea also needs its first corner below its second.
		assertEquals(0, SpaceAgeModStructureAPI.getBlocksInArea(world, 52, 100, 0, 50, 102, 2));
		// A line in a plane of constant z counts nothing, though every cell is stone.
		assertEquals(0, SpaceAgeModStructureAPI.getBlocksInLine(world, 50, 100, 0, 52, 102, 0));
	}
}
