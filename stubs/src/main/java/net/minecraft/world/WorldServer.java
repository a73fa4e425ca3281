// Stand-in for the host class net.minecraft.world.WorldServer (Minecraft/Forge), written from its callers.
package net.minecraft.world;

public class WorldServer {
}
