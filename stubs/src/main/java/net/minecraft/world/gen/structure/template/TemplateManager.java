// Stand-in for the host class net.minecraft.world.gen.structure.template.TemplateManager (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.structure.template;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

/**
 * Structure templates of a world by name. The stand-in reads no structure files: a name whose file
 * (assets/<domain>/structures/<path>.nbt on the class path) does not exist gives an empty template,
 * kept for later requests; an existing file is refused rather than silently ignored.
 */
public class TemplateManager
{
	private final Map<String, Template> templates = new HashMap<String, Template>();

	public Template func_186237_a(MinecraftServer server, ResourceLocation id)
	{
		String key = id.toString();
		Template template = this.templates.get(key);

		if (template == null)
		{
			int colon = key.indexOf(':');
			String file = "assets/" + key.substring(0, colon) + "/structures/" + key.substring(colon + 1) + ".nbt";

			if (TemplateManager.class.getClassLoader().getResource(file) != null)
			{
				throw new UnsupportedOperationException("structure files are not read by the stand-in host: " + file);
			}

			template = new Template();
			this.templates.put(key, template);
		}

		return template;
	}
}
