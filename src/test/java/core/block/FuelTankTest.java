/*
 * Drives fuel tank blocks on a started server through one shared player and its world. tank places
 * a tank and sets its Fuel by reading the tile's whole tag, changing that one key and loading the
 * tag back; fuel reads the key the same way; tick advances the server. Each test places its tanks
 * at its own x positions, from 100 to 260.
 */
package core.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;
import core.tile.TileEntityFuelTank;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

/** Fuel tanks are filled with gunpowder, pass fuel on to their neighbours and blow up near fire. */
public class FuelTankTest {
	private static MinecraftServer server;
	private static EntityPlayerMP player;
	private static World world;

	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		server = Loader.instance().startServer();
		player = server.addPlayer("Tanker", 0);
		// The world is the player's own, so the player's right-clicks and the placed tanks act on
		// the same world.
		world = player.field_70170_p;
	}

	private static double fuel(BlockPos pos) {
		// The tile is written into a fresh tag and the double under Fuel is read back, so the key
		// must match what the tile writes.
		return world.func_175625_s(pos).func_189515_b(new NBTTagCompound()).func_74769_h("Fuel");
	}

	private static BlockPos tank(Block block, int x, int y, int z, double fuel) {
		BlockPos pos = new BlockPos(x, y, z);
		world.func_175656_a(pos, block.func_176223_P());
		// Reading the tile's full tag first keeps its other fields, so loading it back changes
		// only Fuel.
		NBTTagCompound nbt = world.func_175625_s(pos).func_189515_b(new NBTTagCompound());
		nbt.func_74780_a("Fuel", fuel);
		world.func_175625_s(pos).func_145839_a(nbt);
		return pos;
	}

	private static void tick(int n) {
		for (int i = 0; i < n; i++)
			server.tick();
	}

	@Test
	public void gunpowderFillsTheTankAndAnEmptyHandReadsIt() {
		BlockPos pos = tank(SpaceAgeMod.block_fuel_tank_small, 100, 64, 100, 0);
		assertTrue(world.func_175625_s(pos) instanceof TileEntityFuelTank);
		ItemStack gunpowder = new ItemStack(Items.field_151016_H, 10);
		player.func_184611_a(EnumHand.MAIN_HAND, gunpowder);
		// Each right-click with gunpowder adds 20 and uses one item: from 0, five clicks reach 100
		// and use 5 of the 10.
		for (int i = 0; i < 6; i++)
			player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
		// Five fills reach the capacity of 100; the sixth is refused and keeps its gunpowder.
		assertEquals(100.0D, fuel(pos), 0.0D);
		assertEquals(5, gunpowder.func_190916_E());

		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
		// The reply goes to the player's chat list, and the last entry shows the fuel over the
		// capacity.
		assertEquals("Fuel: 100/100", player.chat.get(player.chat.size() - 1));
	}

	@Test
	public void fuelRunsDownInChunksOf20Then2Then1() {
		// The top tank at 25 feeds the tank below, which holds 95 and has room for only 5.
		BlockPos top = tank(SpaceAgeMod.block_fuel_tank_small, 110, 65, 100, 25);
		BlockPos bottom = tank(SpaceAgeMod.block_fuel_tank_small, 110, 64, 100, 95);
		// No chunk of 20 fits in 5, so 2 move: 25/95 becomes 23/97.
		tick(1);
		assertEquals(23.0D, fuel(top), 0.0D);
		assertEquals(97.0D, fuel(bottom), 0.0D);
		// 23/97 becomes 21/99, and then, with room for only 1, one more moves to give 20/100.
		tick(2);
		assertEquals(20.0D, fuel(top), 0.0D);
		assertEquals(100.0D, fuel(bottom), 0.0D);
		tick(1);
		// With the bottom tank full, nothing moves.
		assertEquals(20.0D, fuel(top), 0.0D);

		// A full tank empties itself at once into an empty tank below that can hold it.
		BlockPos full = tank(SpaceAgeMod.block_fuel_tank_small, 120, 65, 100, 100);
		BlockPos large = tank(SpaceAgeMod.block_fuel_tank_large, 120, 64, 100, 0);
		tick(1);
		assertEquals(0.0D, fuel(full), 0.0D);
		assertEquals(100.0D, fuel(large), 0.0D);
	}

	@Test
	public void sidesAreServedInTurn() {
		// CurrentSide starts at 0 (north); the east neighbour (side 1) gets fuel on the second tick.
		BlockPos source = tank(SpaceAgeMod.block_fuel_tank_medium, 130, 64, 100, 60);
		BlockPos east = tank(SpaceAgeMod.block_fuel_tank_medium, 131, 64, 100, 0);
		tick(1);
		assertEquals(0.0D, fuel(east), 0.0D);
		tick(1);
		// The tick on side 0 gives the east tank nothing and the tick on side 1 moves one chunk of
		// 20, so 60 becomes 40.
		assertEquals(20.0D, fuel(east), 0.0D);
		assertEquals(40.0D, fuel(source), 0.0D);
	}

	@Test
	public void fireLavaLitFurnaceOrABurningEntitySetAFuelledTankOff() {
		Block[] igniters = {Blocks.field_150480_ab, Blocks.field_150353_l, Blocks.field_150470_am};
		for (int i = 0; i < igniters.length; i++) {
			// The tanks are 30 apart in x, each with 160 fuel and a stone 8 blocks east.
			BlockPos pos = tank(SpaceAgeMod.block_fuel_tank_large, 140 + 30 * i, 64, 100, 160);
			BlockPos stone = new BlockPos(pos.func_177958_n() + 8, 64, 100);
			world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
			// The igniter goes on the tank's north side and no tick runs, so placing that block
			// alone sets the tank off.
			world.func_175656_a(pos.func_177978_c(), igniters[i].func_176223_P());
			// Strength 160/16 = 10 clears the tank and blocks 8 away.
			assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
			assertSame(Blocks.field_150350_a, world.func_180495_p(stone).func_177230_c());
		}

		// Under 10 fuel nothing happens.
		BlockPos low = tank(SpaceAgeMod.block_fuel_tank_large, 240, 64, 100, 9);
		world.func_175656_a(low.func_177978_c(), Blocks.field_150480_ab.func_176223_P());
		assertSame(SpaceAgeMod.block_fuel_tank_large, world.func_180495_p(low).func_177230_c());

		BlockPos touched = tank(SpaceAgeMod.block_fuel_tank_large, 260, 64, 100, 100);
		// The player is moved beside the tank at x 261.4 and set burning; one tick later the tank
		// is gone.
		player.func_70107_b(261.4D, 64.0D, 100.5D);
		player.func_70015_d(5);
		tick(1);
		assertSame(Blocks.field_150350_a, world.func_180495_p(touched).func_177230_c());
	}
}
