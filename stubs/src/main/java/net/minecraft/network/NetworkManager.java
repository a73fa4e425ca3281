// Stand-in for the host class net.minecraft.network.NetworkManager (Minecraft/Forge), written from its callers.
package net.minecraft.network;

/** The stand-in has no connections; tile data packets are handed over directly. */
public class NetworkManager {
}
