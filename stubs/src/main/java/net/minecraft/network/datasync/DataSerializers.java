// Stand-in for the host class net.minecraft.network.datasync.DataSerializers (Minecraft/Forge), written from its callers.
package net.minecraft.network.datasync;

public class DataSerializers {
}
