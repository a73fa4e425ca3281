// Stand-in for the host class net.minecraft.server.management.PlayerList (Minecraft/Forge), written from its callers.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/** The players of a server. */
public class PlayerList {
	private final MinecraftServer server;
	private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<EntityPlayerMP> func_181057_v() {
		return this.players;
	}

	/** Moves the player from its world into the dimension's world, placed there by the teleporter. */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
		// Fires no PlayerChangedDimensionEvent, unlike Forge, and sends no packets.
		WorldServer from = this.server.func_71218_a(player.field_71093_bK);
		WorldServer to = this.server.func_71218_a(dimension);
		if (from != null) {
			from.removeEntityDangerously(player);
		}
		player.field_71093_bK = dimension;
		player.field_70128_L = false;
		player.func_70029_a(to);
		teleporter.func_180266_a(player, player.field_70177_z);
		to.func_72838_d(player);
	}
}
