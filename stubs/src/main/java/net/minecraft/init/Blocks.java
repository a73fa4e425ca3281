// Stand-in for the host class net.minecraft.init.Blocks (Minecraft/Forge), written from its callers.
package net.minecraft.init;

public class Blocks {
}
