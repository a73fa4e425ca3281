// Stand-in for the host class net.minecraft.server.MinecraftServer (Minecraft/Forge), written from its callers.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/** The stand-in server: a WorldServer for each registered dimension (all sharing one WorldInfo) and its players. */
public class MinecraftServer {
	private final WorldInfo worldInfo;
	private final Map<Integer, WorldServer> worlds = new LinkedHashMap<Integer, WorldServer>();
	private final PlayerList playerList = new PlayerList(this);
	/** The thread that made the server and ticks it. */
	private final Thread serverThread = Thread.currentThread();
	private final Queue<ListenableFutureTask<Object>> scheduledTasks = new ConcurrentLinkedQueue<ListenableFutureTask<Object>>();

	/** A server whose worlds use seed 0. */
	public MinecraftServer() {
		this(0L);
	}

	public MinecraftServer(long seed) {
		this.worldInfo = new WorldInfo(seed, "");
		for (Integer dimension : DimensionManager.getStaticDimensionIDs()) {
			this.func_71218_a(dimension);
		}
	}

	/** The world of the dimension (made on first request for a dimension registered later), or null if unregistered. */
	public WorldServer func_71218_a(int dimension) {
		WorldServer world = this.worlds.get(dimension);
		if (world == null && DimensionManager.isDimensionRegistered(dimension)) {
			world = new WorldServer(this, this.worldInfo, dimension);
			this.worlds.put(dimension, world);
		}
		return world;
	}

	public Collection<WorldServer> getWorlds() {
		return new ArrayList<WorldServer>(this.worlds.values());
	}

	public PlayerList func_184103_al() {
		return this.playerList;
	}

	/**
	 * Runs the task at once on the server thread; from any other thread (such as the network thread that runs message
	 * handlers) it is queued for the start of the next tick.
	 */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
		if (Thread.currentThread() == this.serverThread) {
			future.run();
		} else {
			this.scheduledTasks.add(future);
		}
		return future;
	}

	/**
	 * One game tick: client and server run in one process, so the client ticks first; then the scheduled tasks run
	 * (a failed one rethrows its error), and each world ticks between a START and an END WorldTickEvent.
	 */
	public void tick() {
		Minecraft.func_71410_x().func_71407_l();
		ListenableFutureTask<Object> task;
		while ((task = this.scheduledTasks.poll()) != null) {
			task.run();
			// Rethrows a failed task; Minecraft logs the error and carries on.
			Futures.getUnchecked(task);
		}
		for (WorldServer world : this.getWorlds()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, world));
			world.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
		}
	}

	/** Spawns a new player at (0.5, 64, 0.5) in the dimension's world; it also becomes the client's player. */
	public EntityPlayerMP addPlayer(String name, int dimension) {
		WorldServer world = this.func_71218_a(dimension);
		EntityPlayerMP player = new EntityPlayerMP(this, world, name);
		player.field_71093_bK = dimension;
		player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		this.playerList.func_181057_v().add(player);
		world.func_72838_d(player);
		Minecraft.func_71410_x().field_71439_g = player;
		return player;
	}
}
