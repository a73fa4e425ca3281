// Stand-in for the host class net.minecraft.block.ITileEntityProvider (Minecraft/Forge), written from its callers.
package net.minecraft.block;

public interface ITileEntityProvider {
}
