// Stand-in for the host class net.minecraftforge.fml.common.event.FMLPostInitializationEvent (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent extends FMLStateEvent {
}
