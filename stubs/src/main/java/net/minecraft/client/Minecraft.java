// Stand-in for the host class net.minecraft.client.Minecraft (Minecraft/Forge), written from its callers.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
	/** Scaled GUI size the stand-in gives every screen (an 854x480 window at GUI scale 2). */
	public static final int GUI_WIDTH = 427;
	public static final int GUI_HEIGHT = 240;

	private static final Minecraft INSTANCE = new Minecraft();

	public EntityPlayer field_71439_g;
	public GuiScreen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final GameSettings field_71474_y = new GameSettings();
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final RenderManager renderManager = new RenderManager(textureManager);

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** One client tick between a START and an END ClientTickEvent; the stand-in has nothing else to run there. */
	public void func_71407_l() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/**
	 * Unlike the game, the old screen gets no onGuiClosed call, and the size is fixed rather than
	 * taken from the window.
	 */
	public void func_147108_a(GuiScreen screen) {
		this.field_71462_r = screen;
		if (screen != null) {
			screen.setWorldAndResolution(this, GUI_WIDTH, GUI_HEIGHT);
		}
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public ItemRenderer func_175597_ag() {
		return itemRenderer;
	}

	public RenderManager getRenderManager() {
		return renderManager;
	}
}
