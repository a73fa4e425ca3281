// Stand-in for the host class net.minecraftforge.fml.client.registry.ClientRegistry (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	/** Adds a mod's key to the client's controls screen, which the stand-in has none of; the binding follows the input from its construction. */
	public static void registerKeyBinding(KeyBinding key) {
	}
}
