// Stand-in for the host class net.minecraftforge.fml.common.event.FMLStateEvent (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

/** Base of the loading-stage events; the stand-in is an integrated client and server, so the side is CLIENT. */
public class FMLStateEvent {
	public Side getSide() {
		return Side.CLIENT;
	}
}
