/*
 * Boots the mod loader and a server once, then checks that everything the mod registers can be
 * found and built again: public static blocks, items and biomes in the registries, tile entities
 * by save id, entities by name, the dimension providers, event handlers and planet data. The
 * static server is shared, so tests running in any order see one set of worlds; the overworld
 * keeps the blocks and player that earlier tests added. Each check uses the namespaced form the
 * mod id gives, so renaming an id breaks both saves and these asserts.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.entity.EntityRocketController;
import core.entity.EntitySpacecraftSeat;
import core.event.AirEvent;
import core.event.GravityEvent;
import core.tile.TileEntityAirTankFiller;
import core.tile.TileEntityFuelTank;
import core.tile.TileEntityRocketController;
import core.tile.TileEntityTelescope;
import core.world.WorldProviderPlanet;
import core.world.WorldProviderSpace;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import mars.entity.EntityMarsRat;
import mars.entity.EntityRedstoneSlime;
import mars.entity.EntitySandFox;
import mars.world.WorldProviderMars;
import mars.world.WorldProviderMarsOrbit;

import moon.entity.EntityCrawler;
import moon.entity.EntityLunalightBug;
import moon.entity.EntityRegolith;
import moon.event.LunalightBlockEvent;
import moon.world.WorldProviderMoon;
import moon.world.WorldProviderMoonOrbit;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The host loads SpaceAgeMod through its @Mod start, and everything the mod offers is
 * registered.
 */
public class SpaceAgeModTest {
	/**
	 * Set once in boot and read by every test that needs a world; tests never replace it.
	 */
	private static MinecraftServer server;

	/**
	 * Runs before any test; mods are loaded first, so the server started next builds its
	 * dimensions with the mod's providers in place.
	 */
	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		server = Loader.instance().startServer();
	}

	@Test
	public void everyBlockItemAndBiomeFieldIsRegistered() throws Exception {
		int blocks = 0;
		int items = 0;
		int biomes = 0;
		// getFields returns only public fields, and field.get(null) works only for static ones,
		// which is why instance fields are skipped first.
		for (Field field : SpaceAgeMod.class.getFields()) {
			if (!Modifier.isStatic(field.getModifiers()))
				continue;
			Object value = field.get(null);
			// Matched on the declared type, so a field typed as a Block subclass counts as a
			// block.
			if (Block.class.isAssignableFrom(field.getType())) {
				assertNotNull(field.getName(), value);
				// assertSame demands the very instance in the registry, not merely one under the
				// same name.
				assertSame(field.getName(), value, ForgeRegistries.BLOCKS.getValue(((Block)value).getRegistryName()));
				assertTrue(field.getName(), ((Block)value).getRegistryName().toString().startsWith(SpaceAgeMod.MODID + ":"));
				blocks++;
			} else if (Item.class.isAssignableFrom(field.getType())) {
				assertNotNull(field.getName(), value);
				assertSame(field.getName(), value, ForgeRegistries.ITEMS.getValue(((Item)value).getRegistryName()));
				assertTrue(field.getName(), ((Item)value).getRegistryName().toString().startsWith(SpaceAgeMod.MODID + ":"));
				items++;
			} else if (Biome.class.isAssignableFrom(field.getType())) {
				assertNotNull(field.getName(), value);
				assertSame(field.getName(), value, ForgeRegistries.BIOMES.getValue(((Biome)value).getRegistryName()));
				assertTrue(field.getName(), ((Biome)value).getRegistryName().toString().startsWith(SpaceAgeMod.MODID + ":"));
				// The numeric id is what ChunkProviderMars writes into each chunk's biome array,
				// so a biome with no id could not be saved there.
				assertTrue(field.getName(), Biome.func_185362_a((Biome)value) >= 0);
				biomes++;
			}
		}
		// Exact totals: adding or removing a public static block, item or biome field means
		// changing these numbers.
		assertEquals(25, blocks);
		assertEquals(18, items);
		assertEquals(9, biomes);
		// The mod id is the domain of the mod's own resources (textures, structures, GUI ids).
		assertEquals("space:block_telescope", SpaceAgeMod.block_telescope.getRegistryName().toString());

		// Placeable blocks come with their ItemBlock; the two air blocks do not.
		for (Block block : new Block[] {SpaceAgeMod.block_regolith, SpaceAgeMod.block_lunalight, SpaceAgeMod.block_moon_base_generator, SpaceAgeMod.block_fuel_tank_small,
				SpaceAgeMod.block_rocket_engine, SpaceAgeMod.block_rocket_controller_mk1, SpaceAgeMod.block_telescope, SpaceAgeMod.block_pressure_creator}) {
			// The item is looked up under the block's own registry name, so an ItemBlock must be
			// registered with that same name.
			Item item = ForgeRegistries.ITEMS.getValue(block.getRegistryName());
			assertTrue(block.getRegistryName().toString(), item instanceof ItemBlock);
		}
		// The two air blocks are expected to have no item under their names.
		assertNull(ForgeRegistries.ITEMS.getValue(SpaceAgeMod.block_bad_air.getRegistryName()));
		assertNull(ForgeRegistries.ITEMS.getValue(SpaceAgeMod.block_breathable_air.getRegistryName()));
	}

	@Test
	public void tileEntitiesComeWithTheirBlocks() {
		// Dimension 0; x 200, 202 and 204 keep the three blocks apart, so each position holds only
		// its own tile.
		World world = server.func_71218_a(0);
		BlockPos tank = new BlockPos(200, 70, 200);
		BlockPos controller = new BlockPos(202, 70, 200);
		BlockPos telescope = new BlockPos(204, 70, 200);
		world.func_175656_a(tank, SpaceAgeMod.block_fuel_tank_large.func_176223_P());
		world.func_175656_a(controller, SpaceAgeMod.block_rocket_controller_mk1.func_176223_P());
		world.func_175656_a(telescope, SpaceAgeMod.block_telescope.func_176223_P());
		assertTrue(world.func_175625_s(tank) instanceof TileEntityFuelTank);
		assertTrue(world.func_175625_s(controller) instanceof TileEntityRocketController);
		assertTrue(world.func_175625_s(telescope) instanceof TileEntityTelescope);

		// Each tile class is registered under its save id, so saved tiles load again.
		Object[][] ids = {{TileEntityRocketController.class, "rocket_controller"}, {TileEntityTelescope.class, "telescope"},
				{TileEntityFuelTank.class, "fuel_tank"}, {TileEntityAirTankFiller.class, "air_tank_filler"}};
		for (Object[] entry : ids) {
			NBTTagCompound nbt = new NBTTagCompound();
			// The save id is the mod id, a colon and the tile name, e.g. "space:telescope", the
			// same form a saved tile carries.
			nbt.func_74778_a("id", SpaceAgeMod.MODID + ":" + entry[1]);
			TileEntity tile = TileEntity.create(world, nbt);
			assertNotNull((String) entry[1], tile);
			// The exact class is required; a subclass would fail.
			assertSame(entry[0], tile.getClass());
		}
	}

	@Test
	public void entitiesAreRegisteredUnderTheModId() {
		World world = server.func_71218_a(0);
		Object[][] entities = {
				{EntityRocketController.class, "rocket_controller"}, {EntitySpacecraftSeat.class, "spacecraft_seat"}, {EntityRegolith.class, "regolith"},
				{EntityLunalightBug.class, "lunalight_bug"}, {EntityCrawler.class, "crawler"}, {EntityMarsRat.class, "mars_rat"},
				{EntityRedstoneSlime.class, "redstone_slime"}, {EntitySandFox.class, "sand_fox"}};
		for (Object[] entry : entities) {
			@SuppressWarnings("unchecked")
			Entity entity = EntityList.func_191304_a((Class<? extends Entity>) entry[0], world);
			assertNotNull(entry[1].toString(), entity);
			assertEquals(SpaceAgeMod.MODID + ":" + entry[1], EntityList.func_75621_b(entity));
		}
	}

	@Test
	public void dimensionsHaveTheirProviders() {
		Object[][] dimensions = {
				{2, WorldProviderSpace.class, "Earth Orbit"}, {3, WorldProviderMoon.class, "Moon"}, {4, WorldProviderMoonOrbit.class, "Moon Orbit"},
				{5, WorldProviderMars.class, "Mars"}, {6, WorldProviderMarsOrbit.class, "Mars Orbit"}};
		for (Object[] entry : dimensions) {
			// Each dimension id must give a world whose provider is exactly the listed class and
			// reports that same id.
			WorldProvider provider = server.func_71218_a((Integer) entry[0]).field_73011_w;
			assertSame(entry[1], provider.getClass());
			assertEquals(((Integer) entry[0]).intValue(), provider.getDimension());
			// The display name comes from the provider's dimension type.
			assertEquals(entry[2], provider.func_186058_p().func_186065_b());
		}
		assertEquals(2, SpaceAgeMod.earthOrbitDimID);
		assertEquals(3, SpaceAgeMod.moonDimID);
		// getGravity is declared on WorldProviderPlanet, hence the cast; 0.166 matches
		// WorldProviderMoon's value.
		assertEquals(0.166D, ((WorldProviderPlanet) server.func_71218_a(3).field_73011_w).getGravity(), 1e-9);
		assertEquals(0.376D, ((WorldProviderPlanet) server.func_71218_a(5).field_73011_w).getGravity(), 1e-9);
	}

	@Test
	public void eventHandlersAreSubscribed() {
		// AirEvent: a zombie joining Earth orbit is suited up and floats.
		World orbit = server.func_71218_a(2);
		// Spawned into dimension 2 at y 100; the checks after joining show the handler ran on that
		// join.
		EntityZombie zombie = new EntityZombie(orbit);
		zombie.func_70107_b(0.5D, 100.0D, 0.5D);
		orbit.func_72838_d(zombie);
		assertSame(SpaceAgeMod.space_chestplate, zombie.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		// The chestplate carries its air supply as an "oxygen" int in its tag, here 2000.
		assertEquals(2000, zombie.func_184582_a(EntityEquipmentSlot.CHEST).func_77978_p().func_74762_e("oxygen"));
		assertTrue(zombie.func_189652_ae());

		// GravityEvent: a player above y 256 in the overworld is moved to Earth orbit on the next tick.
		EntityPlayerMP player = server.addPlayer("Climber", 0);
		// y 300 is above the 256 threshold; one server tick is enough for the move.
		player.func_70107_b(0.5D, 300.0D, 0.5D);
		server.tick();
		assertEquals(2, player.field_71093_bK);
		// After the move the player is low in the orbit world, below y 10.
		assertTrue(player.field_70163_u < 10.0D);

		// LunalightBlockEvent changes nothing a test can see, so its subscription is checked on the bus.
		assertTrue(MinecraftForge.EVENT_BUS.isRegistered(AirEvent.class));
		assertTrue(MinecraftForge.EVENT_BUS.isRegistered(GravityEvent.class));
		assertTrue(MinecraftForge.EVENT_BUS.isRegistered(LunalightBlockEvent.class));
	}

	@Test
	public void planetDataIsFilled() {
		// Three bodies serve six dimension ids: Earth 0 and 2, the Moon 3 and 4, Mars 5 and 6.
		assertEquals(3, SpaceAgeMod.planetData.size());
		assertEquals("Earth", SpaceAgeMod.getPlanetDataByDimensionID(0).getName());
		assertEquals("Earth", SpaceAgeMod.getPlanetDataByDimensionID(2).getName());
		assertEquals("The Moon", SpaceAgeMod.getPlanetDataByDimensionID(3).getName());
		assertEquals("The Moon", SpaceAgeMod.getPlanetDataByDimensionID(4).getName());
		assertEquals("Mars", SpaceAgeMod.getPlanetDataByDimensionID(5).getName());
		assertEquals("Mars", SpaceAgeMod.getPlanetDataByDimensionID(6).getName());
		// The orbit id gives the same body data, so its gravity is the Moon's 0.166.
		assertEquals(0.166D, SpaceAgeMod.getPlanetDataByDimensionID(4).getGravity(), 1e-9);
	}
}
