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

/**
 * Surface dimension with reduced gravity, an unbreathable atmosphere, no snow and its own sky
 * renderer and sky colour.
 */
public class WorldProviderMars extends WorldProviderPlanet {

	@Override
	public void func_76572_b() {
		// Biome provider is built from the world info, so biome layout follows that world's seed
		// and settings.
		field_76578_c = new BiomeProviderMars(field_76579_a.func_72912_H());
		field_191067_f = true;
	}

	@Override
	public IChunkGenerator func_186060_c() {		
		return new ChunkProviderMars(field_76579_a, field_76579_a.func_72905_C(), true, field_76579_a.func_72912_H().func_82571_y());
	}

	@Override
	public double getGravity() {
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
		// Negative cloud height keeps clouds far below the player, so none are seen in the sky.
		return -1000.0F;
    }

	@Override
	public float func_76563_a(long worldTime, float partialTicks) {
        // The day cycle is 25000 ticks, so 12500 ticks into it gives i = 12500 and f = 0.5 - 0.25
        // = 0.25.
        int i = (int)(worldTime % 25000L);
        float f = ((float)i + partialTicks) / 25000.0F - 0.25F;

        // Wrap f back into 0 to 1 after the quarter-day shift.
        if (f < 0.0F)
        {
            ++f;
        }

        if (f > 1.0F)
        {
            --f;
        }

        // Blend a third of the way toward a cosine ease, so the angle moves slower near noon and
        // midnight than plain linear time.
        float f1 = 1.0F - (float)((Math.cos((double)f * Math.PI) + 1.0D) / 2.0D);
        f = f + (f1 - f) / 3.0F;
        return f;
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
		
        float f = this.field_76579_a.func_72826_c(partialTicks);
        // Cosine of the celestial angle scaled by 2 plus 0.5, then clamped, so the sky is fully
        // lit over most of the day and drops to black near night.
        f = MathHelper.func_76134_b(f * ((float)Math.PI * 2F)) * 2.0F + 0.5F;
        f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
        
        // Base daytime sky colour as RGB fractions of 255, scaled by brightness below.
        float f1 = 0.93333334F;
        float f2 = 0.6745098F;
        float f3 = 0.49411765F;
        
        f1 *= f;
        f2 *= f;
        f3 *= f;
        
        return new Vec3d((double)f1, (double)f2, (double)f3);
		
	}

	//Prevent Sunrise/Sunset colors
	@Override
	public float[] func_76560_a(float skyAngle, float partialTicks)
    {
		// Returning null disables the sunrise and sunset colour band.
		return null;
    }

}
