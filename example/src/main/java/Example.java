/*
 * Runs the mod through loading, starts a server with one added player and ticks it twenty times,
 * then prints a report. The report counts the blocks, items, biomes and entity names in the mod's
 * namespace, and lists each static dimension with its world provider class. It then prints every
 * planet entry, the body owning dimension 4, and the player's name, dimension and height.
 */
import core.PlanetData;
import core.SpaceAgeMod;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Loads the Space Age mod in the stand-in host the way the game does, starts a server with a
 * player, ticks it, and prints what the mod registered.
 */
public class Example {
	public static void main(String[] args) {
		Loader.instance().loadMods();
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP player = server.addPlayer("Example", 0);
		for (int i = 0; i < 20; i++) {
			server.tick();
		}

		int blocks = 0;
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			if (isSpaceAge(block.getRegistryName())) {
				blocks++;
			}
		}
		int items = 0;
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (isSpaceAge(item.getRegistryName())) {
				items++;
			}
		}
		int biomes = 0;
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			if (isSpaceAge(biome.getRegistryName())) {
				biomes++;
			}
		}
		int entities = 0;
		// Entity names come from EntityList rather than from a ForgeRegistries collection, and
		// they pass through the same namespace test as the registries above.
		for (ResourceLocation name : net.minecraft.entity.EntityList.func_180124_b()) {
			if (isSpaceAge(name)) {
				entities++;
			}
		}
		System.out.println("Space Age loaded: " + blocks + " blocks, " + items + " items, " + entities + " entities, " + biomes + " biomes");

		for (int id : DimensionManager.getStaticDimensionIDs()) {
			WorldServer world = server.func_71218_a(id);
			System.out.println("Dimension " + id + " (" + DimensionManager.getProviderType(id).func_186065_b() + "): " + world.field_73011_w.getClass().getName());
		}

		for (PlanetData planet : SpaceAgeMod.planetData) {
			System.out.println("Planet " + planet.getName() + ": dimension " + planet.getDimensionID() + ", gravity " + planet.getGravity()
					+ ", position (" + planet.getXPos() + ", " + planet.getYPos() + "), icon " + planet.getIcon());
		}
		// Dimension 4 is moonDimID plus one. Earth's entry only matches 0 and 2, then the Moon's
		// entry (3) matches 3 + 1 = 4, so this prints Moon.
		System.out.println("Dimension 4 belongs to " + SpaceAgeMod.getPlanetDataByDimensionID(4).getName());
		System.out.println("Player " + player.func_70005_c_() + " is in dimension " + player.field_71093_bK + " at y " + player.field_70163_u);
	}

	/**
	 * Passes only a non-null name in the mod's namespace: with MODID "space",
	 * "space:block_regolith" passes and "minecraft:stone" fails. The trailing colon keeps a
	 * namespace that merely starts with "space" from matching.
	 */
	private static boolean isSpaceAge(ResourceLocation name) {
		return name != null && name.toString().startsWith(SpaceAgeMod.MODID + ":");
	}
}
