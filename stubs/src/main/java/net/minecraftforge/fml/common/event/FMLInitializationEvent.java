// Stand-in for the host class net.minecraftforge.fml.common.event.FMLInitializationEvent (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLStateEvent {
}
