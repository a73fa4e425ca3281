// Stand-in for the host class net.minecraftforge.fml.common.eventhandler.Event (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.eventhandler;

/** Base of every event posted on an EventBus. */
public class Event {
	/**
	 * Nothing here ever sets this, so it stays false; Forge's Event has setCanceled.
	 */
	private boolean canceled;

	public boolean isCanceled() {
		return this.canceled;
	}
}
