/*
 * Sky renderer for the Martian surface: it draws the sun, Phobos and Deimos, each inside its own
 * push and pop so the rotation applied to one body does not stack onto the next, with additive
 * blending and depth writes off.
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
 * Sky seen from the Martian surface: a small sun with the day, Phobos racing across three times a
 * day and Deimos drifting slower in the opposite phase.
 */
@SideOnly(Side.CLIENT)
public class SkyRendererMarsSurface extends SkyRendererMoon {
    private static final ResourceLocation PHOBOS_TEXTURES = new ResourceLocation("space:textures/environment/phobos.png");
    private static final ResourceLocation DEIMOS_TEXTURES = new ResourceLocation("space:textures/environment/deimos.png");

    @Override
    public void render(float partialTicks, WorldClient world, Minecraft mc) {
        float angle = world.func_72826_c(partialTicks);

        GlStateManager.func_179147_l();
        // Additive blending (source alpha, one) brightens the sky behind each body instead of
        // covering it.
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        GlStateManager.func_179094_E();
        GlStateManager.func_179114_b(-90.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(angle * 360.0F, 1.0F, 0.0F, 0.0F);
        this.drawBody(mc, SUN_TEXTURES, 20.0F, 100.0F);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();
        GlStateManager.func_179114_b(-90.0F, 0.0F, 1.0F, 0.0F);
        // Phobos turns three times as fast as the sun: at angle 0.1 the sun is at 36° and Phobos
        // at 108°.
        GlStateManager.func_179114_b(angle * 360.0F * 3.0F, 1.0F, 0.0F, 0.0F);
        this.drawBody(mc, PHOBOS_TEXTURES, 6.0F, 100.0F);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();
        GlStateManager.func_179114_b(-90.0F, 0.0F, 1.0F, 0.0F);
        // Deimos turns at the sun's rate but 180° behind it, so the two are always on opposite
        // sides of the sky.
        GlStateManager.func_179114_b(angle * 360.0F + 180.0F, 1.0F, 0.0F, 0.0F);
        this.drawBody(mc, DEIMOS_TEXTURES, 3.0F, 100.0F);
        GlStateManager.func_179121_F();

        // Depth writes and blending are restored for the rest of the frame.
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179084_k();
    }
}
