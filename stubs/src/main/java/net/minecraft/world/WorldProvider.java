// Stand-in for the host class net.minecraft.world.WorldProvider (Minecraft/Forge), written from its callers.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.common.DimensionManager;

/**
 * What makes a dimension: its biome provider and chunk generator, sky and time of day. The defaults give the
 * stand-in's flat overworld (one plains biome, flat ground up to y 63).
 */
public class WorldProvider {
	protected World field_76579_a;
	protected BiomeProvider field_76578_c;
	protected boolean field_76575_d;
	protected boolean field_191067_f;
	private int dimension;

	/** Binds the provider to its world and runs func_76572_b. */
	public final void setWorld(World world) {
		this.field_76579_a = world;
		this.func_76572_b();
	}

	/** Makes the biome provider and sets whether the dimension has sky light. */
	public void func_76572_b() {
		this.field_191067_f = true;
		this.field_76578_c = new WorldProviderSurface.SingleBiomeProvider();
	}

	public IChunkGenerator func_186060_c() {
		return new WorldProviderSurface.FlatGenerator(this.field_76579_a);
	}

	public DimensionType func_186058_p() {
		return DimensionManager.getProviderType(this.dimension);
	}

	public int getDimension() {
		return this.dimension;
	}

	public void setDimension(int dimension) {
		this.dimension = dimension;
	}

	public BiomeProvider func_177499_m() {
		return this.field_76578_c;
	}

	/** Whether water turns to nothing here. */
	public boolean func_177500_n() {
		return this.field_76575_d;
	}

	public boolean func_191066_m() {
		return this.field_191067_f;
	}

	public boolean func_76561_g() {
		return true;
	}

	public float func_76571_f() {
		return 128.0F;
	}

	/** Fraction of the day (0 = noon, 0.5 = midnight) for a 24000-tick day. */
	public float func_76563_a(long worldTime, float partialTicks) {
		float f = ((float) (worldTime % 24000L) + partialTicks) / 24000.0F - 0.25F;
		if (f < 0.0F) {
			++f;
		}
		if (f > 1.0F) {
			--f;
		}
		// The game also eases f by a cosine; this stays linear.
		return f;
	}

	/** Colour of the sunrise/sunset band; null means none. */
	public float[] func_76560_a(float celestialAngle, float partialTicks) {
		// Always null; the game colours dawn and dusk.
		return null;
	}

	/** Custom sky renderer; null draws the plain sky. */
	public IRenderHandler getSkyRenderer() {
		return null;
	}

	public float getStarBrightness(float partialTicks) {
		return this.field_76579_a.getStarBrightnessBody(partialTicks);
	}

	/** Plain sky blue scaled by daylight. */
	public Vec3d getSkyColor(Entity cameraEntity, float partialTicks) {
		float angle = this.field_76579_a.func_72826_c(partialTicks);
		float light = MathHelper.func_76131_a(MathHelper.func_76134_b(angle * (float) Math.PI * 2.0F) * 2.0F + 0.5F, 0.0F, 1.0F);
		return new Vec3d(0.5F * light, 0.7F * light, 1.0F * light);
	}

	public boolean canSnowAt(BlockPos pos, boolean checkLight) {
		// Never snow; the game checks biome and light.
		return false;
	}
}
