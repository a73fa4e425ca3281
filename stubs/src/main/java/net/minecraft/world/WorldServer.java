// Stand-in for the host class net.minecraft.world.WorldServer (Minecraft/Forge), written from its callers.
package net.minecraft.world;

import java.util.UUID;

import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

/** The server's world of one dimension. */
public class WorldServer extends World {
	/**
	 * Unlike WorldServer, this stub matches entities by scanning every loaded entity; the host
	 * looks the UUID up in a map.
	 */
	private final MinecraftServer server;
	private final TemplateManager templateManager = new TemplateManager();

	public WorldServer(MinecraftServer server, WorldInfo info, int dimension) {
		super(info, DimensionManager.createProviderFor(dimension), false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return this.server;
	}

	public TemplateManager func_184163_y() {
		return this.templateManager;
	}

	/** The entity in this world with the UUID, or null. */
	public Entity func_175733_a(UUID uuid) {
		for (Entity entity : this.field_72996_f) {
			if (entity.func_110124_au().equals(uuid)) {
				return entity;
			}
		}
		return null;
	}

	/** Hands the task to the server thread (see MinecraftServer.func_152344_a). */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		return this.server.func_152344_a(task);
	}
}
