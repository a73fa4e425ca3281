// Stand-in for the host class net.minecraftforge.fml.common.event.FMLPreInitializationEvent (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent extends FMLStateEvent {
}
