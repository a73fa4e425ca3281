// Stand-in for the host class net.minecraftforge.fml.common.registry.GameRegistry (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
		TileEntity.register(id, tileEntityClass);
	}
}
