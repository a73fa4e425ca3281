// Stand-in for the host class net.minecraft.client.settings.GameSettings (Minecraft/Forge), written from its callers.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

/** The client's options: the movement and jump keys on their default keys. */
public class GameSettings {
	public final KeyBinding field_74351_w = new KeyBinding("key.forward", Keyboard.KEY_W, "key.categories.movement");
	public final KeyBinding field_74370_x = new KeyBinding("key.left", Keyboard.KEY_A, "key.categories.movement");
	public final KeyBinding field_74368_y = new KeyBinding("key.back", Keyboard.KEY_S, "key.categories.movement");
	public final KeyBinding field_74366_z = new KeyBinding("key.right", Keyboard.KEY_D, "key.categories.movement");
	public final KeyBinding field_74314_A = new KeyBinding("key.jump", Keyboard.KEY_SPACE, "key.categories.movement");
}
