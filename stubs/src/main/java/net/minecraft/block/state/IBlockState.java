// Stand-in for the host class net.minecraft.block.state.IBlockState (Minecraft/Forge), written from its callers.
package net.minecraft.block.state;

public interface IBlockState {
}
