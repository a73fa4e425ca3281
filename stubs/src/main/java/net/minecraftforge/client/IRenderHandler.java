// Stand-in for the host class net.minecraftforge.client.IRenderHandler (Minecraft/Forge), written from its callers.
package net.minecraftforge.client;

public interface IRenderHandler {
}
