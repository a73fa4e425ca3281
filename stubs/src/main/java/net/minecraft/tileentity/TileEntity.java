// Stand-in for the host class net.minecraft.tileentity.TileEntity (Minecraft/Forge), written from its callers.
package net.minecraft.tileentity;

public class TileEntity {
}
