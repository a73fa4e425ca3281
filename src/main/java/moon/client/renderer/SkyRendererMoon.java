package moon.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Airless sky of the Moon and its orbit: the sun crosses the black sky with the celestial angle
 * while the Earth hangs still, high in the south.
 */
@SideOnly(Side.CLIENT)
public class SkyRendererMoon extends IRenderHandler {
    protected static final ResourceLocation SUN_TEXTURES = new ResourceLocation("textures/environment/sun.png");
    private static final ResourceLocation EARTH_TEXTURES = new ResourceLocation("space:textures/environment/earth.png");

    @Override
    public void render(float partialTicks, WorldClient world, Minecraft mc) {
        GlStateManager.func_179147_l();
        // Blending is additive, so dark texels add nothing and the bodies' squares do not show
        // against the black sky.
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        // Depth writes stay off while the bodies are drawn. They are turned back on at the end,
        // together with blending being turned off.
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        GlStateManager.func_179094_E();
        GlStateManager.func_179114_b(-90.0F, 0.0F, 1.0F, 0.0F);
        // One full turn for each unit of celestial angle: for example, 0.25 tilts the sun 90
        // degrees.
        GlStateManager.func_179114_b(world.func_72826_c(partialTicks) * 360.0F, 1.0F, 0.0F, 0.0F);
        this.drawBody(mc, SUN_TEXTURES, 30.0F, 100.0F);
        // Each body is drawn between its own push and pop, so the sun's rotation does not carry
        // over to the Earth.
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();
        // The tilt is fixed at 30 degrees with no time term, so the Earth never moves across the
        // sky.
        GlStateManager.func_179114_b(30.0F, 1.0F, 0.0F, 0.0F);
        this.drawBody(mc, EARTH_TEXTURES, 20.0F, 100.0F);
        GlStateManager.func_179121_F();

        GlStateManager.func_179132_a(true);
        GlStateManager.func_179084_k();
    }

    /**
     * Draws a textured square of half-width size facing down from the given height, i.e. a body
     * straight overhead in the current rotation; a negative distance puts it below, facing up.
     */
    protected void drawBody(Minecraft mc, ResourceLocation texture, float size, float distance) {
        mc.func_110434_K().func_110577_a(texture);
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        float z = distance < 0.0F ? -size : size;
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        buffer.func_181662_b(-size, distance, -z).func_187315_a(0.0D, 0.0D).func_181675_d();
        buffer.func_181662_b(size, distance, -z).func_187315_a(1.0D, 0.0D).func_181675_d();
        buffer.func_181662_b(size, distance, z).func_187315_a(1.0D, 1.0D).func_181675_d();
        buffer.func_181662_b(-size, distance, z).func_187315_a(0.0D, 1.0D).func_181675_d();
        tessellator.func_78381_a();
    }
}
