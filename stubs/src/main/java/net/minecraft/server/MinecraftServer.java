// Stand-in for the host class net.minecraft.server.MinecraftServer (Minecraft/Forge), written from its callers.
package net.minecraft.server;

public class MinecraftServer {
}
