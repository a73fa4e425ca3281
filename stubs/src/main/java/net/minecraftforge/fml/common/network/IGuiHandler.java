// Stand-in for the host class net.minecraftforge.fml.common.network.IGuiHandler (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.network;

public interface IGuiHandler {
}
