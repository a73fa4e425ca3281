/*
 * Draws a tail-band overlay on the sand fox as a render layer, tinted from the fox's collar color.
 * RenderSandFox creates it with itself and registers it, so the layer binds its texture through
 * that renderer and redraws that renderer's main model over the base pass.
 */
package mars.client.renderer;

import mars.entity.EntitySandFox;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerTailBands implements LayerRenderer <EntitySandFox> {
    private static final ResourceLocation TAIL_BANDS_TEXTURE = new ResourceLocation("space:textures/models/reddoge_tail_bands.png");
    private final RenderSandFox sandFoxRenderer;

    public LayerTailBands(RenderSandFox sandFoxRenderer){
        this.sandFoxRenderer = sandFoxRenderer;
    }

    public void func_177141_a(EntitySandFox sandFox, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        // Both checks must pass, func_70909_n true and func_82150_aj false; otherwise nothing is
        // bound or drawn, and the fox shows only its base texture.
        if(sandFox.func_70909_n() && !sandFox.func_82150_aj()){
            this.sandFoxRenderer.func_110776_a(TAIL_BANDS_TEXTURE);
            // The first three entries of the array built from getCollarColor() become the GL
            // color, so the band texture is drawn in the collar's tint.
            float[] rgb = EntitySheep.func_175513_a(sandFox.getCollarColor());
            GlStateManager.func_179124_c(rgb[0], rgb[1], rgb[2]);
            // The main model is drawn a second time with the same pose arguments; partialTicks is
            // not passed on.
            this.sandFoxRenderer.func_177087_b().func_78088_a(sandFox, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }

    public boolean func_177142_b() {
        return true;
    }

}
