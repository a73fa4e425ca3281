// Stand-in for the host class net.minecraft.client.multiplayer.WorldClient (Minecraft/Forge), written from its callers.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

/** The client's view of one dimension: a world of its own with that dimension's provider. */
public class WorldClient extends World {
	public WorldClient(WorldInfo info, int dimension) {
		super(info, DimensionManager.createProviderFor(dimension), true);
	}
}
