/*
 * Sets up Mars as a planet world: a Mars biome and chunk generator, fixed physical traits, a
 * custom sky renderer and its own day-cycle timing and sky colour. The sky colour is built from
 * the celestial angle that func_76563_a produces, so changing the timing curve also changes how
 * the sky brightens and darkens. It returns null from func_76560_a, so the world supplies no
 * sunrise or sunset colours.
 */
package mars.world;

import core.world.WorldProviderPlanet;

import mars.client.renderer.SkyRendererMarsSurface;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderMars extends WorldProviderPlanet {

	@Override
	public void func_76572_b() {
		// The biome provider is built from the world's info object, so the world must be set
		// before this runs.
		field_76578_c = new BiomeProviderMars(field_76579_a.func_72912_H());
		field_191067_f = true;
	}

	@Override
	public IChunkGenerator func_186060_c() {		
		// The generator takes the world, its seed, a true flag and the generator-options value
		// from the world info.
		return new ChunkProviderMars(field_76579_a, field_76579_a.func_72905_C(), true, field_76579_a.func_72912_H().func_82571_y());
	}

	@Override
	public double getGravity() {
		// A constant fraction is returned, with no per-position variation.
		return 0.376D;
	}

	@Override
	public boolean hasAtmosphere() {
		return true;
	}

	@Override
	public boolean isAtmosphereBreathable() {
		return false;
	}
	
	@Override
	public boolean canSnowAt(BlockPos pos, boolean checkLight) {
		return false;
	}

	@Override
	public boolean func_76561_g() {
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
    public float func_76571_f()
    {
		return -1000.0F;
    }

	@Override
	public float func_76563_a(long worldTime, float partialTicks) {
        // The day cycle is 25000 ticks, so 12500 ticks into it gives dayTime = 12500 and
        // angle = 0.5 - 0.25 = 0.25.
        int dayTime = (int)(worldTime % 25000L);
        // At worldTime 0 the angle starts at -0.25, and the wrap below turns it into 0.75.
        float angle = (dayTime + partialTicks) / 25000.0F - 0.25F;

        // Wrap angle back into 0 to 1 after the quarter-day shift.
        if (angle < 0.0F)
        {
            ++angle;
        }

        if (angle > 1.0F)
        {
            --angle;
        }

        // The cosine curve is mixed in by a third; at 0, 0.5 and 1 the eased value equals the
        // angle, so only the points between move, e.g. 0.25 gives eased 0.1464 and a result of
        // about 0.2155.
        float eased = 1.0F - (float)((Math.cos(angle * Math.PI) + 1.0D) / 2.0D);
        angle = angle + (eased - angle) / 3.0F;
        return angle;
    }

	@Override
    @SideOnly(Side.CLIENT)
    public IRenderHandler getSkyRenderer()
    {
		return new SkyRendererMarsSurface();
    }

	@SuppressWarnings("deprecation")
	@Override
	@SideOnly(Side.CLIENT)
	public float getStarBrightness(float partialTicks) {
		return field_76579_a.getStarBrightnessBody(partialTicks);
	}

	@Override
	public Vec3d getSkyColor(Entity cameraEntity, float partialTicks) {
		
        float brightness = this.field_76579_a.func_72826_c(partialTicks);
        // A cosine of the full turn, doubled and offset, overshoots on both sides: angle 0 gives
        // 2.5 and angle 0.5 gives -1.5, so the clamp keeps long stretches at full light or full
        // dark.
        brightness = MathHelper.func_76134_b(brightness * ((float)Math.PI * 2F)) * 2.0F + 0.5F;
        brightness = MathHelper.func_76131_a(brightness, 0.0F, 1.0F);
        
        // The base channels are only scaled, so full brightness shows exactly this colour and zero
        // brightness is black.
        float red = 0.93333334F;
        float green = 0.6745098F;
        float blue = 0.49411765F;
        
        red *= brightness;
        green *= brightness;
        blue *= brightness;
        
        return new Vec3d(red, green, blue);
		
	}

	//Prevent Sunrise/Sunset colors
	@Override
	public float[] func_76560_a(float skyAngle, float partialTicks)
    {
		return null;
    }

}
