// Stand-in for the host class net.minecraft.client.Minecraft (Minecraft/Forge), written from its callers.
package net.minecraft.client;

public class Minecraft {
}
