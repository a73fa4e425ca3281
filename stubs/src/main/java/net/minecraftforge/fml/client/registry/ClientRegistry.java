// Stand-in for the host class net.minecraftforge.fml.client.registry.ClientRegistry (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<KeyBinding>();

	/** Adds a mod's key to the client's controls; the stand-in has no controls screen, so it is only kept. */
	public static void registerKeyBinding(KeyBinding key) {
		KEY_BINDINGS.add(key);
	}
}
