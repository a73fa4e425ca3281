package moon.world;

import core.SpaceAgeMod;
import core.world.WorldProviderPlanet;

import mars.world.BiomeProviderMars;
import mars.world.ChunkProviderMars;

import moon.client.renderer.SkyRendererMoon;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Lunar surface (dimension 3): biomes from GenLayerMoon, terrain from the surface generator shared
 * with Mars, a sixth of Earth's gravity and no air, so the sky stays black.
 */
public class WorldProviderMoon extends WorldProviderPlanet
{
	@Override
	public void func_76572_b()
	{
		// Layers without a biome of their own fall back to the midlands.
		field_76578_c = new BiomeProviderMars(GenLayerMoon.initializeAllBiomeGenerators(field_76579_a.func_72905_C()), SpaceAgeMod.biome_lunar_midlands);
		field_191067_f = true;
	}

	@Override
	public IChunkGenerator func_186060_c()
	{
		// The Moon shares the Mars surface generator. Terrain follows this world's seed, and top
		// and filler blocks come from the lunar biomes.
		return new ChunkProviderMars(field_76579_a, field_76579_a.func_72905_C(), true, field_76579_a.func_72912_H().func_82571_y());
	}

	@Override
	public double getGravity()
	{
		// A sixth of Earth's gravity. Both test classes expect exactly 0.166.
		return 0.166D;
	}

	@Override
	public boolean hasAtmosphere()
	{
		return false;
	}

	@Override
	public boolean isAtmosphereBreathable()
	{
		return false;
	}

	@Override
	public boolean canSnowAt(BlockPos pos, boolean checkLight)
	{
		// No snow forms here, even in the ice biome.
		return false;
	}

	@Override
	public Vec3d getSkyColor(Entity cameraEntity, float partialTicks)
	{
		// No air scatters sunlight.
		return new Vec3d(0.0D, 0.0D, 0.0D);
	}

	@Override
	public float[] func_76560_a(float skyAngle, float partialTicks)
	{
		// No sunrise or sunset colours, as there is no air to tint.
		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IRenderHandler getSkyRenderer()
	{
		return new SkyRendererMoon();
	}
}
