// Stand-in for the host class net.minecraft.world.WorldServer (Minecraft/Forge), written from its callers.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

/** The server's world of one dimension. */
public class WorldServer extends World {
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
}
