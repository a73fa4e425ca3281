// Stand-in for the host class net.minecraft.block.state.BlockStateContainer (Minecraft/Forge), written from its callers.
package net.minecraft.block.state;

public class BlockStateContainer {
}
