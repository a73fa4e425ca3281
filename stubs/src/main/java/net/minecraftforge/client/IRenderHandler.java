// Stand-in for the host class net.minecraftforge.client.IRenderHandler (Minecraft/Forge), written from its callers.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;

public abstract class IRenderHandler {
	public abstract void render(float partialTicks, WorldClient world, Minecraft mc);
}
