// Stand-in for the host class net.minecraft.client.gui.FontRenderer (Minecraft/Forge), written from its callers.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing: keeps every string it is asked to draw, in order, for readers such as tests. */
public class FontRenderer {
	public final List<String> drawn = new ArrayList<String>();

	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(text);
		// Fixed 6-pixel width per character.
		return x + 6 * text.length();
	}
}
