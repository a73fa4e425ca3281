// Stand-in for the host class net.minecraft.tileentity.TileEntityDropper (Minecraft/Forge), written from its callers.
package net.minecraft.tileentity;

public class TileEntityDropper {
}
