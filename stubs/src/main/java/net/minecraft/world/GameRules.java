// Stand-in for the host class net.minecraft.world.GameRules (Minecraft/Forge), written from its callers.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

/** Named rules of a world, kept as strings, with the game's usual defaults. */
public class GameRules {
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules() {
		// Fewer rules than the game; others read false or 0.
		this.func_82764_b("doTileDrops", "true");
		this.func_82764_b("doMobLoot", "true");
		this.func_82764_b("doMobSpawning", "true");
		this.func_82764_b("doFireTick", "true");
		this.func_82764_b("doDaylightCycle", "true");
		this.func_82764_b("mobGriefing", "true");
		this.func_82764_b("keepInventory", "false");
		this.func_82764_b("randomTickSpeed", "3");
	}

	public void func_82764_b(String name, String value) {
		this.rules.put(name, value);
	}

	public boolean func_82766_b(String name) {
		return Boolean.parseBoolean(this.rules.get(name));
	}

	public int func_180263_c(String name) {
		try {
			return Integer.parseInt(this.rules.get(name));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
