// Stand-in for the host class net.minecraft.network.NetworkManager (Minecraft/Forge), written from its callers.
package net.minecraft.network;

public class NetworkManager {
}
