// Stand-in for the host class net.minecraft.client.gui.GuiScreen (Minecraft/Forge), written from its callers.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen {
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	public boolean field_146291_p;
	protected FontRenderer field_146289_q;

	/** Host entry point: binds the screen to the client, sizes it, then runs initGui. */
	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
	}

	/** initGui */
	public void func_73866_w_() {
	}

	/** drawScreen: buttons are not drawn by the stand-in. */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	/** mouseClicked: a left click on an enabled, visible button runs actionPerformed. */
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton != 0) return;
		for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
			if (button.mousePressed(mouseX, mouseY)) {
				// Unlike the game, no click sound plays and no Forge action events surround the
				// call.
				this.func_146284_a(button);
			}
		}
	}

	/** actionPerformed */
	protected void func_146284_a(GuiButton button) throws IOException {
	}

	/** drawTexturedModalRect: nothing is drawn. */
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
	}

	/** Read access for hosts and tests. */
	public List<GuiButton> getButtons() {
		return field_146292_n;
	}
}
