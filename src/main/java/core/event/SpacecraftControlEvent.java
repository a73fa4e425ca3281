package core.event;

import core.SpaceAgeMod;
import core.entity.EntitySpacecraftSeat;
import core.network.PacketSpacecraftControl;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

/**
 * Client only. While the player rides a spacecraft seat, every client tick sends the held control
 * keys to the server as the craft's button ids: jump fires (1), forward, back, left and right fly
 * (2 to 5), and the mod's two keys rotate left and right (6, 7).
 */
@SideOnly(Side.CLIENT)
public class SpacecraftControlEvent {
	public static final KeyBinding rotateLeft = new KeyBinding("key.spacecraft.rotate_left", Keyboard.KEY_Z, "key.categories.spacecraft");
	public static final KeyBinding rotateRight = new KeyBinding("key.spacecraft.rotate_right", Keyboard.KEY_X, "key.categories.spacecraft");

	public SpacecraftControlEvent() {
		ClientRegistry.registerKeyBinding(rotateLeft);
		ClientRegistry.registerKeyBinding(rotateRight);
	}

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		// Only the END phase runs, so at most one packet goes out per tick, and nothing is sent
		// unless the player rides a seat.
		if (event.phase != TickEvent.Phase.END || mc.field_71439_g == null || !(mc.field_71439_g.func_184187_bx() instanceof EntitySpacecraftSeat))
			return;

		GameSettings settings = mc.field_71474_y;
		// The order sets the ids: each id is its index plus one, so 0 is never sent and reordering
		// changes what the craft does.
		KeyBinding[] keys = {settings.field_74314_A, settings.field_74351_w, settings.field_74368_y, settings.field_74370_x, settings.field_74366_z, rotateLeft, rotateRight};
		byte[] held = new byte[keys.length];
		int count = 0;
		for (int i = 0; i < keys.length; i++) {
			if (keys[i].func_151470_d())
				held[count++] = (byte) (i + 1);
		}
		// No packet when nothing is held. Holding forward and rotate right sends {2, 7}.
		if (count > 0)
			SpaceAgeMod.network.sendToServer(new PacketSpacecraftControl(Arrays.copyOf(held, count)));
	}
}
