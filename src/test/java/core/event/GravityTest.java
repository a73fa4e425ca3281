/*
 * Boots the mod loader and one server, then runs whole server ticks and checks how the mod's
 * gravity handling changes motion, fall damage and which world holds an entity. Each test builds a
 * scene in worlds fetched by id from the shared server, advances it with tick, and asserts exact
 * values. Expected numbers are written as the ordinary per-tick steps (the 0.08 and 0.98 terms)
 * plus the mod's change, so a wrong scale or a wrong order of steps shows up as a mismatch. The
 * tests share the server and never reset it, so blocks and entities from earlier tests stay;
 * scenes use separate x positions to keep apart.
 */
package core.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;

import mars.entity.EntityMarsRat;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

/** Gravity and the dimension change by height. */
public class GravityTest {
	/**
	 * Set once in boot and shared by every test in the class, so state carries over from one test
	 * to the next.
	 */
	private static MinecraftServer server;

	/**
	 * Runs once before any test; mods are loaded before startServer so the server starts with the
	 * mod's items, blocks and worlds registered.
	 */
	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		server = Loader.instance().startServer();
	}

	/**
	 * Advances the whole server n ticks, and does nothing when n is 0 or less. Gravity checks
	 * count ticks exactly, so each tick(k) is part of the expected arithmetic.
	 */
	private static void tick(int n) {
		for (int i = 0; i < n; i++)
			server.tick();
	}

	/**
	 * Extra upward jump speed expected on Mars: 1 / 0.376 = 2.6596, / 10 = 0.26596, - 0.1 gives
	 * about 0.16596, added to the 0.42 base in the jump assertion.
	 */
	private static final double MARS_JUMP = 1 / 0.376 / 10 - 0.1;

	@Test
	public void jumpAndFallOnMarsFollowGravityUnlessGravityBoots() {
		World mars = server.func_71218_a(5);
		mars.func_175656_a(new BlockPos(0, 150, 0), Blocks.field_150348_b.func_176223_P());
		EntityPlayerMP player = server.addPlayer("Jumper", 5);
		player.func_70107_b(0.5D, 151.0D, 0.5D);
		// Two ticks let the player settle onto the stone placed at y 150, so the on-ground flag
		// checked next is true.
		tick(2);
		assertTrue(player.field_70122_E);
		player.func_70637_d(true);
		tick(1);
		// One tick after the jump: (0.42 + 0.16596 - 0.08) x 0.98 is about 0.49584, the boosted
		// jump less one tick of pull and drag.
		assertEquals((0.42D + MARS_JUMP - 0.08D) * 0.98D, player.field_70181_x, 1e-6);

		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(SpaceAgeMod.gravity_boots));
		player.func_70637_d(false);
		// Position and vertical speed are reset so the booted jump starts from the same state as
		// the unbooted one.
		player.func_70107_b(0.5D, 151.0D, 0.5D);
		player.field_70181_x = 0.0D;
		tick(2);
		assertTrue(player.field_70122_E);
		player.func_70637_d(true);
		tick(1);
		// With gravity boots there is no boost: (0.42 - 0.08) x 0.98 = 0.3332.
		assertEquals((0.42D - 0.08D) * 0.98D, player.field_70181_x, 1e-6);
		// Landing from 10 blocks: full fall damage with gravity boots, scaled to 3.76 blocks without.
		float health = player.func_110143_aJ();
		player.func_180430_e(10.0F, 1.0F);
		// Ten blocks with boots cost 7 points; the unbooted call below costs only 1 more, which is
		// why its expected total drop is 8.
		assertEquals(health - 7.0F, player.func_110143_aJ(), 0.0F);
		player.func_184201_a(EntityEquipmentSlot.FEET, ItemStack.field_190927_a);
		player.func_180430_e(10.0F, 1.0F);
		assertEquals(health - 8.0F, player.func_110143_aJ(), 0.0F);
		// Falling pull: scaled by gravity without gravity boots, full with them.
		double fall = -0.08D * 0.98D;
		player.func_70107_b(0.5D, 200.0D, 0.5D);
		player.field_70181_x = 0.0D;
		tick(2);
		// fall is one ordinary tick from rest, -0.08 x 0.98 = -0.0784. Over two ticks without
		// boots the first tick's full pull is swapped for the scaled one: -0.0784 + 0.08 - 0.03008
		// = -0.02848; then -0.08 and x 0.98 give about -0.10631.
		assertEquals((fall + 0.08D - 0.08D * 0.376D - 0.08D) * 0.98D, player.field_70181_x, 1e-6);
		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(SpaceAgeMod.gravity_boots));
		player.func_70107_b(0.5D, 200.0D, 0.5D);
		player.field_70181_x = 0.0D;
		tick(2);
		// With boots both ticks use the full pull: (-0.0784 - 0.08) x 0.98 is about -0.15523.
		assertEquals((fall - 0.08D) * 0.98D, player.field_70181_x, 1e-6);

		// A zombie (suited on joining, so it breathes) falls 10 blocks: it lands as if from 3.76.
		mars.func_175656_a(new BlockPos(4, 150, 0), Blocks.field_150348_b.func_176223_P());
		EntityZombie zombie = new EntityZombie(mars);
		zombie.func_70107_b(4.5D, 161.0D, 0.5D);
		mars.func_72838_d(zombie);
		// Eighty ticks give the zombie time to fall from 161 and come to rest on the stone at y
		// 150.
		tick(80);
		assertEquals(151.0D, zombie.field_70163_u, 1e-6);
		// One point lost matches the single extra point the unbooted player took from a ten block
		// fall.
		assertEquals(zombie.func_110138_aP() - 1.0F, zombie.func_110143_aJ(), 0.0F);
	}

	@Test
	public void entitiesLeaveThroughTopAndBottom() {
		World overworld = server.func_71218_a(0);
		// Starting at y 300, above the top of the world, one tick is enough for the item to leave
		// world 0 and a copy to appear in world 2.
		EntityItem item = new EntityItem(overworld, 5.5D, 300.0D, 5.5D, new ItemStack(SpaceAgeMod.air_tank));
		overworld.func_72838_d(item);
		tick(1);
		assertTrue(item.field_70128_L);
		// The search box is the old item's box grown by 400 vertically, so the copy is found at
		// whatever height it arrived; get(0) throws if nothing arrived.
		EntityItem arrived = server.func_71218_a(2).func_72872_a(EntityItem.class, item.func_174813_aQ().func_72314_b(1, 400, 1)).get(0);
		assertEquals(2, arrived.field_71093_bK);
		// The copy arrives at the bottom of world 2, at y 0.5, still holding the air tank stack.
		assertEquals(0.5D, arrived.field_70163_u, 1e-6);
		assertTrue(arrived.func_189652_ae());
		assertEquals(SpaceAgeMod.air_tank, arrived.func_92059_d().func_77973_b());

		EntityPlayerMP player = server.addPlayer("Faller", 4);
		// At y -1 the player is below the bottom of world 4; after one tick it belongs to world 3,
		// is listed in that world's entities and not in world 4's, and sits near the top.
		player.func_70107_b(0.5D, -1.0D, 0.5D);
		tick(1);
		assertEquals(3, player.field_71093_bK);
		assertTrue(player.field_70170_p.field_72996_f.contains(player));
		assertFalse(server.func_71218_a(4).field_72996_f.contains(player));
		assertTrue(player.field_70163_u > 250.0D);
		assertFalse(player.func_189652_ae());
	}

	@Test
	public void risingMobArrivesOnce() {
		World mars = server.func_71218_a(5);
		EntityMarsRat rat = new EntityMarsRat(mars);
		// Starting at 255.5 with upward speed 1.0, the rat crosses the top within two ticks;
		// expecting exactly one rat in world 6 catches a crossing that is handled more than once.
		rat.func_70107_b(40.5D, 255.5D, 0.5D);
		mars.func_72838_d(rat);
		rat.field_70181_x = 1.0D;
		tick(2);
		assertTrue(rat.field_70128_L);
		assertEquals(1, server.func_71218_a(6).func_72872_a(EntityMarsRat.class, rat.func_174813_aQ().func_72314_b(1, 400, 1)).size());
	}

	@Test
	public void orbitClimbingAndFallsAndDropsOnMars() {
		World orbit = server.func_71218_a(2);
		orbit.func_175656_a(new BlockPos(1, 100, 0), Blocks.field_150348_b.func_176223_P());
		EntityPlayerMP climber = server.addPlayer("Climber", 2);
		climber.func_70107_b(0.5D, 100.0D, 0.5D);
		// With field_70125_A at -30 and field_70159_w set to 0.2 before each of three ticks, the
		// checked vertical value settles at 0.075 x 0.98 = 0.0735.
		climber.field_70125_A = -30.0F;
		for (int i = 0; i < 3; i++) {
			climber.field_70159_w = 0.2D;
			tick(1);
		}
		assertEquals(0.075D * 0.98D, climber.field_70181_x, 1e-6);
		climber.field_70125_A = 30.0F;
		climber.field_70159_w = 0.2D;
		tick(1);
		// Flipping field_70125_A to 30 gives the same size with the sign reversed, -0.0735.
		assertEquals(-0.075D * 0.98D, climber.field_70181_x, 1e-6);

		// A hard landing in orbit does no harm (the zombie's suit keeps vacuum off).
		orbit.func_175656_a(new BlockPos(10, 100, 0), Blocks.field_150348_b.func_176223_P());
		EntityZombie faller = new EntityZombie(orbit);
		faller.func_70107_b(10.5D, 121.0D, 0.5D);
		orbit.func_72838_d(faller);
		// Starting 20 blocks above the stone with speed -2.0, fifteen ticks are enough to land at
		// y 101.
		faller.field_70181_x = -2.0D;
		tick(15);
		assertEquals(101.0D, faller.field_70163_u, 1e-6);
		// Full health shows that the landing cost nothing in this world.
		assertEquals(faller.func_110138_aP(), faller.func_110143_aJ(), 0.0F);

		// Dropped items fall much slower on Mars than in the overworld.
		EntityItem earthItem = new EntityItem(server.func_71218_a(0), 20.5D, 200.0D, 0.5D, new ItemStack(SpaceAgeMod.air_tank));
		EntityItem marsItem = new EntityItem(server.func_71218_a(5), 20.5D, 200.0D, 0.5D, new ItemStack(SpaceAgeMod.air_tank));
		server.func_71218_a(0).func_72838_d(earthItem);
		server.func_71218_a(5).func_72838_d(marsItem);
		// After 20 ticks the Mars item has dropped less than half as far as the overworld item
		// from the same height.
		tick(20);
		assertTrue(200.0D - marsItem.field_70163_u < (200.0D - earthItem.field_70163_u) / 2);
		// The fall is scaled once a tick, before the item's own update (pull 0.04, drag 0.98).
		marsItem.field_70181_x = -0.5D;
		tick(1);
		// -0.5 x 0.376 = -0.188; subtracting 0.08 and the item's own 0.04 gives -0.308; x 0.98 is
		// about -0.30184.
		assertEquals((-0.5D * 0.376D - 0.08D - 0.04D) * 0.98D, marsItem.field_70181_x, 1e-9);
	}

	@Test
	public void heightPicksOrbitAboveOrWorldBelow() {
		EntityPlayerMP earthling = server.addPlayer("Astronaut", 0);
		// Both players start at y 257, above the top; the target depends on the starting world:
		// world 0 leads to world 2, while Mars leads to world 6 at a low height.
		earthling.func_70107_b(0.5D, 257.0D, 0.5D);
		EntityPlayerMP martian = server.addPlayer("Martian", 5);
		martian.func_70107_b(0.5D, 257.0D, 0.5D);
		World orbit = server.func_71218_a(2);
		EntityZombie zombie = new EntityZombie(orbit);
		// The zombie starts just below the bottom of orbit and, after the same tick, is found near
		// the top of world 0.
		zombie.func_70107_b(30.5D, -1.0D, 0.5D);
		orbit.func_72838_d(zombie);
		tick(1);
		assertEquals(2, earthling.field_71093_bK);
		// Only the move from world 0 into world 2 grants achievementOrbit; the Mars player's move
		// leaves the stat at 0.
		assertEquals(1, earthling.getStat(SpaceAgeMod.achievementOrbit));
		assertEquals(6, martian.field_71093_bK);
		assertEquals(0, martian.getStat(SpaceAgeMod.achievementOrbit));
		assertTrue(martian.field_70163_u < 1.0D);
		assertTrue(zombie.field_70128_L);
		EntityZombie landed = server.func_71218_a(0).func_72872_a(EntityZombie.class, zombie.func_174813_aQ().func_72314_b(1, 400, 1)).get(0);
		assertTrue(landed.field_70163_u > 250.0D);
		assertFalse(landed.func_189652_ae());
	}
}
