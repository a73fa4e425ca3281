// Stand-in for the host class net.minecraft.client.resources.I18n (Minecraft/Forge), written from its callers.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

/** No language files in the stand-in: the key is its own translation, formatted with the arguments. */
public class I18n {
	public static String func_135052_a(String key, Object... args) {
		// The game formats even without arguments.
		if (args.length == 0) return key;
		try {
			return String.format(key, args);
		} catch (IllegalFormatException e) {
			return "Format error: " + key;
		}
	}
}
