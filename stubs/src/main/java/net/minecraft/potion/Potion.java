// Stand-in for the host class net.minecraft.potion.Potion (Minecraft/Forge), written from its callers.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

/** A potion kind, found by its numeric id as the game numbers them (1 speed, 3 haste, 5 strength ...). */
public class Potion {
	private static final Map<Integer, Potion> BY_ID = new HashMap<Integer, Potion>();

	private final String name;

	protected Potion(String name) {
		this.name = name;
	}

	public static Potion func_188412_a(int id) {
		return BY_ID.get(id);
	}

	public String toString() {
		return "effect." + this.name;
	}

	private static void register(int id, String name) {
		BY_ID.put(id, new Potion(name));
	}

	static {
		String[] names = { "moveSpeed", "moveSlowdown", "digSpeed", "digSlowDown", "damageBoost", "heal", "harm", "jump",
				"confusion", "regeneration", "resistance", "fireResistance", "waterBreathing", "invisibility", "blindness",
				"nightVision", "hunger", "weakness", "poison", "wither", "healthBoost", "absorption", "saturation",
				"glowing", "levitation", "luck", "unluck" };
		for (int i = 0; i < names.length; i++) {
			register(i + 1, names[i]);
		}
	}
}
