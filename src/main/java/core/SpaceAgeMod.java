/*
 * Sets the mod up over the three Forge load phases and keeps what it creates in static fields that
 * the blocks, items and packets read. preInit creates and registers the blocks (most with an item
 * form), items, tile entities, entities, biomes, achievements and the network channel, plus
 * renderers and controls on the client. init registers the five dimensions, the GUI handler and
 * the air, gravity and lunalight handlers, and postInit builds the planet list. The phases run in
 * that order, so preInit's fields are filled when init and postInit use them, and the planet list
 * stays empty until postInit.
 */
package core;

import core.block.AluOre;
import core.block.BadAir;
import core.block.BlockFuelTank;
import core.block.BlockRocketEngine;
import core.block.BlockTelescope;
import core.block.BreathableAir;
import core.block.PressureCreator;
import core.block.PressureCreatorUsed;
import core.block.RocketController;
import core.client.gui.GuiHandler;
import core.entity.EntityRocketController;
import core.entity.EntitySpacecraftSeat;
import core.event.AirEvent;
import core.event.GravityEvent;
import core.event.SpacecraftControlEvent;
import core.item.AirTankItem;
import core.item.ItemCoordinateCard;
import core.item.ItemDimensionsCard;
import core.item.ItemSpaceArmor;
import core.item.ItemTransferCalculator;
import core.item.ItemTravelCard;
import core.item.MobContainer;
import core.network.HandlerPacketRocketController;
import core.network.HandlerPacketSpacecraftControl;
import core.network.HandlerPacketTelescope;
import core.network.PacketRocketController;
import core.network.PacketSpacecraftControl;
import core.network.PacketTelescope;
import core.tile.TileEntityAirTankFiller;
import core.tile.TileEntityFuelTank;
import core.tile.TileEntityRocketController;
import core.tile.TileEntityTelescope;
import core.world.WorldProviderSpace;

import java.util.ArrayList;
import java.util.List;

import mars.client.renderer.RenderMarsRat;
import mars.client.renderer.RenderRedstoneSlime;
import mars.client.renderer.RenderSandFox;
import mars.entity.EntityMarsRat;
import mars.entity.EntityRedstoneSlime;
import mars.entity.EntitySandFox;
import mars.item.ItemPowerSuit;
import mars.world.BiomeGenBaseMars;
import mars.world.BiomeGenMarsDryOcean;
import mars.world.BiomeGenMarsDryRiver;
import mars.world.BiomeGenMarsMountains;
import mars.world.BiomeGenMarsPlains;
import mars.world.WorldProviderMars;
import mars.world.WorldProviderMarsOrbit;

import moon.block.BlockLunalight;
import moon.block.BlockTenebris;
import moon.block.IcyRegolith;
import moon.block.LunalightBugNest;
import moon.block.LunalightEgg;
import moon.block.MoonBaseGenerator;
import moon.block.MoonLamp;
import moon.block.MoonSoil;
import moon.block.OrangeMoonSoil;
import moon.client.model.ModelCrawler;
import moon.client.renderer.RenderEntityRegolith;
import moon.entity.EntityCrawler;
import moon.entity.EntityLunalightBug;
import moon.entity.EntityRegolith;
import moon.event.LunalightBlockEvent;
import moon.world.BiomeGenBaseMoon;
import moon.world.BiomeGenLunarHighlands;
import moon.world.BiomeGenLunarMare;
import moon.world.BiomeGenLunarMidlands;
import moon.world.WorldProviderMoon;
import moon.world.WorldProviderMoonOrbit;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.stats.Achievement;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's start: creates and registers the blocks, items, tile entities, entities, biomes and
 * dimensions, the network channel, the GUI handler and the event handlers, and holds the planet
 * data used by the telescope, the transfer calculator and the spacecraft.
 */
@Mod(modid = SpaceAgeMod.MODID, name = "Space Age", version = "1.0")
public class SpaceAgeMod {
	/**
	 * Namespace for every registry name, the tile entity ids, the channel name and the achievement
	 * keys. Renaming it renames all of them, and saved worlds look objects up by these names.
	 */
	public static final String MODID = "space";

	/**
	 * Filled by Forge with the loaded mod object; the blocks pass it to openGui so that GUI ids 1
	 * and 2 reach this mod's GuiHandler.
	 */
	@Mod.Instance(MODID)
	public static SpaceAgeMod instance;

	/**
	 * Null until preInit creates the channel, so nothing may send through it earlier.
	 */
	public static SimpleNetworkWrapper network;

	/** Earth orbit; every other orbit is its body's dimension id plus one. */
	public static int earthOrbitDimID = 2;
	/**
	 * Moon surface id; its orbit is registered as moonDimID + 1 = 4. Mars and its orbit use the
	 * literals 5 and 6 in init and 5 again in postInit, so changing one of those means changing
	 * the others.
	 */
	public static int moonDimID = 3;

	/** Earth, the Moon and Mars, filled in postInit. */
	public static List<PlanetData> planetData = new ArrayList<PlanetData>();

	//Blocks
	public static Block block_breathable_air;
	/**
	 * Each block field stays null until preInit, and other classes compare blocks against these
	 * fields by identity (bad air looks for block_breathable_air), so they must be set before any
	 * world ticks.
	 */
	public static Block block_bad_air;
	public static Block block_air_generator;
	public static Block block_pressure_creator;
	public static Block block_pressure_creator_used;
	public static Block block_alu_ore;
	public static Block block_crystaline_redstone_ore;
	public static Block block_regolith;
	public static Block block_balsaltic_regolith;
	public static Block block_orange_regolith;
	public static Block block_icy_regolith;
	public static Block block_moon_lamp;
	public static Block block_tenebris;
	public static Block block_lunalight;
	public static Block block_lunalight_bug_nest;
	public static Block block_lunalight_egg;
	public static Block block_moon_base_generator;
	public static Block block_moonshroom;
	public static Block block_mars_bush;
	/**
	 * The three tanks share one class and differ only in the number passed in preInit: 100, 500
	 * and 1000.
	 */
	public static Block block_fuel_tank_small;
	public static Block block_fuel_tank_medium;
	public static Block block_fuel_tank_large;
	public static Block block_rocket_engine;
	public static Block block_rocket_controller_mk1;
	public static Block block_telescope;

	//Items
	public static Item air_tank;
	public static Item space_helmet;
	public static Item space_chestplate;
	public static Item space_leggings;
	public static Item space_boots;
	public static Item power_suit_helmet;
	public static Item power_suit_chestplate;
	public static Item power_suit_leggings;
	public static Item power_suit_boots;
	/**
	 * Gravity boots and the jetpack are plain ItemArmor with no class of their own here.
	 */
	public static Item gravity_boots;
	public static Item jetpack;
	/**
	 * RocketController accepts a card stack only when its item is exactly dimensions_card or
	 * coordinate_card.
	 */
	public static Item dimensions_card;
	public static Item coordinate_card;
	public static Item travel_card;
	public static Item transfer_calculator;
	public static Item mob_container;
	public static Item lunalight_item;
	public static Item redstone_gel;

	//Biomes
	public static Biome biome_lunar_highlands;
	/**
	 * Set in preInit; lunar_ice and mars_ice are the only biomes built directly from the base
	 * biome classes.
	 */
	public static Biome biome_lunar_midlands;
	public static Biome biome_lunar_mare;
	public static Biome biome_lunar_ice;
	public static Biome biome_mars_plains;
	public static Biome biome_mars_mountains;
	public static Biome biome_mars_dry_ocean;
	public static Biome biome_mars_dry_river;
	public static Biome biome_mars_ice;

	//Achievements
	public static Achievement achievementRocket;
	/**
	 * Rocket, orbit, moon and orange form a chain through each one's parent argument; container
	 * has no parent and stands alone.
	 */
	public static Achievement achievementOrbit;
	public static Achievement achievementMoon;
	public static Achievement achievementOrange;
	public static Achievement achievementContainer;

	/**
	 * Order matters: achievements take blocks and items as icons and an earlier achievement as
	 * parent, so they are built after both, each after its parent.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		//Blocks
		block_breathable_air = registerBlock(new BreathableAir(), "block_breathable_air", false);
		// The air blocks get no item form, so they only appear when placed by code, such as bad
		// air spreading into breathable air.
		block_bad_air = registerBlock(new BadAir(), "block_bad_air", false);
		// registerBlock hands back the block it was given, so creating, naming, registering and
		// storing happen in one statement.
		block_air_generator = registerBlock(new Block(Material.field_151573_f), "block_air_generator", true);
		block_pressure_creator = registerBlock(new PressureCreator(0, false), "block_pressure_creator", true);
		// Only the unused pressure creator is registered with an ItemBlock; the used one has no
		// item form.
		block_pressure_creator_used = registerBlock(new PressureCreatorUsed(0, true), "block_pressure_creator_used", false);
		block_alu_ore = registerBlock(new AluOre(Material.field_151576_e), "block_alu_ore", true);
		block_crystaline_redstone_ore = registerBlock(new Block(Material.field_151576_e), "block_crystaline_redstone_ore", true);
		block_regolith = registerBlock(new MoonSoil(Material.field_151595_p), "block_regolith", true);
		block_balsaltic_regolith = registerBlock(new MoonSoil(Material.field_151595_p), "block_balsaltic_regolith", true);
		block_orange_regolith = registerBlock(new OrangeMoonSoil(Material.field_151595_p), "block_orange_regolith", true);
		block_icy_regolith = registerBlock(new IcyRegolith(Material.field_151595_p), "block_icy_regolith", true);
		block_moon_lamp = registerBlock(new MoonLamp(Material.field_151592_s), "block_moon_lamp", true);
		block_tenebris = registerBlock(new BlockTenebris(Material.field_151576_e), "block_tenebris", true);
		block_lunalight = registerBlock(new BlockLunalight(Material.field_151592_s), "block_lunalight", true);
		block_lunalight_bug_nest = registerBlock(new LunalightBugNest(), "block_lunalight_bug_nest", true);
		block_lunalight_egg = registerBlock(new LunalightEgg(), "block_lunalight_egg", true);
		block_moon_base_generator = registerBlock(new MoonBaseGenerator(Material.field_151573_f), "block_moon_base_generator", true);
		block_moonshroom = registerBlock(new Block(Material.field_151585_k), "block_moonshroom", true);
		block_mars_bush = registerBlock(new Block(Material.field_151585_k), "block_mars_bush", true);
		block_fuel_tank_small = registerBlock(new BlockFuelTank(100), "block_fuel_tank_small", true);
		block_fuel_tank_medium = registerBlock(new BlockFuelTank(500), "block_fuel_tank_medium", true);
		block_fuel_tank_large = registerBlock(new BlockFuelTank(1000), "block_fuel_tank_large", true);
		// One engine gives thrust 200 and uses 1.0 fuel per firing tick, so a craft with three
		// engines sums to thrust 600 and burns 3.0 per tick.
		block_rocket_engine = registerBlock(new BlockRocketEngine(200, 1.0D), "block_rocket_engine", true);
		block_rocket_controller_mk1 = registerBlock(new RocketController(), "block_rocket_controller_mk1", true);
		block_telescope = registerBlock(new BlockTelescope(), "block_telescope", true);

		//Items
		air_tank = registerItem(new AirTankItem(), "air_tank");
		// Space suit pieces use the iron material and the power suit pieces below use diamond.
		// Each passes 0 as render index, so the pieces differ only by slot.
		space_helmet = registerItem(new ItemSpaceArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.HEAD), "space_helmet");
		space_chestplate = registerItem(new ItemSpaceArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.CHEST), "space_chestplate");
		space_leggings = registerItem(new ItemSpaceArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.LEGS), "space_leggings");
		space_boots = registerItem(new ItemSpaceArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.FEET), "space_boots");
		power_suit_helmet = registerItem(new ItemPowerSuit(ItemArmor.ArmorMaterial.DIAMOND, 0, EntityEquipmentSlot.HEAD), "power_suit_helmet");
		power_suit_chestplate = registerItem(new ItemPowerSuit(ItemArmor.ArmorMaterial.DIAMOND, 0, EntityEquipmentSlot.CHEST), "power_suit_chestplate");
		power_suit_leggings = registerItem(new ItemPowerSuit(ItemArmor.ArmorMaterial.DIAMOND, 0, EntityEquipmentSlot.LEGS), "power_suit_leggings");
		power_suit_boots = registerItem(new ItemPowerSuit(ItemArmor.ArmorMaterial.DIAMOND, 0, EntityEquipmentSlot.FEET), "power_suit_boots");
		gravity_boots = registerItem(new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.FEET), "gravity_boots");
		jetpack = registerItem(new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.CHEST), "jetpack");
		dimensions_card = registerItem(new ItemDimensionsCard(), "dimensions_card");
		coordinate_card = registerItem(new ItemCoordinateCard(), "coordinate_card");
		travel_card = registerItem(new ItemTravelCard(), "travel_card");
		transfer_calculator = registerItem(new ItemTransferCalculator(), "transfer_calculator");
		mob_container = registerItem(new MobContainer(), "mob_container");
		lunalight_item = registerItem(new Item(), "lunalight_item");
		redstone_gel = registerItem(new Item(), "redstone_gel");

		//Tile entities
		GameRegistry.registerTileEntity(TileEntityRocketController.class, MODID + ":rocket_controller");
		GameRegistry.registerTileEntity(TileEntityTelescope.class, MODID + ":telescope");
		GameRegistry.registerTileEntity(TileEntityFuelTank.class, MODID + ":fuel_tank");
		GameRegistry.registerTileEntity(TileEntityAirTankFiller.class, MODID + ":air_tank_filler");

		//Entities
		registerEntity(EntityRocketController.class, "rocket_controller", 0, 256, 1, true);
		registerEntity(EntitySpacecraftSeat.class, "spacecraft_seat", 1, 256, 1, true);
		registerEntity(EntityRegolith.class, "regolith", 2, 80, 3, true);
		registerEntity(EntityLunalightBug.class, "lunalight_bug", 3, 80, 3, true);
		registerEntity(EntityCrawler.class, "crawler", 4, 80, 3, true);
		registerEntity(EntityMarsRat.class, "mars_rat", 5, 80, 3, true);
		registerEntity(EntityRedstoneSlime.class, "redstone_slime", 6, 80, 3, true);
		registerEntity(EntitySandFox.class, "sand_fox", 7, 80, 3, true);

		//Biomes (after the blocks, whose states they use as top and filler blocks)
		biome_lunar_highlands = registerBiome(new BiomeGenLunarHighlands(new Biome.BiomeProperties("Lunar Highlands").func_185398_c(1.0F).func_185400_d(0.4F).func_185396_a()));
		biome_lunar_midlands = registerBiome(new BiomeGenLunarMidlands(new Biome.BiomeProperties("Lunar Midlands").func_185398_c(0.2F).func_185400_d(0.2F).func_185396_a()));
		biome_lunar_mare = registerBiome(new BiomeGenLunarMare(new Biome.BiomeProperties("Lunar Mare").func_185398_c(-0.2F).func_185400_d(0.05F).func_185396_a()));
		// registerBiome sets no registry name, so these two base-class biomes get theirs here; the
		// subclassed biomes reach registerBiome without one being set in this class.
		biome_lunar_ice = registerBiome(new BiomeGenBaseMoon(new Biome.BiomeProperties("Lunar Ice").func_185398_c(0.1F).func_185400_d(0.1F).func_185396_a()).setRegistryName("lunar_ice"));
		biome_mars_plains = registerBiome(new BiomeGenMarsPlains(new Biome.BiomeProperties("Mars Plains").func_185398_c(0.125F).func_185400_d(0.05F).func_185396_a()));
		biome_mars_mountains = registerBiome(new BiomeGenMarsMountains(new Biome.BiomeProperties("Mars Mountains").func_185398_c(1.0F).func_185400_d(0.5F).func_185396_a()));
		biome_mars_dry_ocean = registerBiome(new BiomeGenMarsDryOcean(new Biome.BiomeProperties("Mars Dry Ocean").func_185398_c(-1.0F).func_185400_d(0.1F).func_185396_a()));
		biome_mars_dry_river = registerBiome(new BiomeGenMarsDryRiver(new Biome.BiomeProperties("Mars Dry River").func_185398_c(-0.5F).func_185400_d(0.0F).func_185396_a()));
		biome_mars_ice = registerBiome(new BiomeGenBaseMars(new Biome.BiomeProperties("Mars Ice").func_185398_c(0.125F).func_185400_d(0.05F).func_185410_a(0.0F).func_185396_a()).setRegistryName("mars_ice"));

		//Achievements
		achievementRocket = new Achievement("achievement." + MODID + ".rocket", MODID + ".rocket", 0, 0, block_rocket_controller_mk1, null).func_75971_g();
		achievementOrbit = new Achievement("achievement." + MODID + ".orbit", MODID + ".orbit", 2, 0, space_helmet, achievementRocket).func_75971_g();
		achievementMoon = new Achievement("achievement." + MODID + ".moon", MODID + ".moon", 4, 0, block_regolith, achievementOrbit).func_75971_g();
		achievementOrange = new Achievement("achievement." + MODID + ".orange", MODID + ".orange", 4, 2, block_orange_regolith, achievementMoon).func_75971_g();
		achievementContainer = new Achievement("achievement." + MODID + ".container", MODID + ".container", 0, 2, mob_container, null).func_75971_g();

		//Network: every message goes from the client's screens or seat controls to the server
		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		// Discriminators 0, 1 and 2 identify the message type on the wire, so each must stay
		// unique and the same on client and server. Side.SERVER makes each handler run when the
		// server receives its packet.
		network.registerMessage(HandlerPacketTelescope.class, PacketTelescope.class, 0, Side.SERVER);
		network.registerMessage(HandlerPacketRocketController.class, PacketRocketController.class, 1, Side.SERVER);
		network.registerMessage(HandlerPacketSpacecraftControl.class, PacketSpacecraftControl.class, 2, Side.SERVER);

		// Renderers are client-only classes, and the spacecraft control handler is registered here
		// too, so a dedicated server skips both.
		if (event.getSide().isClient()) {
			registerRenderers();
			MinecraftForge.EVENT_BUS.register(new SpacecraftControlEvent());
		}
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		//Dimensions: each orbit is its body's id plus one, Earth orbit aside
		registerDimension("Earth Orbit", "_earth_orbit", earthOrbitDimID, WorldProviderSpace.class);
		registerDimension("Moon", "_moon", moonDimID, WorldProviderMoon.class);
		registerDimension("Moon Orbit", "_moon_orbit", moonDimID + 1, WorldProviderMoonOrbit.class);
		registerDimension("Mars", "_mars", 5, WorldProviderMars.class);
		// Mars orbit is 6 = Mars's 5 + 1, which is how getPlanetDataByDimensionID maps it back to
		// Mars.
		registerDimension("Mars Orbit", "_mars_orbit", 6, WorldProviderMarsOrbit.class);

		// The handler receives the ids that RocketController (1) and BlockTelescope (2) pass to
		// openGui.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());

		// Unlike the control handler in preInit, these three are registered on both sides.
		MinecraftForge.EVENT_BUS.register(new AirEvent());
		MinecraftForge.EVENT_BUS.register(new GravityEvent());
		MinecraftForge.EVENT_BUS.register(new LunalightBlockEvent());
	}

	/**
	 * Runs last; before it, planetData is empty and every dimension lookup returns null.
	 */
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// Distances are map units: Earth and Mars lie on the x axis, the Moon one unit off Earth.
		PlanetData earth = new PlanetData("Earth", null, 10.0D, 1.0D, 0);
		planetData.add(earth);
		planetData.add(new PlanetData("Moon", earth, 1.0D, 0.166D, moonDimID));
		// Mars has no parent and uses dimension 5, matching the Mars dimension registered in init.
		planetData.add(new PlanetData("Mars", null, 15.0D, 0.376D, 5));
	}

	/**
	 * The body whose surface or orbit (surface id plus one) the dimension is; Earth for the
	 * overworld (0) and Earth orbit. Null for any other dimension.
	 */
	public static PlanetData getPlanetDataByDimensionID(int dimensionID) {
		// The first matching entry wins, in the order postInit added them. For example, 2 returns
		// Earth, 4 returns the Moon (3 + 1) and 6 returns Mars (5 + 1). 1 returns null, because
		// Earth's entry never takes the plus-one test.
		for (PlanetData planet : planetData) {
			// Earth is the entry with surface id 0; its orbit is earthOrbitDimID rather than 0 +
			// 1, so it gets its own test.
			if (planet.getDimensionID() == 0) {
				if (dimensionID == 0 || dimensionID == earthOrbitDimID)
					return planet;
			}
			else if (planet.getDimensionID() == dimensionID || planet.getDimensionID() + 1 == dimensionID) {
				return planet;
			}
		}
		// Reached for the nether (-1), the end (1), any unknown id, and every id while the list is
		// still empty.
		return null;
	}

	/**
	 * Registers the block and, when it is placeable by hand, an ItemBlock with the same name.
	 */
	private static Block registerBlock(Block block, String name, boolean withItem) {
		// The name is set before registering, and the ItemBlock reuses it, so the block and its
		// item share one "space:" name in two separate registries.
		block.setRegistryName(name);
		ForgeRegistries.BLOCKS.register(block);
		if (withItem) {
			Item itemBlock = new ItemBlock(block);
			itemBlock.setRegistryName(name);
			ForgeRegistries.ITEMS.register(itemBlock);
		}
		return block;
	}

	/**
	 * Same name-then-register order as registerBlock; the item is returned so preInit can store
	 * it.
	 */
	private static Item registerItem(Item item, String name) {
		item.setRegistryName(name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}

	/**
	 * Registers the biome as given, so it must already carry its registry name.
	 */
	private static Biome registerBiome(Biome biome) {
		ForgeRegistries.BIOMES.register(biome);
		return biome;
	}

	/**
	 * Not static because registerModEntity needs this mod object.
	 */
	private void registerEntity(Class<? extends Entity> entityClass, String name, int id, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		// The registry name is "space:<name>", with the plain name also passed to
		// registerModEntity. The id only has to be unique within this mod.
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, name), entityClass, name, id, this, trackingRange, updateFrequency, sendsVelocityUpdates);
	}

	private static void registerDimension(String name, String suffix, int id, Class<? extends WorldProvider> provider) {
		// The DimensionType has to exist before DimensionManager can map the id to it, and both
		// use the same id.
		DimensionType type = DimensionType.register(name, suffix, id, provider, false);
		DimensionManager.registerDimension(id, type);
	}

	/**
	 * Client only. The crawler has a model but no renderer class of its own, so it gets a plain
	 * living renderer with its texture.
	 */
	private static void registerRenderers() {
		// Renderers are handed over as factories, so each is built later with the game's
		// RenderManager rather than while the mod loads.
		RenderingRegistry.registerEntityRenderingHandler(EntityMarsRat.class, new IRenderFactory<EntityMarsRat>() {
			public Render<? super EntityMarsRat> createRenderFor(RenderManager manager) {
				return new RenderMarsRat(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(EntityRedstoneSlime.class, new IRenderFactory<EntityRedstoneSlime>() {
			public Render<? super EntityRedstoneSlime> createRenderFor(RenderManager manager) {
				return new RenderRedstoneSlime(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(EntitySandFox.class, new IRenderFactory<EntitySandFox>() {
			public Render<? super EntitySandFox> createRenderFor(RenderManager manager) {
				return new RenderSandFox(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(EntityRegolith.class, new IRenderFactory<EntityRegolith>() {
			public Render<? super EntityRegolith> createRenderFor(RenderManager manager) {
				return new RenderEntityRegolith(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(EntityCrawler.class, new IRenderFactory<EntityCrawler>() {
			public Render<? super EntityCrawler> createRenderFor(RenderManager manager) {
				// 0.5F is the shadow size. ModelCrawler supplies the shape, and the anonymous
				// subclass only supplies the texture.
				return new RenderLiving<EntityCrawler>(manager, new ModelCrawler(), 0.5F) {
					// Created once per renderer and returned for every crawler it draws; the
					// "space:" prefix looks the path up under this mod's assets.
					private final ResourceLocation texture = new ResourceLocation("space:textures/models/crawler.png");

					protected ResourceLocation func_110775_a(EntityCrawler entity) {
						return texture;
					}
				};
			}
		});
	}
}
