// Stand-in for the host class net.minecraftforge.fml.common.network.NetworkRegistry (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/** Network channels and the GUI handlers of the mods. */
public enum NetworkRegistry {
	INSTANCE;

	private final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<String, SimpleNetworkWrapper>();
	private final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<Object, IGuiHandler>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		this.channels.put(name, channel);
		return channel;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		this.guiHandlers.put(mod, handler);
	}

	/** The first element a registered handler gives for the id, or null. */
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// Asks every handler in turn; Forge asks only the opening mod's handler.
		for (IGuiHandler handler : this.guiHandlers.values()) {
			Object element = handler.getServerGuiElement(id, player, world, x, y, z);
			if (element != null) {
				return element;
			}
		}
		return null;
	}

	/** The first element a registered handler gives for the id, or null. */
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		for (IGuiHandler handler : this.guiHandlers.values()) {
			Object element = handler.getClientGuiElement(id, player, world, x, y, z);
			if (element != null) {
				return element;
			}
		}
		return null;
	}
}
