/*
 * Client screen for a rocket controller block, drawing the controller's inventory over a
 * background texture split into two parts and offering launch or landing actions. The constructor
 * records the tile and its block position. Each foreground draw reads the card in slot 1, draws
 * labels and the current dimension name, and rebuilds the buttons according to whether the tile's
 * world uses WorldProviderSpace. A button click only sends a PacketRocketController with the
 * button id and the stored position to the server, which handles the action itself.
 */
package core.client.gui;

import core.SpaceAgeMod;
import core.block.RocketController;
import core.inventory.ContainerRocketController;
import core.item.ItemDimensionsCard;
import core.network.PacketRocketController;
import core.tile.TileEntityRocketController;
import core.world.WorldProviderSpace;


import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(value = Side.CLIENT)
public class GuiRocketController extends GuiContainer {

	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("space:textures/gui/rocket_controller.png");
	private static TileEntityRocketController tileRocketController;
	private RocketController blockRocketCore;
	private IInventory playerInventory;
	private IInventory inventory;
	private GuiButton launch;
	private GuiButton land;
	private GuiButton travel;
	private int x,y,z;
	int buttonXOffset = 124;
	int cardUpdate = 0;

	public GuiRocketController(InventoryPlayer playerInv, IInventory inventory, TileEntity rocketController) {
		super(new ContainerRocketController(playerInv, (TileEntityRocketController) rocketController));
		this.playerInventory = playerInv;
		this.inventory = inventory;
		this.tileRocketController = (TileEntityRocketController) rocketController;
		this.field_146291_p = true;
		// Height 222 covers the 125 plus 96 texture rows drawn in the background, and places the
		// player inventory label at 222 - 94 = 128.
		this.field_147000_g = 222;
		// The position is copied once so that button packets can name the controller block without
		// going back to the tile.
		BlockPos pos = rocketController.func_174877_v();
		x = pos.func_177958_n();
		y = pos.func_177956_o();
		z = pos.func_177952_p();
	}

	protected void func_146979_b(int mouseX, int mouseY)
	{
		//Card Info
		String xArrivalCoordinate = "Default";
		int xCoordinate = 0;
		// Coordinates are read only when slot 1 holds a dimensions card with a "space" tag
		// compound; otherwise the value stays 0 and the label stays "Default".
		if (tileRocketController.func_70301_a(1) != null && tileRocketController.func_70301_a(1).func_77973_b() == SpaceAgeMod.dimensions_card && tileRocketController.func_70301_a(1).func_179543_a("space") != null)
		{
			ItemStack stack = tileRocketController.func_70301_a(1);
			ItemDimensionsCard card = (ItemDimensionsCard) tileRocketController.func_70301_a(1).func_77973_b();
			card.createNBT(stack);
			xCoordinate = stack.func_77978_p().func_74762_e("xCoordinate");
			// The number replaces "Default" only when the card's "containsData" flag is true, so a
			// card without data still reads as the default.
			if (tileRocketController.func_70301_a(1).func_179543_a("space").func_74767_n("containsData"))
				xArrivalCoordinate = String.valueOf(xCoordinate);
		}

		String zArrivalCoordinate = "Default";
		int zCoordinate = 0;
		if (tileRocketController.func_70301_a(1) != null && tileRocketController.func_70301_a(1).func_77973_b() == SpaceAgeMod.dimensions_card && tileRocketController.func_70301_a(1).func_179543_a("space") != null)
		{
			ItemStack stack = tileRocketController.func_70301_a(1);
			ItemDimensionsCard card = (ItemDimensionsCard) tileRocketController.func_70301_a(1).func_77973_b();
			card.createNBT(stack);
			zCoordinate = stack.func_77978_p().func_74762_e("zCoordinate");
			if (tileRocketController.func_70301_a(1).func_179543_a("space").func_74767_n("containsData"))
				zArrivalCoordinate = String.valueOf(zCoordinate);
		}

		field_146289_q.func_78276_b(this.inventory.func_145818_k_() ? this.inventory.func_70005_c_() : I18n.func_135052_a(this.inventory.func_70005_c_(), new Object[0]), 8, 6, 4210752);
		field_146289_q.func_78276_b(this.playerInventory.func_145818_k_() ? this.playerInventory.func_70005_c_() : I18n.func_135052_a(this.playerInventory.func_70005_c_(), new Object[0]), 8, this.field_147000_g - 94, 4210752);
		field_146289_q.func_78276_b("Coordinate Card", 32, 64, 4210752);
		field_146289_q.func_78276_b("Space Travel Card", 32, 86, 4210752);
		field_146289_q.func_78276_b("Dimensions Settings Card", 32, 108, 4210752);
		// The location label uses the dimension type name of the tile's own world.
		String currentDimensionName = tileRocketController.func_145831_w().field_73011_w.func_186058_p().func_186065_b();
		field_146289_q.func_78276_b("Location: " + currentDimensionName, 6, 46, 4210752);

		//Buttons
		field_146292_n.clear();


		// The button list is cleared and rebuilt on every foreground draw, so the choice between
		// Land/Travel and Launch follows the tile's world each frame. With the default panel width
		// of 176, Land and Travel are each 80 wide at left + 6 and left + 90, and Launch spans 164
		// from left + 6.
		if (tileRocketController.func_145831_w().field_73011_w instanceof WorldProviderSpace)
		{
			this.field_146292_n.add(land = new GuiButton(2, (this.field_146294_l - this.field_146999_f) / 2 + 6, this.field_147009_r + 18, this.field_146999_f/2 - 8, 20, "Land"));
			this.field_146292_n.add(travel = new GuiButton(3, (this.field_146294_l - this.field_146999_f) / 2 + this.field_146999_f/2 + 2, this.field_147009_r + 18, this.field_146999_f/2 - 8, 20, "Travel"));

		}
		else
			this.field_146292_n.add(launch = new GuiButton(1, (this.field_146294_l - this.field_146999_f) / 2 + 6, this.field_147009_r + 18, this.field_146999_f - 12, 20, "Launch"));
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);
		// Centers the panel: for example, a screen 400 wide with a 176-wide panel gives left =
		// 112.
		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		// Texture rows 0 to 124 go at top and rows 126 to 221 at top + 125, so texture row 125 is
		// never drawn.
		this.func_73729_b(left, top, 0, 0, this.field_146999_f, 125);
		this.func_73729_b(left, top+125, 0, 126, this.field_146999_f, 96);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		// Clicks on disabled buttons send nothing. For an enabled button, its id of 1, 2 or 3 is
		// sent unchanged as the packet's action id, together with the stored block position.
		if (button.field_146124_l)
		{
			switch (button.field_146127_k)
			{
			case 1:
				SpaceAgeMod.network.sendToServer(new PacketRocketController(1, x,y,z));
				break;
			case 2:
				SpaceAgeMod.network.sendToServer(new PacketRocketController(2, x,y,z));
				break;
			case 3:
				SpaceAgeMod.network.sendToServer(new PacketRocketController(3, x,y,z));
				break;


			}
		}
	}
}
