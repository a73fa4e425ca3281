// Stand-in for the host class net.minecraft.client.gui.GuiButton (Minecraft/Forge), written from its callers.
package net.minecraft.client.gui;

public class GuiButton {
	public int field_146127_k;
	public boolean field_146124_l = true;
	public boolean visible = true;
	public int x;
	public int y;
	public int width;
	public int height;
	public String displayString;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.displayString = text;
	}

	/** True when the button is enabled, visible and the point lies on it. */
	public boolean mousePressed(int mouseX, int mouseY) {
		return field_146124_l && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
}
