/*
 * Checks the GUI handler the mod registers, reached through the network registry, for ids 0, 1 and
 * 2 and for an unknown id 3. It loads the mods, starts a server, places a rocket controller and a
 * telescope, and puts a travel card in the telescope's slot 0. It then asks for each id's server
 * container and client screen and compares the container slots with the tile or the card.
 */
package core.client.gui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;
import core.inventory.ContainerAirTankFiller;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.junit.Test;

/** The registered GUI handler gives each id's container (bound to the block's tile) and screen. */
public class GuiHandlerTest {
	@Test
	public void idsPickTheirContainerAndScreenAndOthersGiveNull() {
		Loader.instance().loadMods();
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP player = server.addPlayer("Handler", 0);
		World world = player.field_70170_p;
		world.func_175656_a(new BlockPos(20, 64, 40), SpaceAgeMod.block_rocket_controller_mk1.func_176223_P());
		world.func_175656_a(new BlockPos(22, 64, 40), SpaceAgeMod.block_telescope.func_176223_P());
		ItemStack card = new ItemStack(SpaceAgeMod.travel_card);
		((IInventory) world.func_175625_s(new BlockPos(22, 64, 40))).func_70299_a(0, card);

		NetworkRegistry host = NetworkRegistry.INSTANCE;
		// Id 0 is asked at (24,64,40), where no block was placed.
		assertTrue(host.getServerGuiElement(0, player, world, 24, 64, 40) instanceof ContainerAirTankFiller);
		assertTrue(host.getClientGuiElement(0, player, world, 24, 64, 40) instanceof GuiAirTankFiller);
		Container rocket = (Container) host.getServerGuiElement(1, player, world, 20, 64, 40);
		// The rocket container's slot 2 must be backed by the controller tile itself.
		assertSame(world.func_175625_s(new BlockPos(20, 64, 40)), rocket.func_75139_a(2).field_75224_c);
		assertTrue(host.getClientGuiElement(1, player, world, 20, 64, 40) instanceof GuiRocketController);
		// Slot 0 of the telescope container must give back the very card stack put in the tile.
		assertSame(card, ((Container) host.getServerGuiElement(2, player, world, 22, 64, 40)).func_75139_a(0).func_75211_c());
		assertTrue(host.getClientGuiElement(2, player, world, 22, 64, 40) instanceof GuiTelescope);
		// Id 3 is not handled, so both sides give null.
		assertNull(host.getServerGuiElement(3, player, world, 20, 64, 40));
		assertNull(host.getClientGuiElement(3, player, world, 20, 64, 40));
	}
}
