// Stand-in for the host class net.minecraftforge.fml.common.gameevent.TickEvent (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent {
}
