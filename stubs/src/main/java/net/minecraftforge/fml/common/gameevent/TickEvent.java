// Stand-in for the host class net.minecraftforge.fml.common.gameevent.TickEvent (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

public class TickEvent extends Event {
	public final Type type;
	public final Side side;
	public final Phase phase;

	public TickEvent(Type type, Side side, Phase phase) {
		this.type = type;
		this.side = side;
		this.phase = phase;
	}

	public enum Phase {
		START, END
	}

	/**
	 * Forge also defines PLAYER, SERVER and RENDER; this stub has two.
	 */
	public enum Type {
		WORLD, CLIENT
	}

	/** Posted by the server around each world's tick (START before, END after). */
	public static class WorldTickEvent extends TickEvent {
		public final World world;

		public WorldTickEvent(Side side, Phase phase, World world) {
			super(Type.WORLD, side, phase);
			this.world = world;
		}
	}

	/** Posted by the client around each of its ticks (START before, END after). */
	public static class ClientTickEvent extends TickEvent {
		public ClientTickEvent(Phase phase) {
			super(Type.CLIENT, Side.CLIENT, phase);
		}
	}
}
