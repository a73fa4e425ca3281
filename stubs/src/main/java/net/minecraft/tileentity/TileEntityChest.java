// Stand-in for the host class net.minecraft.tileentity.TileEntityChest (Minecraft/Forge), written from its callers.
package net.minecraft.tileentity;

public class TileEntityChest {
}
