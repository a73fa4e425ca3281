// Stand-in for the host class net.minecraft.world.IBlockAccess (Minecraft/Forge), written from its callers.
package net.minecraft.world;

public interface IBlockAccess {
}
