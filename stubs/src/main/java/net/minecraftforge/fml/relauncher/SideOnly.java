// Stand-in for the host class net.minecraftforge.fml.relauncher.SideOnly (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
}
