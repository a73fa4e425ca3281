// Stand-in for the host class net.minecraft.entity.player.PlayerCapabilities (Minecraft/Forge), written from its callers.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75100_b;
	public boolean field_75098_d;
}
