/*
 * Client-side screen of the air tank filler: it opens over an empty, slotless container, paints
 * the panel texture centred on the screen, then writes the filler's title and the player
 * inventory's label over it.
 */
package core.client.gui;

import core.inventory.ContainerAirTankFiller;
import core.tile.TileEntityAirTankFiller;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(value = Side.CLIENT)
public class GuiAirTankFiller extends GuiContainer {

	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("space:textures/gui/air_tank_filler.png");
	private InventoryPlayer playerInventory;
	private TileEntityAirTankFiller tileAirTankFiller;

	public GuiAirTankFiller(InventoryPlayer playerInv, TileEntityAirTankFiller tileAirTankFiller) {
		super(new ContainerAirTankFiller());
		this.playerInventory = playerInv;
		this.tileAirTankFiller = tileAirTankFiller;
	}

	protected void func_146979_b(int mouseX, int mouseY)
	{
		// Without a tile at the position the screen still shows the filler's default name.
		String title = this.tileAirTankFiller != null ? this.tileAirTankFiller.func_70005_c_() : "Air Tank Filler";
		field_146289_q.func_78276_b(title, 8, 6, 4210752);
		// The inventory label is shown as it is when it has a custom name; otherwise its name is
		// used as a translation key. It sits 94 pixels above the panel's bottom edge.
		field_146289_q.func_78276_b(this.playerInventory.func_145818_k_() ? this.playerInventory.func_70005_c_() : I18n.func_135052_a(this.playerInventory.func_70005_c_(), new Object[0]), 8, this.field_147000_g - 94, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);
		// Centres the panel: a 400-wide screen with a 176-wide panel gives left = (400 - 176) / 2
		// = 112, and the same rule gives top.
		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
