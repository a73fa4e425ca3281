/*
 * Renders the sand fox with ModelSandFox, one fixed texture and the LayerTailBands overlay added
 * in the constructor. When the entity reports being wet, a grey GL color is set before the normal
 * render pass, darkening the model. The entity's tail rotation is returned from func_77044_a.
 */
package mars.client.renderer;

import mars.client.model.ModelSandFox;
import mars.entity.EntitySandFox;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderSandFox extends RenderLiving<EntitySandFox> {
    private static final ResourceLocation TEXTURES = new ResourceLocation("space:textures/models/reddoge.png");

    public RenderSandFox(RenderManager renderManager){
        super(renderManager, new ModelSandFox(), 0.5F);
        // The layer is given this renderer so it can bind its band texture and redraw the same
        // main model.
        func_177094_a(new LayerTailBands(this));
    }

    protected float func_77044_a(EntitySandFox sandFox, float partialTicks){
        return sandFox.getTailRotation();
    }

    public void func_76986_a(EntitySandFox entity, double x, double y, double z, float entityYaw, float partialTicks){
        if(entity.isSandFoxWet()){
            // The grey level is the product of two entity values; for example 0.8 and 0.75 give
            // 0.6 on all three channels. When dry, no color is set here.
            float shade = entity.func_70013_c(partialTicks) * entity.getShadingWhileWet(partialTicks);
            GlStateManager.func_179124_c(shade, shade, shade);
        }
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(EntitySandFox entity) {
        return TEXTURES;
    }
}
