/*
 * Places block_moon_base_generator at (0, 64, 0) in dimension 0 and ticks the server. After 15
 * ticks the position 49 above is still Blocks.field_150350_a, and the 16th tick turns it into
 * Blocks.field_150359_w, so the build lands on exactly that tick. The test then checks the block
 * left at the origin and the blocks 10 out on x at depths 2 and 4.
 */
package moon.block;

import static org.junit.Assert.assertSame;

import core.SpaceAgeMod;

import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

public class MoonBaseGeneratorTest {
	@Test
	public void moonBaseGeneratorBuildsDome() {
		Loader.instance().loadMods();
		MinecraftServer server = Loader.instance().startServer();
		World world = server.func_71218_a(0);
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, SpaceAgeMod.block_moon_base_generator.func_176223_P());
		for (int i = 0; i < 15; i++) {
			server.tick();
		}
		assertSame(Blocks.field_150350_a, world.func_180495_p(pos.func_177981_b(49)).func_177230_c());
		server.tick();
		assertSame(Blocks.field_150359_w, world.func_180495_p(pos.func_177981_b(49)).func_177230_c());
		assertSame(Blocks.field_150349_c, world.func_180495_p(pos).func_177230_c());
		assertSame(Blocks.field_150346_d, world.func_180495_p(pos.func_177982_a(10, -2, 0)).func_177230_c());
		assertSame(Blocks.field_150417_aV, world.func_180495_p(pos.func_177982_a(10, -4, 0)).func_177230_c());
	}
}
