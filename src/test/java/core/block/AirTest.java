/*
 * Runs the pressure creator and the air blocks on a started server. room builds a sealed stone box
 * with a creator in its west wall; a right-click with an air tank charges the creator; redstone
 * west of it powers it and swaps it for the used block; and server ticks let breathable air fill
 * the room, turn to bad air on a leak, and clear. The tests share the static server and world, but
 * each builds at its own x, 1000 to 1800, so rooms never touch. count reads only the 3x3x3 inside
 * of a room.
 */
package core.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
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

/** The pressure creator fills a sealed room with breathable air; a leak turns it to bad air. */
public class AirTest {
	private static MinecraftServer server;
	private static World world;

	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		server = Loader.instance().startServer();
		world = server.func_71218_a(0);
	}

	/** A hollow stone box with a 3x3x3 inside from (x, 100, z); a creator in its west wall faces east into it. */
	private static BlockPos room(int x, int z) {
		// i, j and k run from -1 to 3: any cell with an index outside 0..2 is shell and becomes
		// stone, and the 27 inside cells become air, so a call also resets whatever stood there
		// before.
		for (int i = -1; i <= 3; i++)
			for (int j = -1; j <= 3; j++)
				for (int k = -1; k <= 3; k++)
					world.func_175656_a(new BlockPos(x + i, 100 + j, z + k), (i < 0 || i > 2 || j < 0 || j > 2 || k < 0 || k > 2 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P());
		// The creator replaces the middle of the west wall, so with EAST facing it points at the
		// inside cell (x,101,z+1); its west neighbour, outside the room, is where the tests put
		// redstone.
		BlockPos creator = new BlockPos(x - 1, 101, z + 1);
		world.func_175656_a(creator, SpaceAgeMod.block_pressure_creator.func_176223_P().func_177226_a(PressureCreator.FACING, EnumFacing.EAST));
		return creator;
	}

	/**
	 * Only the inside cells are checked, not the shell.
	 */
	private static int count(int x, int z, Block block) {
		int n = 0;
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++)
				for (int k = 0; k < 3; k++)
					if (world.func_180495_p(new BlockPos(x + i, 100 + j, z + k)).func_177230_c() == block)
						n++;
		return n;
	}

	/**
	 * Each step is a full server tick, so block updates in every world advance together.
	 */
	private static void tick(int n) {
		for (int i = 0; i < n; i++)
			server.tick();
	}

	/**
	 * Each call adds a new player; the tank's damage counts used charges, rising by one per
	 * charge, and a tank at damage 4 gives none.
	 */
	private static EntityPlayerMP playerWithTank(int damage) {
		EntityPlayerMP player = server.addPlayer("Builder", 0);
		ItemStack tank = new ItemStack(SpaceAgeMod.air_tank);
		tank.func_77964_b(damage);
		player.func_184611_a(EnumHand.MAIN_HAND, tank);
		return player;
	}

	@Test
	public void chargedAndPoweredCreatorFillsSealedRoomAndLeakEmptiesIt() {
		BlockPos creator = room(1000, 0);
		EntityPlayerMP player = playerWithTank(0);
		// Clicking the creator's west face with a fresh tank charges it, taking the tank's damage
		// from 0 to 1.
		player.rightClickBlock(creator, EnumFacing.WEST, EnumHand.MAIN_HAND);
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_77952_i());

		// Powering the creator swaps it at once for the used block, which keeps the EAST facing.
		world.func_175656_a(creator.func_177976_e(), Blocks.field_150451_bX.func_176223_P());
		IBlockState used = world.func_180495_p(creator);
		assertSame(SpaceAgeMod.block_pressure_creator_used, used.func_177230_c());
		assertEquals(EnumFacing.EAST, used.func_177229_b(PressureCreatorUsed.FACING));
		// Forty ticks are enough for the air to reach all 27 inside cells.
		tick(40);
		assertEquals(27, count(1000, 0, SpaceAgeMod.block_breathable_air));

		// A hole in the east wall: the room turns to bad air, then empties, and the creator reverts.
		world.func_175656_a(new BlockPos(1003, 101, 1), Blocks.field_150350_a.func_176223_P());
		tick(40);
		assertEquals(27, count(1000, 0, Blocks.field_150350_a));
		// With the room empty, the used block reverts to the plain creator with its facing kept,
		// so it can be charged again.
		assertSame(SpaceAgeMod.block_pressure_creator, world.func_180495_p(creator).func_177230_c());
		assertEquals(EnumFacing.EAST, world.func_180495_p(creator).func_177229_b(PressureCreator.FACING));
	}

	@Test
	public void creatorTakesOneChargeFromUsableTankOrAirGenerator() {
		// A used-up tank (damage 4) gives no charge: power places nothing.
		BlockPos creator = room(1100, 0);
		EntityPlayerMP player = playerWithTank(4);
		player.rightClickBlock(creator, EnumFacing.WEST, EnumHand.MAIN_HAND);
		// The damage stays at 4, so no charge was taken.
		assertEquals(4, player.func_184586_b(EnumHand.MAIN_HAND).func_77952_i());
		world.func_175656_a(creator.func_177976_e(), Blocks.field_150451_bX.func_176223_P());
		// Powered without a charge, the creator places no air and stays the plain block.
		assertEquals(27, count(1100, 0, Blocks.field_150350_a));
		assertSame(SpaceAgeMod.block_pressure_creator, world.func_180495_p(creator).func_177230_c());

		// The last charge of a tank (3 -> 4) is taken; a second tank is refused while charged.
		creator = room(1200, 0);
		player = playerWithTank(3);
		player.rightClickBlock(creator, EnumFacing.WEST, EnumHand.MAIN_HAND);
		assertEquals(4, player.func_184586_b(EnumHand.MAIN_HAND).func_77952_i());
		// A fresh tank clicked on the already charged creator keeps damage 0, so a creator holds
		// one charge at a time.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SpaceAgeMod.air_tank));
		player.rightClickBlock(creator, EnumFacing.WEST, EnumHand.MAIN_HAND);
		assertEquals(0, player.func_184586_b(EnumHand.MAIN_HAND).func_77952_i());
		world.func_175656_a(creator.func_177976_e(), Blocks.field_150451_bX.func_176223_P());
		// The cell east of the creator is the first inside cell, and breathable air there shows
		// the single charge was spent on power.
		assertSame(SpaceAgeMod.block_breathable_air, world.func_180495_p(creator.func_177974_f()).func_177230_c());

		// Placed on the air generator by a player looking west, it faces east and needs no tank.
		creator = room(1300, 0);
		// The air generator goes under the creator's spot, and the spot is cleared so a creator
		// can be placed there by hand.
		world.func_175656_a(creator.func_177977_b(), SpaceAgeMod.block_air_generator.func_176223_P());
		world.func_175656_a(creator, Blocks.field_150350_a.func_176223_P());
		player.field_70177_z = 90.0F;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Item.func_150898_a(SpaceAgeMod.block_pressure_creator)));
		// The click is on the generator's top face, so the new creator lands on the cleared spot
		// above it.
		player.rightClickBlock(creator.func_177977_b(), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(EnumFacing.EAST, world.func_180495_p(creator).func_177229_b(PressureCreator.FACING));
		world.func_175656_a(creator.func_177976_e(), Blocks.field_150451_bX.func_176223_P());
		// No tank was clicked on this creator, yet power fills air: the generator beneath gives
		// the charge.
		assertSame(SpaceAgeMod.block_breathable_air, world.func_180495_p(creator.func_177974_f()).func_177230_c());
		assertSame(SpaceAgeMod.block_pressure_creator_used, world.func_180495_p(creator).func_177230_c());

		// Each creator keeps its own charge: charging one leaves another uncharged.
		BlockPos charged = room(1600, 0);
		BlockPos other = room(1700, 0);
		// A new player with a fresh tank charges only the creator of the first of the two rooms.
		playerWithTank(0).rightClickBlock(charged, EnumFacing.WEST, EnumHand.MAIN_HAND);
		world.func_175656_a(other.func_177976_e(), Blocks.field_150451_bX.func_176223_P());
		// The uncharged creator, powered first, fills nothing.
		assertEquals(27, count(1700, 0, Blocks.field_150350_a));
		world.func_175656_a(charged.func_177976_e(), Blocks.field_150451_bX.func_176223_P());
		assertSame(SpaceAgeMod.block_breathable_air, world.func_180495_p(charged.func_177974_f()).func_177230_c());
	}

	@Test
	public void breathableAirWhoseRayMeetsBadAirSpreadsNothing() {
		// A sealed corridor from x 1800 to 1804: breathable air at 1801, bad air at 1804, plain air between.
		for (int i = -1; i <= 5; i++)
			for (int j = -1; j <= 1; j++)
				for (int k = -1; k <= 1; k++)
					world.func_175656_a(new BlockPos(1800 + i, 100 + j, k), (j == 0 && k == 0 && i >= 0 && i <= 4 ? Blocks.field_150350_a : Blocks.field_150348_b).func_176223_P());
		// Only the five corridor cells, x 1800 to 1804 at y 100 and z 0, are air; all around them
		// is stone.
		BlockPos cell = new BlockPos(1801, 100, 0);
		world.func_175656_a(new BlockPos(1804, 100, 0), SpaceAgeMod.block_bad_air.func_176223_P());
		world.func_175656_a(cell, SpaceAgeMod.block_breathable_air.func_176223_P());
		// The block's method is called on the cell directly, not through a server tick, so no
		// other cell changes first.
		SpaceAgeMod.block_breathable_air.func_180650_b(world, cell, world.func_180495_p(cell), world.field_73012_v);
		// The cell itself becomes bad air, while the plain air on both sides stays plain.
		assertSame(SpaceAgeMod.block_bad_air, world.func_180495_p(cell).func_177230_c());
		for (int x : new int[] {1800, 1802, 1803})
			assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(x, 100, 0)).func_177230_c());
	}

	@Test
	public void closedIronDoorTrapdoorAndGlassSealOpenOnesLeak() {
		// (1401,103,1) lies in the room's roof, above the inside column at x 1401, z 1.
		BlockPos trapdoor = new BlockPos(1401, 103, 1);
		BlockPos creator = room(1400, 0);
		// The iron door takes the middle of the east wall and the glass the middle of the south
		// wall at z 3; while these stay shut, the room still fills.
		world.func_175656_a(new BlockPos(1403, 101, 1), Blocks.field_150454_av.func_176223_P());
		world.func_175656_a(trapdoor, Blocks.field_180400_cw.func_176223_P());
		world.func_175656_a(new BlockPos(1401, 101, 3), Blocks.field_150359_w.func_176223_P());
		playerWithTank(0).rightClickBlock(creator, EnumFacing.WEST, EnumHand.MAIN_HAND);
		world.func_175656_a(creator.func_177976_e(), Blocks.field_150451_bX.func_176223_P());
		tick(40);
		assertEquals(27, count(1400, 0, SpaceAgeMod.block_breathable_air));
		// Redstone (backed by stone) opens the trapdoor: the room leaks through it.
		world.func_175656_a(trapdoor.func_177982_a(-1, 1, 0), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(trapdoor.func_177976_e(), Blocks.field_150451_bX.func_176223_P());
		assertTrue(world.func_180495_p(trapdoor).func_177229_b(BlockTrapDoor.field_176283_b));
		tick(40);
		// Air leaks out through the open trapdoor until all 27 inside cells are plain air.
		assertEquals(27, count(1400, 0, Blocks.field_150350_a));

		// An iron door held open by redstone lets no air stay.
		creator = room(1500, 0);
		// Stone outside the east wall, with redstone in the wall above the door at (1503,101,1),
		// powers the door from the start.
		world.func_175656_a(new BlockPos(1504, 102, 1), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(new BlockPos(1503, 102, 1), Blocks.field_150451_bX.func_176223_P());
		world.func_175656_a(new BlockPos(1503, 101, 1), Blocks.field_150454_av.func_176223_P());
		playerWithTank(0).rightClickBlock(creator, EnumFacing.WEST, EnumHand.MAIN_HAND);
		world.func_175656_a(creator.func_177976_e(), Blocks.field_150451_bX.func_176223_P());
		tick(40);
		// The room never stays filled, and the creator ends as the plain block.
		assertEquals(27, count(1500, 0, Blocks.field_150350_a));
		assertSame(SpaceAgeMod.block_pressure_creator, world.func_180495_p(creator).func_177230_c());
	}
}
