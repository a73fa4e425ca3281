// Stand-in for the host class net.minecraft.network.play.server.SPacketUpdateTileEntity (Minecraft/Forge), written from its callers.
package net.minecraft.network.play.server;

public class SPacketUpdateTileEntity {
}
