// Stand-in for the host class net.minecraft.tileentity.TileEntityFurnace (Minecraft/Forge), written from its callers.
package net.minecraft.tileentity;

public class TileEntityFurnace {
}
