/*
 * Sky renderer for Mars orbit: with blending on and depth writes off, it draws Mars without any
 * rotation, then a sun turned by the world's celestial angle. It restores depth writes and
 * blending at the end.
 */
package mars.client.renderer;

import moon.client.renderer.SkyRendererMoon;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Sky of Mars orbit: Mars fills the view below, and a smaller sun than Earth's crosses the black
 * sky above.
 */
@SideOnly(Side.CLIENT)
public class SkyRendererMarsOrbit extends SkyRendererMoon {
    private static final ResourceLocation MARS_TEXTURES = new ResourceLocation("space:textures/environment/mars.png");

    @Override
    public void render(float partialTicks, WorldClient world, Minecraft mc) {
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        // Mars is drawn before any push or rotation, so it does not move with the time of day.
        this.drawBody(mc, MARS_TEXTURES, 150.0F, -100.0F);

        GlStateManager.func_179094_E();
        GlStateManager.func_179114_b(-90.0F, 0.0F, 1.0F, 0.0F);
        // The celestial angle runs from 0 to 1 over a day, so an angle of 0.25 turns the sun 90°.
        GlStateManager.func_179114_b(world.func_72826_c(partialTicks) * 360.0F, 1.0F, 0.0F, 0.0F);
        this.drawBody(mc, SUN_TEXTURES, 20.0F, 100.0F);
        GlStateManager.func_179121_F();

        GlStateManager.func_179132_a(true);
        GlStateManager.func_179084_k();
    }
}
