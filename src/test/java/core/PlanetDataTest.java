package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

/** The body a planet or orbit dimension belongs to. */
public class PlanetDataTest {
	@BeforeClass
	public static void boot() {
		// Loads the mods and starts a server once for all tests in this class, so SpaceAgeMod's
		// planet data is filled.
		Loader.instance().loadMods();
		Loader.instance().startServer();
	}

	@Test
	public void planetAndOrbitGiveTheBodysData() {
		PlanetData moon = SpaceAgeMod.getPlanetDataByDimensionID(3);
		// Surface 3 and orbit 4 must give the very same PlanetData instance.
		assertSame(moon, SpaceAgeMod.getPlanetDataByDimensionID(4));
		assertEquals("The Moon", moon.getName());
		assertEquals("space:textures/environment/moon_one_phase.png", moon.getIcon().toString());
		assertEquals(0.166D, moon.getGravity(), 1e-9);
		// A child sits at its parent's distance on x and its own on y.
		assertEquals(10.0D, moon.getXPos(), 1e-9);
		assertEquals(1.0D, moon.getYPos(), 1e-9);

		PlanetData mars = SpaceAgeMod.getPlanetDataByDimensionID(6);
		// For Mars the orbit id 6 is looked up first, and surface 5 must give the same instance.
		assertSame(mars, SpaceAgeMod.getPlanetDataByDimensionID(5));
		assertEquals("space:textures/environment/mars.png", mars.getIcon().toString());
		assertEquals(0.376D, mars.getGravity(), 1e-9);
		assertEquals(15.0D, mars.getXPos(), 1e-9);
		assertEquals(0.0D, mars.getYPos(), 1e-9);

		PlanetData earth = SpaceAgeMod.getPlanetDataByDimensionID(2);
		assertSame(earth, SpaceAgeMod.getPlanetDataByDimensionID(0));
		assertEquals("space:textures/environment/earth.png", earth.getIcon().toString());
		// The Moon's parent is the same Earth instance that ids 0 and 2 return.
		assertSame(earth, moon.getParentObject());
	}

	@Test
	public void dimensionsOfNoBodyGiveNull() {
		// Earth's orbit is 2, so the overworld's id plus one is no orbit.
		assertNull(SpaceAgeMod.getPlanetDataByDimensionID(1));
		assertNull(SpaceAgeMod.getPlanetDataByDimensionID(-1));
		// 7 lies just past the last orbit id, 6.
		assertNull(SpaceAgeMod.getPlanetDataByDimensionID(7));
	}
}
