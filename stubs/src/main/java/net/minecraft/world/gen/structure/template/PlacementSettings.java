// Stand-in for the host class net.minecraft.world.gen.structure.template.PlacementSettings (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.structure.template;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

/** How a template is placed: its rotation and mirroring. */
public class PlacementSettings
{
	/**
	 * No setter exists here, so the mirror always stays NONE; Minecraft's PlacementSettings can
	 * set one.
	 */
	private Mirror mirror = Mirror.NONE;
	private Rotation rotation = Rotation.NONE;

	public PlacementSettings func_186220_a(Rotation rotation)
	{
		this.rotation = rotation;
		return this;
	}

	public Mirror func_186212_b()
	{
		return this.mirror;
	}

	public Rotation func_186215_c()
	{
		return this.rotation;
	}
}
