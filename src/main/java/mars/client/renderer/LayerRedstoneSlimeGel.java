/*
 * Render layer for the redstone slime: after the body is drawn, it draws an outer slime cube over
 * it with alpha blending on, after copying the main model's state into its own model.
 */
package mars.client.renderer;

import mars.entity.EntityRedstoneSlime;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelSlime;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Translucent outer gel drawn over the redstone slime's inner body with the renderer's texture.
 */
@SideOnly(Side.CLIENT)
public class LayerRedstoneSlimeGel implements LayerRenderer<EntityRedstoneSlime> {
    private final RenderRedstoneSlime slimeRenderer;
    /**
     * Size 0 gives the plain outer cube.
     */
    private final ModelBase slimeModel = new ModelSlime(0);

    public LayerRedstoneSlimeGel(RenderRedstoneSlime slimeRenderer){
        this.slimeRenderer = slimeRenderer;
    }

    public void func_177141_a(EntityRedstoneSlime slime, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        // Nothing is drawn for an invisible slime.
        if(!slime.func_82150_aj()){
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179147_l();
            // Standard alpha blending lets the gel's translucent texels show the inner body
            // through it.
            GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // The gel follows the inner body's pose and child state.
            this.slimeModel.func_178686_a(this.slimeRenderer.func_177087_b());
            this.slimeModel.func_78088_a(slime, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // Blending is switched off again so later drawing is not left translucent.
            GlStateManager.func_179084_k();
        }
    }

    public boolean func_177142_b() {
        return true;
    }
}
