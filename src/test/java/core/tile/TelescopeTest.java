package core.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import core.PlanetData;
import core.SpaceAgeMod;
import core.client.gui.GuiTelescope;
import core.inventory.ContainerTelescope;
import core.network.PacketTelescope;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

/** The telescope screen browses the visible bodies and records one on a travel card. */
public class TelescopeTest {
	/**
	 * One server is started for the whole class, so every test shares its world, player list and
	 * the global body list.
	 */
	private static MinecraftServer server;

	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		server = Loader.instance().startServer();
	}

	/** Right-clicks a new telescope from two blocks away, puts a travel card in its slot and returns the card. */
	private static ItemStack openWithCard(EntityPlayerMP player, BlockPos pos) {
		player.field_70170_p.func_175656_a(pos, SpaceAgeMod.block_telescope.func_176223_P());
		// The player stands at the block's centre on x and two and a half blocks past its corner
		// on z, which is within reach of the telescope.
		player.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 2.5D);
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiTelescope);
		// The card goes straight into slot 0. The same stack object is returned, so the tests read
		// the tag the server writes onto it.
		ItemStack card = new ItemStack(SpaceAgeMod.travel_card);
		((ContainerTelescope) player.field_71070_bA).func_75139_a(0).func_75215_d(card);
		return card;
	}

	/** Draws the screen (which lays out its buttons), clicks the button with the given label and ticks the server, which handles the packet. */
	private static GuiButton press(String label) throws Exception {
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		// The buttons are read only after a draw, because the screen lays them out when it draws.
		screen.func_73863_a(0, 0, 0.0F);
		for (GuiButton button : screen.getButtons()) {
			if (button.displayString.equals(label)) {
				screen.func_73864_a(button.x, button.y, 0);
				// The click only sends a packet, so the card changes only after this tick.
				server.tick();
				return button;
			}
		}
		// The message is the missing label, so a failed lookup says which button was absent.
		throw new AssertionError(label);
	}

	private static List<String> tooltip(EntityPlayerMP player, ItemStack stack) {
		List<String> lines = new ArrayList<String>();
		stack.func_77973_b().func_77624_a(stack, player, lines, false);
		return lines;
	}

	@Test
	public void recordDataWritesTheChosenBodyOnTheCard() throws Exception {
		EntityPlayerMP player = server.addPlayer("Stargazer", 0);
		ItemStack card = openWithCard(player, new BlockPos(30, 64, 30));
		assertEquals("Use a telescope to set this card's destination.", tooltip(player, card).get(0));
		// The packet is handled on the server thread at its next tick; one for a body that is not there, or from
		// beyond reach, changes nothing.
		SpaceAgeMod.network.sendToServer(new PacketTelescope(99, 30, 64, 30));
		server.tick();
		// At z 40.5 the player is ten blocks from the telescope's centre at z 30.5, which is out
		// of reach.
		player.func_70107_b(30.5D, 64.0D, 40.5D);
		SpaceAgeMod.network.sendToServer(new PacketTelescope(6, 30, 64, 30));
		server.tick();
		assertNull(card.func_77978_p());
		// Back at two blocks from the centre, the same packet must now be accepted.
		player.func_70107_b(30.5D, 64.0D, 32.5D);
		SpaceAgeMod.network.sendToServer(new PacketTelescope(6, 30, 64, 30));
		// Sending alone writes nothing; the tag appears only after the tick below.
		assertNull(card.func_77978_p());
		server.tick();
		assertEquals(6, card.func_77978_p().func_74762_e("targetDimension"));

		// From Earth the list is The Moon, Mars; ">" picks Mars.
		card.func_77982_d(null);
		// The tag was just cleared, so any tag found after the press was written by the button.
		press(">");
		press("Record Data");
		NBTTagCompound nbt = card.func_77978_p();
		assertTrue(nbt.func_74767_n("containsData"));
		assertEquals(6, nbt.func_74762_e("targetDimension"));
		// The card records current dimension 2, not the player's dimension 0.
		assertEquals(2, nbt.func_74762_e("currentDimension"));
		assertEquals("Destination: Mars", tooltip(player, card).get(0));
	}

	@Test
	public void listExcludesOwnAndFarBodiesWrapsAndRefusesNegativeDimensions() throws Exception {
		// Far at 30 falls outside what a telescope shows. Void at 14 is in view but has a negative
		// dimension.
		PlanetData far = new PlanetData("Far", null, 30.0D, 1.0D, 9);
		PlanetData negative = new PlanetData("Void", null, 14.0D, 1.0D, -5);
		SpaceAgeMod.planetData.add(far);
		SpaceAgeMod.planetData.add(negative);
		// The bodies are added to the shared static list, so they must be removed again even if an
		// assertion fails.
		try {
			// From Moon orbit the list is Earth, Mars, Void: the Moon itself and Far (x 30) are left out.
			EntityPlayerMP player = server.addPlayer("Orbiter", 4);
			ItemStack card = openWithCard(player, new BlockPos(30, 64, 30));
			// The list is Earth, Mars, Void, so "<" from the first entry wraps to Void. Its
			// negative dimension disables Record Data and the card stays untagged.
			press("<");
			assertFalse(press("Record Data").field_146124_l);
			assertEquals(null, card.func_77978_p());
			// From Void at index 2, ">" wraps to Earth and a second ">" reaches Mars, which
			// records 6.
			press(">");
			press(">");
			press("Record Data");
			assertEquals(6, card.func_77978_p().func_74762_e("targetDimension"));
			assertEquals(4, card.func_77978_p().func_74762_e("currentDimension"));
			// Stepping back to Earth records target 2.
			press("<");
			press("Record Data");
			assertEquals(2, card.func_77978_p().func_74762_e("targetDimension"));
		} finally {
			SpaceAgeMod.planetData.remove(far);
			SpaceAgeMod.planetData.remove(negative);
		}
	}

	@Test
	public void aTelescopeWithNothingInViewShowsNoButtons() throws Exception {
		// From Mars orbit with Earth and the Moon gone from the list, nothing lies in view.
		List<PlanetData> near = new ArrayList<PlanetData>(SpaceAgeMod.planetData.subList(0, 2));
		// The first two entries are copied before removal, because a subList is a view and cannot
		// outlive a change to its backing list.
		SpaceAgeMod.planetData.removeAll(near);
		try {
			openWithCard(server.addPlayer("Blind", 6), new BlockPos(30, 64, 30));
			GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
			screen.func_73863_a(0, 0, 0.0F);
			assertTrue(screen.getButtons().isEmpty());
		} finally {
			// They are put back at index 0 so the order that the other tests index into is
			// restored.
			SpaceAgeMod.planetData.addAll(0, near);
		}
	}
}
