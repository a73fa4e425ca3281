// Stand-in for the host class net.minecraft.client.settings.KeyBinding (Minecraft/Forge), written from its callers.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** A named key whose held state follows the keyboard; every binding made is known to the input. */
public class KeyBinding {
	private static final List<KeyBinding> BINDINGS = new ArrayList<KeyBinding>();

	private final int keyCode;
	private boolean pressed;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
		BINDINGS.add(this);
	}

	/** Keyboard input: the key with this LWJGL code goes down or up, and every binding on it follows. */
	public static void func_74510_a(int keyCode, boolean pressed) {
		for (KeyBinding binding : BINDINGS) {
			if (binding.keyCode == keyCode) {
				binding.pressed = pressed;
			}
		}
	}

	/** Whether the key is held down. */
	public boolean func_151470_d() {
		return this.pressed;
	}
}
