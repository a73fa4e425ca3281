/*
 * Tests moon creatures in a shared server world, booted once with a player. Each test spawns
 * entities with spawn and advances the server with ticks. It then checks whether entities are
 * gone, their health and motion, and the blocks they leave behind. The last test also uses the
 * dimension moonDimID.
 */
package moon.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

public class MoonCreaturesTest {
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
	 * Positions the entity with yaw and pitch 0 before adding it to the world, and returns the
	 * same object so tests keep a typed reference.
	 */
	static <T extends Entity> T spawn(T entity, World w, double x, double y, double z) {
		entity.func_70012_b(x, y, z, 0.0F, 0.0F);
		w.func_72838_d(entity);
		return entity;
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++) {
			server.tick();
		}
	}

	@Test
	public void idleBugBecomesNest() {
		EntityLunalightBug bug = spawn(new EntityLunalightBug(world), world, 60.5, 64, 60.5);
		EntityLunalightBug nearPlayer = spawn(new EntityLunalightBug(world), world, 10.5, 64, 10.5);
		ticks(255);
		// The bug is still present after 255 ticks and gone after 257, leaving a nest in its cell
		// (60, 64, 60). The bug at 10.5 stays, and its cell keeps field_150350_a.
		assertFalse(bug.field_70128_L);
		ticks(2);
		assertTrue(bug.field_70128_L);
		assertSame(SpaceAgeMod.block_lunalight_bug_nest, world.func_180495_p(new BlockPos(60, 64, 60)).func_177230_c());
		assertFalse(nearPlayer.field_70128_L);
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(10, 64, 10)).func_177230_c());
	}

	@Test
	public void bugUnderStoneKeepsTheStone() {
		// 32 bugs sit two blocks apart, each under field_150348_b. After 257 ticks every one has a
		// nest in its cell, and the stone above is kept.
		for (int i = 0; i < 32; i++) {
			world.func_175656_a(new BlockPos(40 + 2 * i, 65, 70), Blocks.field_150348_b.func_176223_P());
			spawn(new EntityLunalightBug(world), world, 40.5 + 2 * i, 64, 70.5);
		}
		ticks(257);
		for (int i = 0; i < 32; i++) {
			assertSame(SpaceAgeMod.block_lunalight_bug_nest, world.func_180495_p(new BlockPos(40 + 2 * i, 64, 70)).func_177230_c());
			assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(40 + 2 * i, 65, 70)).func_177230_c());
		}
	}

	@Test
	public void bugAtNegativeXAndZNestsInItsOwnCell() {
		EntityLunalightBug bug = spawn(new EntityLunalightBug(world), world, -60.5, 64, -60.5);
		ticks(257);
		assertTrue(bug.field_70128_L);
		// Cells come from flooring: -60.5 gives -61, not the -60 that rounding toward zero would
		// give.
		assertSame(SpaceAgeMod.block_lunalight_bug_nest, world.func_180495_p(new BlockPos(-61, 64, -61)).func_177230_c());
	}

	@Test
	public void regolithHitsJumpsAndSnaps() {
		EntityRegolith regolith = spawn(new EntityRegolith(world), world, 20.5, 64, -20.5);
		EntityRegolith target = spawn(new EntityRegolith(world), world, 21.5, 64, -20.5);
		assertTrue(regolith.func_70652_k(target));
		// Damage is measured from 32.0F and must fall between 7 and 21. The target's field_70181_x
		// becomes 0.4, and the attacker stays at y 64 within 50 of its start on x and z.
		float lost = 32.0F - target.func_110143_aJ();
		assertTrue(lost >= 7 && lost <= 21);
		assertEquals(0.4, target.field_70181_x, 1e-6);
		assertEquals(64.0, regolith.field_70163_u, 1e-9);
		assertTrue(Math.abs(regolith.field_70165_t - 20.5) < 50 && Math.abs(regolith.field_70161_v + 20.5) < 50);
		regolith.func_70107_b(10.3, 64, -7.2);
		regolith.field_70177_z = 135.0F;
		ticks(1);
		// It was placed at x 10.3 and z -7.2 with yaw 135. One tick later it stands at the centres
		// x 9.5 and z -7.5, with yaw 90.
		assertEquals(9.5, regolith.field_70165_t, 1e-9);
		assertEquals(-7.5, regolith.field_70161_v, 1e-9);
		assertEquals(90.0F, regolith.field_70177_z, 0.0F);
	}

	@Test
	public void crawlerTamedWithLunalight() {
		EntityCrawler crawler = spawn(new EntityCrawler(world), world, 5.5, 64, -5.5);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SpaceAgeMod.lunalight_item, 64));
		// The loop makes at most 60 clicks, within the 64 items given. Once func_70909_n holds,
		// func_70906_o must hold too, and one more click clears it.
		for (int i = 0; i < 60 && !crawler.func_70909_n(); i++) {
			player.rightClickEntity(crawler, EnumHand.MAIN_HAND);
		}
		assertTrue(crawler.func_70909_n() && crawler.func_70906_o());
		player.rightClickEntity(crawler, EnumHand.MAIN_HAND);
		assertFalse(crawler.func_70906_o());
	}

	@Test
	public void crawlerLivesWithoutAir() {
		World moon = server.func_71218_a(SpaceAgeMod.moonDimID);
		moon.func_175656_a(new BlockPos(0, 200, 0), Blocks.field_150348_b.func_176223_P());
		EntityCrawler crawler = spawn(new EntityCrawler(moon), moon, 0.5, 201, 0.5);
		EntitySheep sheep = spawn(new EntitySheep(moon), moon, 0.5, 201, 0.5);
		ticks(20);
		// After twenty ticks on a stone block at y 200, the crawler keeps exactly 12.0F health
		// while the sheep falls below its func_110138_aP.
		assertEquals(12.0F, crawler.func_110143_aJ(), 0.0F);
		assertTrue(sheep.func_110143_aJ() < sheep.func_110138_aP());
	}
}
