// Stand-in for the host class net.minecraft.network.PacketBuffer (Minecraft/Forge), written from its callers.
package net.minecraft.network;

public class PacketBuffer {
}
