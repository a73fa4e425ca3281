// Stand-in for the host class net.minecraft.world.storage.WorldInfo (Minecraft/Forge), written from its callers.
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameRules;

/** Seed, generator options, difficulty and game rules shared by the worlds of a server. */
public class WorldInfo {
	private final long seed;
	private final String generatorOptions;
	private final GameRules gameRules = new GameRules();
	/**
	 * Fixed at NORMAL here; Minecraft's WorldInfo reads the difficulty from the save and can
	 * change it.
	 */
	private final EnumDifficulty difficulty = EnumDifficulty.NORMAL;

	public WorldInfo(long seed, String generatorOptions) {
		this.seed = seed;
		this.generatorOptions = generatorOptions;
	}

	public long func_76063_b() {
		return this.seed;
	}

	public String func_82571_y() {
		return this.generatorOptions;
	}

	public GameRules func_82574_x() {
		return this.gameRules;
	}

	public EnumDifficulty func_176130_y() {
		return this.difficulty;
	}
}
