/*
 * Client screen for a telescope block that lets the player step through planets visible from the
 * current planet and ask the server to record one of them. The constructor builds the visible list
 * once from SpaceAgeMod.planetData. planetListIndex selects the shown entry and is moved only by
 * the arrow buttons, which wrap around. Each foreground draw shows that planet's icon and rebuilds
 * the buttons, and the record button sends a PacketTelescope carrying a dimension id and the
 * telescope's block position.
 */
package core.client.gui;

import core.PlanetData;
import core.SpaceAgeMod;
import core.inventory.ContainerTelescope;
import core.network.PacketTelescope;


import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(value = Side.CLIENT)
public class GuiTelescope extends GuiContainer {
	
	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("space:textures/gui/telescope.png");
	private static final ResourceLocation MOON_TEXTURE = new ResourceLocation("space:textures/environment/moon_one_phase.png");

	/**
	 * Filled once in the constructor and never changed afterwards. When it is empty the screen
	 * draws only its title and no buttons.
	 */
	List<PlanetData> viewablePlanets = new ArrayList<PlanetData>();
	
	private IInventory playerInventory;
	private GuiButton recordData;
	private GuiButton previousPlanet;
	private GuiButton nextPlanet;
	private int planetListIndex = 0;
	private int x;
	private int y;
	private int z;

	public GuiTelescope(InventoryPlayer playerInv, IInventory inventory, TileEntity telescope) {
		super(new ContainerTelescope(playerInv, inventory));
		this.field_147000_g = 222;
		this.playerInventory = playerInv;
		
		x = telescope.func_174877_v().func_177958_n();
		y = telescope.func_174877_v().func_177956_o();
		z = telescope.func_174877_v().func_177952_p();
		
		// Planets other than the current one that lie close enough on the x axis are visible
		for (int i = 0; i < SpaceAgeMod.planetData.size(); i++)
		{
			PlanetData planet = SpaceAgeMod.planetData.get(i);
			PlanetData currentPlanet = SpaceAgeMod.getPlanetDataByDimensionID(telescope.func_145831_w().field_73011_w.getDimension());
			// The current planet is looked up from the dimension of the telescope's world and is
			// excluded by its dimension id.
			if (planet.getDimensionID() != currentPlanet.getDimensionID())
			{
				// The distance test is strict: with the current planet at x 10, a planet at x 17
				// differs by 7 and is kept, while one at x 18 differs by 8 and is left out.
				if (Math.abs(planet.getXPos() - currentPlanet.getXPos()) < 8)
				{
					viewablePlanets.add(planet);
				}
			}
		}
	}

	protected void func_146979_b(int mouseX, int mouseY)
	{
		field_146289_q.func_78276_b((this.playerInventory.func_145818_k_() ? this.playerInventory.func_70005_c_() : I18n.func_135052_a(this.playerInventory.func_70005_c_(), new Object[0])), 8, this.field_147000_g - 94, 4210752);
		if (viewablePlanets.isEmpty())
			return;
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		
		// The planet named Moon uses a fixed texture; every other planet binds the icon its data
		// supplies.
		if ("Moon".equals(viewablePlanets.get(this.planetListIndex).getName()))
			field_146297_k.func_110434_K().func_110577_a(MOON_TEXTURE);
		else
			field_146297_k.func_110434_K().func_110577_a(viewablePlanets.get(this.planetListIndex).getIcon());
        // Foreground coordinates are relative to the panel's top-left corner, so a 64 by 64 region
        // taken from texture position 96, 96 lands at 56, 20 inside the panel.
        this.func_73729_b(56, 20, 96, 96, 64, 64);
        this.field_146292_n.clear();
		this.field_146292_n.add(recordData = new GuiButton(1, (this.field_146294_l - this.field_146999_f) / 2 + 32, this.field_147009_r + 106, this.field_146999_f - 96, 20, "Record Data"));
		this.field_146292_n.add(previousPlanet = new GuiButton(2, (this.field_146294_l - this.field_146999_f) / 2 + 120, this.field_147009_r + 106, this.field_146999_f / 10, 20, "<"));
		this.field_146292_n.add(nextPlanet = new GuiButton(3, (this.field_146294_l - this.field_146999_f) / 2 + 144, this.field_147009_r + 106, this.field_146999_f / 10, 20, ">"));
		// Negative dimension ids leave the record button disabled, and the click handler ignores
		// disabled buttons.
		if (viewablePlanets.get(this.planetListIndex).getDimensionID() < 0)
			recordData.field_146124_l = false;
		
	}

	@Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);
        int left = (this.field_146294_l - this.field_146999_f) / 2;
        int top = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(left, top, 0, 0, this.field_146999_f, 125);
        this.func_73729_b(left, top+125, 0, 126, this.field_146999_f, 96);
    }
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if (button.field_146124_l)
		{
			switch (button.field_146127_k)
			{
			case 1:
				// Dimension 0 records SpaceAgeMod.earthOrbitDimID. Any other planet sends its
				// dimension id plus one, so a planet in dimension 5 sends 6.
				if (viewablePlanets.get(this.planetListIndex).getDimensionID() == 0)
				{
					SpaceAgeMod.network.sendToServer(new PacketTelescope(SpaceAgeMod.earthOrbitDimID, x, y, z));
				}
				else
				{
					SpaceAgeMod.network.sendToServer(new PacketTelescope(viewablePlanets.get(this.planetListIndex).getDimensionID() + 1, x, y, z));
				}
				
				break;
				
			case 2:
				// Stepping back from index 0 wraps to the last entry, so with three planets index
				// 0 becomes 2.
				if (this.planetListIndex == 0)
					this.planetListIndex = viewablePlanets.size() - 1;
				else
				this.planetListIndex--;
				break;
				
			case 3:
				// Stepping forward from the last entry wraps to 0, so with three planets index 2
				// becomes 0.
				if (this.planetListIndex == viewablePlanets.size() - 1)
					this.planetListIndex = 0;
				else
					this.planetListIndex++;
				break;
			


			}
		}
	}
}
