// Stand-in for the host class net.minecraftforge.fml.common.eventhandler.SubscribeEvent (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.eventhandler;

public @interface SubscribeEvent {
}
