/*
 * Boots the mod loader and a server, then works through dimensions 2, 4 and 6. For each one it
 * loads an area and checks that func_175623_d holds at every position with x and z from -16 to 15
 * and y from 0 to 255. It then places a crawler at y 100. It checks the sky renderer types for 4
 * and 6, ticks the server twenty times, and expects every crawler to still be at y 100 with
 * func_189652_ae set.
 */
package core.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import mars.client.renderer.SkyRendererMarsOrbit;

import moon.client.renderer.SkyRendererMoon;
import moon.entity.EntityCrawler;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

/** The three orbits are void, Moon and Mars orbit have their sky, and entities float. */
public class OrbitTest {
	@Test
	public void orbitsAreVoidWithTheirSkyAndEntitiesFloat() {
		Loader.instance().loadMods();
		MinecraftServer server = Loader.instance().startServer();
		EntityCrawler[] crawlers = new EntityCrawler[3];

		for (int d = 0; d < 3; ++d) {
			// d runs 0, 1, 2, so 2 + 2 * d picks dimensions 2, 4 and 6 in turn; crawlers[d] keeps
			// the crawler for that dimension.
			World orbit = server.func_71218_a(2 + 2 * d);
			orbit.loadArea(-1, -1, 0, 0);
			for (int x = -16; x < 16; ++x)
				for (int z = -16; z < 16; ++z)
					for (int y = 0; y < 256; ++y)
						assertTrue(orbit.func_175623_d(new BlockPos(x, y, z)));
			crawlers[d] = new EntityCrawler(orbit);
			crawlers[d].func_70107_b(0.5D, 100.0D, 0.5D);
			orbit.func_72838_d(crawlers[d]);
		}
		assertTrue(server.func_71218_a(4).field_73011_w.getSkyRenderer() instanceof SkyRendererMoon);
		assertTrue(server.func_71218_a(6).field_73011_w.getSkyRenderer() instanceof SkyRendererMarsOrbit);

		for (int i = 0; i < 20; ++i)
			server.tick();
		for (EntityCrawler crawler : crawlers) {
			assertTrue(crawler.func_189652_ae());
			// Each crawler started at exactly 100, so with a tolerance of 1e-9 any vertical drift
			// over the twenty ticks fails.
			assertEquals(100.0D, crawler.field_70163_u, 1e-9);
		}
	}
}
