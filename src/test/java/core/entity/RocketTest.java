/*
 * Flies rocket crafts from launch to landing on one started server, with a separate player per
 * test. build places a controller, two engines, two medium tanks and a stone, fuels the tanks with
 * gunpowder, marks the craft's box on a dimensions card and puts the card in controller slot 2. A
 * launch comes from a screen button, a packet, a buttonPress call or redstone; craft then finds
 * the flying entity, flyUntilGone ticks until it is gone, landed finds the placed controller in a
 * column, and fuel reads a tank's tag. The tests use far-apart x/z positions, and press drives
 * whatever screen the client has open.
 */
package core.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;
import core.block.RocketController;
import core.client.gui.GuiRocketController;
import core.inventory.ContainerRocketController;
import core.item.ItemTravelCard;
import core.network.PacketRocketController;
import core.tile.TileEntityRocketController;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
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
import org.lwjgl.input.Keyboard;

/** The rocket controller launches a built spacecraft, which flies, changes dimension and lands. */
public class RocketTest {
	private static MinecraftServer server;

	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		server = Loader.instance().startServer();
	}

	private static EntityRocketController craft(World world) {
		// The first EntityRocketController in the world's entity list that passes the flag check
		// is returned, or null; the tests read null as the craft being gone.
		for (Entity entity : world.field_72996_f)
			if (entity instanceof EntityRocketController && !entity.field_70128_L)
				return (EntityRocketController) entity;
		return null;
	}

	private static double fuel(World world, BlockPos pos) {
		return world.func_175625_s(pos).func_189515_b(new NBTTagCompound()).func_74769_h("Fuel");
	}

	/**
	 * Each position is clicked in turn, times rounds over, with the same stack throughout, so
	 * gunpowder runs down across clicks.
	 */
	private static void click(EntityPlayerMP player, ItemStack held, int times, BlockPos... clicks) {
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		for (int i = 0; i < times; i++)
			for (BlockPos pos : clicks)
				player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
	}

	/** Controller facing north, engines east and west, 500 fuel in tanks north and south, stone in the SW corner; box 3x3x2. */
	private static TileEntityRocketController build(EntityPlayerMP player, BlockPos controller) {
		World world = player.field_70170_p;
		world.func_175656_a(controller, SpaceAgeMod.block_rocket_controller_mk1.func_176223_P());
		world.func_175656_a(controller.func_177976_e(), SpaceAgeMod.block_rocket_engine.func_176223_P());
		world.func_175656_a(controller.func_177974_f(), SpaceAgeMod.block_rocket_engine.func_176223_P());
		world.func_175656_a(controller.func_177978_c(), SpaceAgeMod.block_fuel_tank_medium.func_176223_P());
		world.func_175656_a(controller.func_177968_d(), SpaceAgeMod.block_fuel_tank_medium.func_176223_P());
		world.func_175656_a(controller.func_177982_a(-1, 0, 1), Blocks.field_150348_b.func_176223_P());
		// 25 rounds over both tanks at 20 a fill give each tank 500, the 1000 in all that the
		// launch test starts from, using 50 of the 64 gunpowder.
		click(player, new ItemStack(Items.field_151016_H, 64), 25, controller.func_177978_c(), controller.func_177968_d());
		ItemStack card = new ItemStack(SpaceAgeMod.dimensions_card);
		// The card is clicked on the controller, then on the corners (-1,0,-1) and (1,1,1) from
		// it, which span the 3x3x2 box.
		click(player, card, 1, controller, controller.func_177982_a(-1, 0, -1), controller.func_177982_a(1, 1, 1));
		TileEntityRocketController tile = (TileEntityRocketController) world.func_175625_s(controller);
		tile.func_70299_a(2, card);
		return tile;
	}

	/** Draws the open screen and clicks the labelled button; returns all button labels. */
	private static List<String> press(String label) throws Exception {
		// The screen currently open on the client is used, so the caller must have opened one
		// first.
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		screen.func_73863_a(0, 0, 0.0F);
		List<String> labels = new ArrayList<String>();
		// Every label is collected, and any button whose label matches is clicked, so the size of
		// the list tells how many buttons the screen shows.
		for (GuiButton button : screen.getButtons()) {
			labels.add(button.displayString);
			if (button.displayString.equals(label))
				screen.func_73864_a(button.x, button.y, 0);
		}
		return labels;
	}

	/** The highest rocket controller in the column at x/z (y 0 when there is none). */
	private static BlockPos landed(World world, int x, int z) {
		// The scan goes down from 255; with no controller found it stops at y 0 without checking y
		// 0 itself.
		int y = 255;
		while (y > 0 && world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != SpaceAgeMod.block_rocket_controller_mk1)
			y--;
		return new BlockPos(x, y, z);
	}

	/** Ticks at least once, then until no craft is left in the world. */
	private static void flyUntilGone(World world, int limit) {
		// The do-while ticks once even when no craft exists, and the check ticks++ < limit caps
		// the loop at limit + 1 ticks.
		int ticks = 0;
		do
			server.tick();
		while (craft(world) != null && ticks++ < limit);
	}

	@Test
	public void launchFliesTheCraftToEarthOrbitAndLandsItThere() throws Exception {
		EntityPlayerMP player = server.addPlayer("Pilot", 0);
		World world = player.field_70170_p;
		World orbit = server.func_71218_a(2);
		BlockPos controller = new BlockPos(400, 64, 400);
		TileEntityRocketController tile = build(player, controller);
		// The card is taken out of slot 2 here and put back through the open container's slot 2
		// below.
		ItemStack card = tile.func_70304_b(2);

		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		// An empty hand on the controller opens its screen on the client.
		player.rightClickBlock(controller, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiRocketController);
		((ContainerRocketController) player.field_71070_bA).func_75139_a(2).func_75215_d(card);
		// The player is set above the stone in the south-west corner, at y 65, inside the box, and
		// so is seated on the craft, as checked below.
		player.func_70107_b(399.5D, 65.0D, 401.5D);
		// On the ground the screen shows one button, Launch, and the drawn text includes the
		// location line.
		assertEquals(1, press("Launch").size());
		assertTrue(Minecraft.func_71410_x().field_71466_p.drawn.contains("Location: overworld"));

		for (int i = 0; i < 10; i++)
			server.tick();
		EntityRocketController rocket = craft(world);
		// After ten ticks the controller block has left its place, and the craft has risen above y
		// 64.
		assertSame(Blocks.field_150350_a, world.func_180495_p(controller).func_177230_c());
		assertTrue(rocket.field_70163_u > 64.0D);
		// Spawned on tick 1, the engines fire from its tick 5 on: 6 ticks of 2 engines at 1.0.
		assertEquals(1000.0D - 2 * 6, rocket.fuel, 1e-9);
		assertTrue(player.func_184187_bx() instanceof EntitySpacecraftSeat);

		int ticks = 0;
		// The loop ticks until a craft appears in orbit, at most 400 times, and by then the player
		// has moved with it to dimension 2.
		while (craft(orbit) == null && ticks++ < 400)
			server.tick();
		assertEquals(2, player.field_71093_bK);
		flyUntilGone(orbit, 2000);
		BlockPos landed = landed(orbit, 400, 400);
		// The craft comes to rest between y 91 and 100 with its layout kept: engine to the west,
		// stone to the south-west.
		assertTrue(landed.func_177956_o() <= 100 && landed.func_177956_o() > 90);
		assertSame(SpaceAgeMod.block_rocket_engine, orbit.func_180495_p(landed.func_177976_e()).func_177230_c());
		assertSame(Blocks.field_150348_b, orbit.func_180495_p(landed.func_177982_a(-1, 0, 1)).func_177230_c());
		// Both tanks get equal shares of what is left, each a multiple of 20 above 0 and below
		// 500.
		double share = fuel(orbit, landed.func_177978_c());
		assertEquals(share, fuel(orbit, landed.func_177968_d()), 0.0D);
		assertTrue(share > 0 && share < 500 && share % 20 == 0);
		// After landing the player no longer rides anything.
		assertNull(player.func_184187_bx());
	}

	@Test
	public void buttonsAndRedstonePickTheDestination() throws Exception {
		// In orbit the screen offers Land and Travel; Travel takes the travel card's target, Land the body below.
		// The button's packet is handled on the server's next tick.
		EntityPlayerMP player = server.addPlayer("Orbiter", 2);
		player.func_70107_b(300.5D, 100.0D, 305.5D);
		BlockPos controller = new BlockPos(300, 100, 300);
		player.field_70170_p.func_175656_a(controller, SpaceAgeMod.block_rocket_controller_mk1.func_176223_P());
		TileEntityRocketController tile = (TileEntityRocketController) player.field_70170_p.func_175625_s(controller);
		// Id 1 opens the rocket controller screen for the tile at (300,100,300).
		player.openGui(SpaceAgeMod.instance, 1, player.field_70170_p, 300, 100, 300);
		// A card with only its default tag names no destination.
		ItemStack travel = new ItemStack(SpaceAgeMod.travel_card);
		((ItemTravelCard) SpaceAgeMod.travel_card).createNBT(travel);
		tile.func_70299_a(1, travel);
		// The press sends a packet that the server handles on the next tick, and destDim is still
		// -1 afterwards.
		press("Travel");
		server.tick();
		assertEquals(-1, tile.destDim);
		// Setting containsData and targetDimension 6 makes the card name a destination.
		travel.func_77978_p().func_74757_a("containsData", true);
		travel.func_77978_p().func_74768_a("targetDimension", 6);
		tile.func_70299_a(1, travel);
		// In orbit the screen offers two buttons, and destDim changes only on the server tick that
		// follows the press.
		assertEquals(2, press("Travel").size());
		assertEquals(-1, tile.destDim);
		server.tick();
		assertEquals(6, tile.destDim);
		// The tile also writes destDim under the tag key DestDim.
		assertEquals(6, tile.func_189515_b(new NBTTagCompound()).func_74762_e("DestDim"));
		press("Land");
		server.tick();
		// Land sets destDim to 0 and launches, so a craft now exists in this world.
		assertEquals(0, tile.destDim);
		assertNotNull(craft(player.field_70170_p));

		// Redstone launches an east-facing controller to Earth orbit, lifting the card's box turned to world axes.
		EntityPlayerMP walker = server.addPlayer("Walker", 0);
		World world = walker.field_70170_p;
		BlockPos ground = new BlockPos(340, 64, 300);
		world.func_175656_a(ground, SpaceAgeMod.block_rocket_controller_mk1.func_176223_P().func_177226_a(RocketController.FACING, EnumFacing.EAST));
		BlockPos[] stones = {ground.func_177982_a(3, 0, 0), ground.func_177982_a(-2, 0, 0), ground.func_177982_a(0, 0, 2)};
		for (BlockPos stone : stones)
			world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		ItemStack card = new ItemStack(SpaceAgeMod.dimensions_card);
		// The box runs from (-1,0,-1) to (3,1,1) from the controller: the stone at +3 lies inside
		// and is lifted, while the stones at -2 and at z +2 lie outside and stay.
		click(walker, card, 1, ground, ground.func_177982_a(-1, 0, -1), ground.func_177982_a(3, 1, 1));
		((TileEntityRocketController) world.func_175625_s(ground)).func_70299_a(2, card);
		// Redstone under the controller sets destDim to 2 at once, before any tick.
		world.func_175656_a(ground.func_177977_b(), Blocks.field_150451_bX.func_176223_P());
		assertEquals(2, ((TileEntityRocketController) world.func_175625_s(ground)).destDim);
		for (int i = 0; i < 5; i++)
			server.tick();
		assertNotNull(craft(world));
		assertSame(Blocks.field_150350_a, world.func_180495_p(stones[0]).func_177230_c());
		assertSame(Blocks.field_150348_b, world.func_180495_p(stones[1]).func_177230_c());
		assertSame(Blocks.field_150348_b, world.func_180495_p(stones[2]).func_177230_c());
		// Both crafts are flown until gone, so neither world keeps a craft.
		flyUntilGone(world, 200);
		flyUntilGone(player.field_70170_p, 200);
	}

	@Test
	public void aTwoWideCraftLaunchedByRedstoneLeavesTheBlockBesideItAndLaunchesAgainAfterLanding() {
		// Controller facing north, engine east, fuelled tanks north and south; the card's box is 2 wide, a stone stands just east of it.
		EntityPlayerMP player = server.addPlayer("Signaller", 0);
		World world = player.field_70170_p;
		World orbit = server.func_71218_a(2);
		BlockPos controller = new BlockPos(600, 64, 600);
		world.func_175656_a(controller, SpaceAgeMod.block_rocket_controller_mk1.func_176223_P());
		world.func_175656_a(controller.func_177974_f(), SpaceAgeMod.block_rocket_engine.func_176223_P());
		world.func_175656_a(controller.func_177978_c(), SpaceAgeMod.block_fuel_tank_medium.func_176223_P());
		world.func_175656_a(controller.func_177968_d(), SpaceAgeMod.block_fuel_tank_medium.func_176223_P());
		world.func_175656_a(controller.func_177982_a(2, 0, 0), Blocks.field_150348_b.func_176223_P());
		click(player, new ItemStack(Items.field_151016_H, 64), 25, controller.func_177978_c(), controller.func_177968_d());
		ItemStack card = new ItemStack(SpaceAgeMod.dimensions_card);
		// The box spans x 600..601, z 599..601 and y 64..65, so the stone at x 602 lies outside
		// it.
		click(player, card, 1, controller, controller.func_177982_a(0, 0, -1), controller.func_177982_a(1, 1, 1));
		((TileEntityRocketController) world.func_175625_s(controller)).func_70299_a(2, card);
		world.func_175656_a(controller.func_177977_b(), Blocks.field_150451_bX.func_176223_P());
		for (int i = 0; i < 5; i++)
			server.tick();
		// Four blocks are lifted: the controller, the engine and both tanks.
		assertEquals(4, craft(world).blockCount);
		assertSame(Blocks.field_150348_b, world.func_180495_p(controller.func_177982_a(2, 0, 0)).func_177230_c());

		// It comes down in orbit whole, its centre over the controller's x/z.
		int ticks = 0;
		while (craft(orbit) == null && ticks++ < 400)
			server.tick();
		flyUntilGone(orbit, 2000);
		// The box centre is set over x 600, so the 2-wide box takes x 599..600 and the controller,
		// its west column, lands at 599.
		BlockPos landed = landed(orbit, 599, 600);
		assertSame(SpaceAgeMod.block_rocket_engine, orbit.func_180495_p(landed.func_177974_f()).func_177230_c());
		assertSame(SpaceAgeMod.block_fuel_tank_medium, orbit.func_180495_p(landed.func_177978_c()).func_177230_c());
		assertSame(SpaceAgeMod.block_fuel_tank_medium, orbit.func_180495_p(landed.func_177968_d()).func_177230_c());
		// Redstone under the landed controller launches it again within one tick.
		orbit.func_175656_a(landed.func_177977_b(), Blocks.field_150451_bX.func_176223_P());
		server.tick();
		assertNotNull(craft(orbit));
		flyUntilGone(orbit, 2000);
	}

	@Test
	public void aCraftSavedInFlightFliesOnWholeWhenLoadedAgain() {
		EntityPlayerMP player = server.addPlayer("Saver", 0);
		World world = player.field_70170_p;
		World orbit = server.func_71218_a(2);
		BlockPos controller = new BlockPos(1100, 64, 400);
		build(player, controller);
		// Redstone launches the built craft, and after 20 ticks it is still in flight.
		world.func_175656_a(controller.func_177977_b(), Blocks.field_150451_bX.func_176223_P());
		for (int i = 0; i < 20; i++)
			server.tick();

		// The world is saved and loaded again: the craft and its seats come back from their tags with new entity ids.
		List<NBTTagCompound> saved = new ArrayList<NBTTagCompound>();
		// Each craft and seat is written to a tag, which must succeed, and then removed; one tick
		// later they are spawned again from those tags.
		for (Entity entity : new ArrayList<Entity>(world.field_72996_f)) {
			if (entity instanceof EntityRocketController || entity instanceof EntitySpacecraftSeat) {
				NBTTagCompound tag = new NBTTagCompound();
				assertTrue(entity.func_70039_c(tag));
				saved.add(tag);
				entity.func_70106_y();
			}
		}
		server.tick();
		for (NBTTagCompound tag : saved)
			world.func_72838_d(EntityList.func_75615_a(tag, world));
		EntityRocketController rocket = craft(world);
		// A stone placed at the reloaded craft's min corner stays in the world over the next five
		// ticks.
		BlockPos inBounds = rocket.getMin();
		world.func_175656_a(inBounds, Blocks.field_150348_b.func_176223_P());
		for (int i = 0; i < 5; i++)
			server.tick();
		assertSame(Blocks.field_150348_b, world.func_180495_p(inBounds).func_177230_c());
		int seats = 0;
		for (Entity entity : world.field_72996_f)
			if (entity instanceof EntitySpacecraftSeat && ((EntitySpacecraftSeat) entity).controller == rocket)
				seats++;
		// Both seats point to the reloaded craft as their controller, so the links are rebuilt
		// from the tags.
		assertEquals(2, seats);

		int ticks = 0;
		while (craft(orbit) == null && ticks++ < 400)
			server.tick();
		flyUntilGone(orbit, 2000);
		BlockPos landed = landed(orbit, 1100, 400);
		assertSame(SpaceAgeMod.block_rocket_engine, orbit.func_180495_p(landed.func_177976_e()).func_177230_c());
		assertSame(SpaceAgeMod.block_rocket_engine, orbit.func_180495_p(landed.func_177974_f()).func_177230_c());
		assertTrue(fuel(orbit, landed.func_177978_c()) > 0);
	}

	@Test
	public void travelBetweenOrbitsBurnsTheTransferFuel() {
		// The player is added in dimension 2 and starts away from the controller.
		EntityPlayerMP player = server.addPlayer("Traveller", 2);
		World orbit = player.field_70170_p;
		World moonOrbit = server.func_71218_a(4);
		BlockPos controller = new BlockPos(500, 100, 500);
		build(player, controller);
		ItemStack travel = new ItemStack(SpaceAgeMod.travel_card);
		travel.func_77982_d(new NBTTagCompound());
		travel.func_77978_p().func_74757_a("containsData", true);
		travel.func_77978_p().func_74768_a("targetDimension", 4);
		((TileEntityRocketController) orbit.func_175625_s(controller)).func_70299_a(1, travel);
		// Pressed from beyond reach the button does nothing; within reach (outside the craft) it launches.
		SpaceAgeMod.network.sendToServer(new PacketRocketController(3, 500, 100, 500));
		server.tick();
		server.tick();
		assertNull(craft(orbit));
		// At (505.5,100,500.5) the player is within reach and outside the 3x3x2 box, so the craft
		// leaves without them.
		player.func_70107_b(505.5D, 100.0D, 500.5D);
		SpaceAgeMod.network.sendToServer(new PacketRocketController(3, 500, 100, 500));

		double before = 0.0D;
		int ticks = 0;
		// before keeps the craft's fuel from its last tick in orbit, so it holds the value from
		// just before the transfer.
		while (craft(moonOrbit) == null && ticks++ < 1000) {
			if (craft(orbit) != null)
				before = craft(orbit).fuel;
			server.tick();
		}
		// Engines rest above 0.5 per tick; the transfer takes (2 x 1 + 2 x 0.166 + |10 - 11|) x 6 blocks = 19.
		assertEquals(before - 19, craft(moonOrbit).fuel, 1e-9);
		flyUntilGone(moonOrbit, 2000);
		// The column at x 500, z 499 is scanned upward for the first medium tank, and the tank two
		// blocks south of it must hold the same fuel.
		BlockPos tank = new BlockPos(500, 0, 499);
		while (tank.func_177956_o() < 255 && moonOrbit.func_180495_p(tank).func_177230_c() != SpaceAgeMod.block_fuel_tank_medium)
			tank = tank.func_177984_a();
		assertEquals(fuel(moonOrbit, tank), fuel(moonOrbit, tank.func_177982_a(0, 0, 2)), 0.0D);
	}

	@Test
	public void localModeLandsAtTheCoordinateCardsXZ() {
		EntityPlayerMP player = server.addPlayer("Local", 2);
		World orbit = player.field_70170_p;
		BlockPos controller = new BlockPos(700, 100, 500);
		TileEntityRocketController tile = build(player, controller);
		ItemStack card = new ItemStack(SpaceAgeMod.coordinate_card);
		// The coordinate card is clicked twice on (650,100,660), whose x/z the craft must land at,
		// and it goes in slot 0.
		click(player, card, 2, new BlockPos(650, 100, 660));
		tile.func_70299_a(0, card);
		// buttonPress(2) is called on the tile directly, with no screen open.
		tile.buttonPress(2);
		flyUntilGone(orbit, 3000);
		assertFalse(SpaceAgeMod.block_rocket_controller_mk1 == orbit.func_180495_p(controller).func_177230_c());
		int y = landed(orbit, 650, 660).func_177956_o();
		assertTrue(y > 90 && y <= 100);
		// The craft stays in orbit, and no craft reaches dimension 0.
		assertNull(craft(server.func_71218_a(0)));
	}

	@Test
	public void landingOnEarthCrashesUnlessThePilotFiresTheEngines() {
		EntityPlayerMP pilot = server.addPlayer("Lander", 2);
		World orbit = pilot.field_70170_p;
		World earth = server.func_71218_a(0);
		Item[] suit = {SpaceAgeMod.space_boots, SpaceAgeMod.space_leggings, SpaceAgeMod.space_chestplate, SpaceAgeMod.space_helmet};
		// EntityEquipmentSlot.values() lists the hands first, so indexes 2 to 5 take boots,
		// leggings, chestplate and helmet in that order.
		for (int i = 0; i < 4; i++)
			pilot.func_184201_a(EntityEquipmentSlot.values()[i + 2], new ItemStack(suit[i]));
		pilot.func_184582_a(EntityEquipmentSlot.CHEST).func_77982_d(new NBTTagCompound());
		pilot.func_184582_a(EntityEquipmentSlot.CHEST).func_77978_p().func_74768_a("oxygen", 2000);
		// Each tile's buttonPress(2) launches its craft, and the pilot is then put inside the
		// first craft at x 800.
		build(pilot, new BlockPos(800, 100, 800)).buttonPress(2);
		build(pilot, new BlockPos(900, 100, 800)).buttonPress(2);
		pilot.func_70107_b(799.5D, 101.0D, 801.5D);

		// On Earth the pilot holds jump (fire) while falling faster than 0.3 per tick and the rotate right key for 18 ticks.
		int turns = 0;
		// The loop runs at least 100 ticks and stops once neither world has a craft, or after 3000
		// ticks.
		for (int ticks = 0; ticks < 3000 && (ticks < 100 || craft(orbit) != null || craft(earth) != null); ticks++) {
			server.tick();
			EntitySpacecraftSeat seat = (EntitySpacecraftSeat) pilot.func_184187_bx();
			// Keys act only on Earth, and only once the craft has lived more than 5 ticks.
			boolean piloting = seat != null && pilot.field_71093_bK == 0 && seat.controller.field_70173_aa > 5;
			KeyBinding.func_74510_a(Keyboard.KEY_SPACE, piloting && seat.controller.field_70181_x < -0.3D);
			// X is held for the first 18 piloting ticks only, which turns the craft a quarter to
			// the right.
			KeyBinding.func_74510_a(Keyboard.KEY_X, piloting && turns++ < 18);
		}
		// The piloted craft stands on the ground turned a quarter right: the engines now north and south of the controller, which faces east.
		BlockPos landed = new BlockPos(800, 64, 800);
		assertSame(SpaceAgeMod.block_rocket_controller_mk1, earth.func_180495_p(landed).func_177230_c());
		assertSame(EnumFacing.EAST, earth.func_180495_p(landed).func_177229_b(RocketController.FACING));
		assertSame(SpaceAgeMod.block_rocket_engine, earth.func_180495_p(landed.func_177978_c()).func_177230_c());
		assertSame(SpaceAgeMod.block_fuel_tank_medium, earth.func_180495_p(landed.func_177974_f()).func_177230_c());
		// The other hit the ground at full speed and blew up with the ground under it.
		for (int y = 40; y < 256; y++)
			assertFalse(SpaceAgeMod.block_rocket_controller_mk1 == earth.func_180495_p(new BlockPos(900, y, 800)).func_177230_c());
		assertSame(Blocks.field_150350_a, earth.func_180495_p(new BlockPos(900, 63, 800)).func_177230_c());
	}
}
