/*
 * Tests the mod's card items and transfer calculator by having one player right-click blocks and
 * then reading the chat lines and NBT tags left behind. use puts a fresh stack in the main hand
 * and clicks the given blocks in order, returning that stack so its tag can be read; lastChat and
 * tooltip read results back. The rocket controller's tile gets a travel card at index 1 and a
 * dimensions card at index 2, and the calculator's fuel figure depends on both and on the blocks
 * inside the recorded box. The tests share one player and world, so each places its controller at
 * its own x.
 */
package core.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;
import core.block.RocketController;
import core.tile.TileEntityRocketController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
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

/** The coordinate card, the dimensions card and the transfer calculator. */
public class CardsTest {
	private static MinecraftServer server;
	/**
	 * The only player any test clicks with; its chat list keeps growing across tests, so checks
	 * read the last lines or compare with a size taken before the clicks.
	 */
	private static EntityPlayerMP player;
	private static World world;

	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		server = Loader.instance().startServer();
		player = server.addPlayer("Carder", 0);
		// The player's world, where every controller, card target and stone in this class is
		// placed.
		world = player.field_70170_p;
	}

	/**
	 * Latest chat line; throws if the player has no chat lines yet.
	 */
	private static String lastChat() {
		return player.chat.get(player.chat.size() - 1);
	}

	/**
	 * Asks the item for its tooltip lines on a fresh list, so lines from earlier calls never leak
	 * in.
	 */
	private static List<String> tooltip(ItemStack stack) {
		List<String> lines = new ArrayList<String>();
		stack.func_77973_b().func_77624_a(stack, player, lines, false);
		return lines;
	}

	/**
	 * The stack is in hand before the clicks, so every click works on the same stack and its tag
	 * builds up; with no positions the stack is only held.
	 */
	private static ItemStack use(Item item, BlockPos... clicks) {
		ItemStack stack = new ItemStack(item);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		for (BlockPos pos : clicks)
			player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
		return stack;
	}

	@Test
	public void coordinateCardStoresXZThenTogglesLocalMode() {
		// The first click stores X and Z of the clicked block (-40, 75); the Y of 63 is not
		// reported.
		ItemStack card = use(SpaceAgeMod.coordinate_card, new BlockPos(-40, 63, 75));
		assertEquals("<Coordinate Card> Coordinates set. X: -40 Z: 75", lastChat());
		// Once coordinates are set, a further click anywhere toggles local mode and does not
		// replace them: x stays -40 after two clicks at (5, 5).
		player.rightClickBlock(new BlockPos(5, 63, 5), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(lastChat().contains("Local mode enabled"));
		assertEquals(Arrays.asList("X: -40", "Z: 75", "Local Mode"), tooltip(card));
		player.rightClickBlock(new BlockPos(5, 63, 5), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(lastChat().contains("Local mode disabled"));
		assertEquals(-40, card.func_77978_p().func_74762_e("x"));
		assertFalse(card.func_77978_p().func_74767_n("local"));
	}

	@Test
	public void dimensionsCardRecordsTheBoxAroundAPlacedController() {
		// The player looks south (yaw 0), so the placed controller faces north.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Item.func_150898_a(SpaceAgeMod.block_rocket_controller_mk1)));
		player.rightClickBlock(new BlockPos(50, 63, 50), EnumFacing.UP, EnumHand.MAIN_HAND);
		// Clicking the top face of (50, 63, 50) places the controller one block up, at (50, 64,
		// 50).
		BlockPos controller = new BlockPos(50, 64, 50);
		assertEquals(EnumFacing.NORTH, world.func_180495_p(controller).func_177229_b(RocketController.FACING));

		int before = player.chat.size();
		// Three clicks, controller first and then the two corners, each add one chat line; the
		// last names the upper south-east corner.
		ItemStack card = use(SpaceAgeMod.dimensions_card, controller, new BlockPos(49, 63, 48), new BlockPos(53, 66, 54));
		assertEquals(3, player.chat.size() - before);
		assertEquals("<Memory Card> Upper south-east corner set.", lastChat());
		// From (50, 64, 50), corners (49, 63, 48) and (53, 66, 54) reach 2 north, 4 south, 1 west,
		// 3 east, 2 up and 1 down. Facing north, Front takes the south 4, Back the north 2, Left
		// the east 3 and Right the west 1.
		assertEquals(Arrays.asList("Front: 4", "Back: 2", "Left: 3", "Right: 1", "Up: 2", "Down: 1"), tooltip(card));
	}

	@Test
	public void dimensionsCardAndCalculatorTurnTheBoxWithTheControllerFacing() {
		// Corners give MinusX 1, MinusZ 2, PlusX 3, PlusZ 4; expected Front, Back, Left, Right per facing.
		Object[][] cases = {{EnumFacing.EAST, 1, 3, 4, 2}, {EnumFacing.SOUTH, 2, 4, 1, 3}, {EnumFacing.WEST, 3, 1, 2, 4}};
		for (int i = 0; i < cases.length; i++) {
			// Controllers sit 20 blocks apart along x so one case's box and stones never reach the
			// next case's.
			BlockPos controller = new BlockPos(80 + 20 * i, 64, 50);
			world.func_175656_a(controller, SpaceAgeMod.block_rocket_controller_mk1.func_176223_P().func_177226_a(RocketController.FACING, (EnumFacing) cases[i][0]));
			// Corner offsets (-1, 0, -2) and (3, 2, 4) give the MinusX 1, MinusZ 2, PlusX 3 and
			// PlusZ 4 extents the rows expect.
			ItemStack card = use(SpaceAgeMod.dimensions_card, controller, controller.func_177982_a(-1, 0, -2), controller.func_177982_a(3, 2, 4));
			String[] keys = {"Front", "Back", "Left", "Right"};
			for (int k = 0; k < 4; k++)
				assertEquals(cases[i][0] + " " + keys[k], cases[i][k + 1], card.func_77978_p().func_74762_e(keys[k]));
			assertTrue(card.func_77978_p().func_74767_n("ContainsData"));

			// The calculator turns the box back: the far corner's stone counts, one just west of the box does not.
			world.func_175656_a(controller.func_177982_a(3, 2, 4), Blocks.field_150348_b.func_176223_P());
			// Offset (-2, 0, 0) is one block past the MinusX extent of 1, so it falls outside the
			// box for every facing.
			world.func_175656_a(controller.func_177982_a(-2, 0, 0), Blocks.field_150348_b.func_176223_P());
			TileEntityRocketController tile = (TileEntityRocketController) world.func_175625_s(controller);
			// The dimensions card goes to index 2 of the controller's tile; the travel card goes
			// to index 1 below.
			tile.func_70299_a(2, card);
			// A card with only its default tag names no destination.
			ItemStack travel = new ItemStack(SpaceAgeMod.travel_card);
			((ItemTravelCard) SpaceAgeMod.travel_card).createNBT(travel);
			tile.func_70299_a(1, travel);
			use(SpaceAgeMod.transfer_calculator, controller);
			assertEquals("<Transfer Calculator> No valid space travel card found.", lastChat());
			// The travel stack's tag is edited after it was handed to the tile, and the next click
			// reports fuel, so the calculator sees these values when it runs.
			travel.func_77978_p().func_74757_a("containsData", true);
			travel.func_77978_p().func_74768_a("targetDimension", SpaceAgeMod.earthOrbitDimID);
			// Only the stone at the far corner lies inside the box, so the controller and that
			// stone are the two blocks counted; the fuel line is second to last because another
			// line follows it.
			use(SpaceAgeMod.transfer_calculator, controller);
			// Earth to Earth: (2 x 1 + 2 x 1 + 0) x 2 blocks.
			assertEquals("<Transfer Calculator> The amount of fuel required to reach Earth is 8 units.", player.chat.get(player.chat.size() - 2));
		}
	}

	@Test
	public void calculatorReportsFuelForTheCraftInTheBox() {
		// A fresh controller at x 150, clear of the earlier cases, with no cards in its tile yet.
		BlockPos controller = new BlockPos(150, 64, 50);
		world.func_175656_a(controller, SpaceAgeMod.block_rocket_controller_mk1.func_176223_P());
		TileEntityRocketController tile = (TileEntityRocketController) world.func_175625_s(controller);
		// With nothing at index 1 the calculator reports no travel card.
		use(SpaceAgeMod.transfer_calculator, controller);
		assertEquals("<Transfer Calculator> No valid space travel card found.", lastChat());

		// A craft of 5 blocks: controller, two tanks, an engine and a stone; travel card to Moon orbit.
		world.func_175656_a(controller.func_177978_c(), SpaceAgeMod.block_fuel_tank_small.func_176223_P());
		world.func_175656_a(controller.func_177968_d(), SpaceAgeMod.block_fuel_tank_small.func_176223_P());
		world.func_175656_a(controller.func_177974_f(), SpaceAgeMod.block_rocket_engine.func_176223_P());
		world.func_175656_a(controller.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		NBTTagCompound fuel = new NBTTagCompound();
		fuel.func_74780_a("Fuel", 60.0D);
		// The tank's tile reads a Fuel value of 60 from this tag; the final assertion reports it
		// as held fuel.
		world.func_175625_s(controller.func_177978_c()).func_145839_a(fuel);
		ItemStack travel = new ItemStack(SpaceAgeMod.travel_card);
		travel.func_77982_d(new NBTTagCompound());
		travel.func_77978_p().func_74757_a("containsData", true);
		// With containsData true and target dimension 4, the calculator names the destination The
		// Moon.
		travel.func_77978_p().func_74768_a("targetDimension", 4);
		tile.func_70299_a(1, travel);

		// Without a dimensions card only the controller counts: (2 x 1 + 2 x 0.166 + |10 - 11|) x 1.
		use(SpaceAgeMod.transfer_calculator, controller);
		// 2 + 0.332 + 1 = 3.332 per block, reported as 3.
		assertEquals("<Transfer Calculator> The amount of fuel required to reach The Moon is 3 units.", player.chat.get(player.chat.size() - 2));
		// The tanks are not read while the craft is only the controller, so held fuel shows 0
		// until the box covers them.
		assertEquals("<Transfer Calculator> The spacecraft's fuel tanks currently hold 0 units of fuel.", lastChat());

		tile.func_70299_a(2, use(SpaceAgeMod.dimensions_card, controller, controller.func_177982_a(-1, 0, -1), controller.func_177982_a(1, 1, 1)));
		use(SpaceAgeMod.transfer_calculator, controller);
		// The box from (-1, 0, -1) to (1, 1, 1) now holds all 5 blocks: 3.332 x 5 = 16.66,
		// reported as 16, so the fraction is dropped.
		assertEquals("<Transfer Calculator> The amount of fuel required to reach The Moon is 16 units.", player.chat.get(player.chat.size() - 2));
		// With the box covering the tank, its 60 units are counted.
		assertEquals("<Transfer Calculator> The spacecraft's fuel tanks currently hold 60 units of fuel.", lastChat());
	}
}
