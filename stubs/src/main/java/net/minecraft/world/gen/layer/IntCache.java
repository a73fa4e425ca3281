// Stand-in for the host class net.minecraft.world.gen.layer.IntCache (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.layer;

/**
 * Source of the int arrays the layers fill. The stand-in hands out a fresh array each time, so no
 * array is ever shared between two callers.
 */
public class IntCache
{
	public static int[] func_76445_a(int size)
	{
		// Every call gets a new array and nothing is reused, unlike Minecraft's IntCache, which
		// hands its arrays out again after a reset.
		return new int[size];
	}

	/** Frees the arrays handed out so far: nothing to do, as none is reused. */
	public static void func_76446_a()
	{
	}
}
