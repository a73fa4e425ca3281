/*
 * Tests the mod's moon blocks in one shared server world. boot loads the mods, starts a server,
 * adds a player and keeps world 0 in static fields. Each test places blocks with set, acts through
 * the player or by ticking the server, then checks block, dropped or the world's entity list. The
 * world persists across tests, so each test works at its own coordinates.
 */
package moon.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;

import java.util.ArrayList;
import java.util.List;

import moon.entity.EntityCrawler;
import moon.entity.EntityRegolith;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

public class MoonBlocksTest {
	static MinecraftServer server;
	static World world;
	static EntityPlayerMP player;

	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		server = Loader.instance().startServer();
		player = server.addPlayer("Tester", 0);
		world = server.func_71218_a(0);
	}

	/**
	 * Sums the stack sizes of the item entities that hold the given item and whose field_70128_L
	 * is false, calling func_70106_y on each one it counts; gives 0 when none match.
	 */
	static int dropped(Item item) {
		int n = 0;
		for (Entity e : world.field_72996_f) {
			if (e instanceof EntityItem && !e.field_70128_L && ((EntityItem) e).func_92059_d().func_77973_b() == item) {
				n += ((EntityItem) e).func_92059_d().func_190916_E();
				e.func_70106_y();
			}
		}
		return n;
	}

	static Block block(int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	static void set(int x, int y, int z, Block block) {
		world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}

	/**
	 * The wait is capped at 30000 ticks, so a block that never changes still ends the loop and the
	 * caller's asserts report it.
	 */
	static void tickWhile(int x, int y, int z, Block block) {
		for (int i = 0; i < 30000 && block(x, y, z) == block; i++) {
			server.tick();
		}
	}

	/**
	 * Returns what is left of the 5 field_151166_bC given: 5 means the click used nothing, 4 means
	 * it used one.
	 */
	static int rightClickLunalight(int x, int z) {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151166_bC, 5));
		player.rightClickBlock(new BlockPos(x, 70, z), EnumFacing.UP, EnumHand.MAIN_HAND);
		return player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E();
	}

	@Test
	public void emeraldOnLunalightGivesReward() {
		set(0, 69, 0, Blocks.field_150343_Z);
		set(0, 70, 0, SpaceAgeMod.block_lunalight);
		assertEquals(4, rightClickLunalight(0, 0));
		// Exactly one drop appears, either field_151045_i or the item of field_150402_ci.
		assertEquals(1, dropped(Items.field_151045_i) + dropped(Item.func_150898_a(Blocks.field_150402_ci)));
	}

	@Test
	public void lunalightRewardRules() {
		set(10, 70, 0, SpaceAgeMod.block_lunalight);
		// With nothing set at y 69, the click uses nothing.
		assertEquals(5, rightClickLunalight(10, 0));
		set(20, 68, 0, Blocks.field_150484_ah);
		set(20, 69, 0, Blocks.field_150343_Z);
		set(20, 70, 0, SpaceAgeMod.block_lunalight);
		// With func_70095_a(true) on the player, even the full setup below uses nothing.
		player.func_70095_a(true);
		assertEquals(5, rightClickLunalight(20, 0));
		player.func_70095_a(false);
		int diamonds = 0;
		int coal = 0;
		// Each of the 40 clicks uses one item and drops at most 4 field_151045_i. Over all 40
		// clicks both kinds appear but the total coal stays under 40, and the lunalight itself
		// stays in place.
		for (int i = 0; i < 40; i++) {
			assertEquals(4, rightClickLunalight(20, 0));
			int d = dropped(Items.field_151045_i);
			assertTrue(d <= 4);
			diamonds += d;
			coal += dropped(Item.func_150898_a(Blocks.field_150402_ci));
		}
		assertSame(SpaceAgeMod.block_lunalight, block(20, 70, 0));
		assertTrue(diamonds > 0 && coal > 0 && coal < 40);
	}

	static List<EntityRegolith> regoliths() {
		List<EntityRegolith> found = new ArrayList<EntityRegolith>();
		for (Entity e : world.field_72996_f) {
			if (e instanceof EntityRegolith) found.add((EntityRegolith) e);
		}
		return found;
	}

	@Test
	public void lunalightBrokenOnObsidianLeavesFireAndRegolith() {
		// Regoliths from earlier tests stay in the shared world, so the count is relative and the
		// new one is read at index before.
		int before = regoliths().size();
		set(100, 69, 100, Blocks.field_150343_Z);
		set(100, 70, 100, SpaceAgeMod.block_lunalight);
		set(100, 70, 100, Blocks.field_150350_a);
		assertSame(Blocks.field_150480_ab, block(100, 70, 100));
		assertEquals(before + 1, regoliths().size());
		EntityRegolith regolith = regoliths().get(before);
		// It lands within 50 blocks of the centre 100.5 on x and z, at y exactly 64.
		assertTrue(Math.abs(regolith.field_70165_t - 100.5) < 50 && Math.abs(regolith.field_70161_v - 100.5) < 50);
		assertEquals(64.0, regolith.field_70163_u, 1e-9);
		set(-30, 70, 100, SpaceAgeMod.block_lunalight);
		set(-30, 70, 100, Blocks.field_150350_a);
		// With nothing set under it at x -30, the removal leaves field_150350_a and spawns no
		// regolith.
		assertSame(Blocks.field_150350_a, block(-30, 70, 100));
		assertEquals(before + 1, regoliths().size());
	}

	@Test
	public void eggOnLunalightHatchesCrawler() {
		set(-100, 64, -100, SpaceAgeMod.block_lunalight);
		set(-100, 65, -100, SpaceAgeMod.block_lunalight_egg);
		tickWhile(-100, 65, -100, SpaceAgeMod.block_lunalight_egg);
		assertSame(Blocks.field_150350_a, block(-100, 65, -100));
		boolean hatched = false;
		for (Entity e : world.field_72996_f) {
			hatched |= e instanceof EntityCrawler && e.func_180425_c().equals(new BlockPos(-100, 65, -100));
		}
		assertTrue(hatched);
	}

	@Test
	public void harvestingOrangeRegolithGivesItsAchievement() {
		set(60, 64, 60, SpaceAgeMod.block_orange_regolith);
		player.harvestBlock(new BlockPos(60, 64, 60));
		assertSame(Blocks.field_150350_a, block(60, 64, 60));
		// Exactly 1 holds only while no other test here harvests this block with the same player.
		assertEquals(1, player.getStat(SpaceAgeMod.achievementOrange));
	}

	@Test
	public void eggFallsAndHatchesOnlyOnLunalight() {
		set(-50, 80, -50, SpaceAgeMod.block_lunalight_egg);
		for (int x = -98; x < -90; x++) {
			set(x, 64, -100, SpaceAgeMod.block_lunalight_egg);
		}
		set(-110, 64, -100, SpaceAgeMod.block_lunalight);
		set(-110, 65, -100, SpaceAgeMod.block_lunalight_egg);
		// Waiting for the egg at x -110 to hatch bounds the run. The egg set at y 80 must end at y
		// 64, and all eight eggs in the row without lunalight under them must stay eggs.
		tickWhile(-110, 65, -100, SpaceAgeMod.block_lunalight_egg);
		assertSame(Blocks.field_150350_a, block(-50, 80, -50));
		assertSame(SpaceAgeMod.block_lunalight_egg, block(-50, 64, -50));
		for (int x = -98; x < -90; x++) {
			assertSame(SpaceAgeMod.block_lunalight_egg, block(x, 64, -100));
		}
	}

	@Test
	public void twoNestsGrow() {
		set(40, 64, -40, SpaceAgeMod.block_lunalight_bug_nest);
		set(41, 64, -40, SpaceAgeMod.block_lunalight_bug_nest);
		set(50, 64, -40, SpaceAgeMod.block_lunalight_bug_nest);
		// 129 ticks grow both side-by-side nests at x 40 and 41 up to y 65.
		for (int i = 0; i < 129; i++) {
			server.tick();
		}
		assertSame(SpaceAgeMod.block_lunalight_bug_nest, block(40, 65, -40));
		assertSame(SpaceAgeMod.block_lunalight_bug_nest, block(41, 65, -40));
		// After 769 ticks in all, the column at x 40 reaches y 67, four blocks high, but not 68,
		// and the lone nest at x 50 has not grown.
		for (int i = 0; i < 128 * 5; i++) {
			server.tick();
		}
		assertSame(SpaceAgeMod.block_lunalight_bug_nest, block(40, 67, -40));
		assertSame(Blocks.field_150350_a, block(40, 68, -40));
		assertSame(Blocks.field_150350_a, block(50, 65, -40));
	}

	@Test
	public void icyRegolithMeltsNextToGlowstone() {
		set(-20, 64, 30, SpaceAgeMod.block_icy_regolith);
		set(-19, 64, 30, Blocks.field_150426_aN);
		// field_150426_aN beside it turns the icy regolith into block_regolith with field_150355_j
		// on top.
		tickWhile(-20, 64, 30, SpaceAgeMod.block_icy_regolith);
		assertSame(SpaceAgeMod.block_regolith, block(-20, 64, 30));
		assertSame(Blocks.field_150355_j, block(-20, 65, 30));
	}

	@Test
	public void icyRegolithMeltRules() {
		set(-40, 64, 30, SpaceAgeMod.block_icy_regolith);
		set(-40, 65, 30, Blocks.field_150348_b);
		set(-39, 64, 30, Blocks.field_150426_aN);
		set(-60, 64, 30, SpaceAgeMod.block_icy_regolith);
		tickWhile(-40, 64, 30, SpaceAgeMod.block_icy_regolith);
		assertSame(SpaceAgeMod.block_regolith, block(-40, 64, 30));
		// With field_150348_b above, the stone stays and the field_150349_c below is untouched.
		// The icy regolith at x -60, with nothing beside it, is still icy when the loop ends.
		assertSame(Blocks.field_150348_b, block(-40, 65, 30));
		assertSame(Blocks.field_150349_c, block(-40, 63, 30));
		assertSame(SpaceAgeMod.block_icy_regolith, block(-60, 64, 30));
	}
}
