package moon.client.renderer;

import moon.entity.EntityRegolith;

import net.minecraft.client.model.ModelSlime;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Regolith mob: a small core cube (the slime model without face, whose single box pivots at the
 * model origin) wrapped by the block shell that LayerEntityRegolithShell draws around that box.
 */
@SideOnly(Side.CLIENT)
public class RenderEntityRegolith extends RenderLiving<EntityRegolith> {
    /**
     * Texture of the core cube, under the space resource domain.
     */
    private static final ResourceLocation REGOLITH_TEXTURES = new ResourceLocation("space:textures/models/regolith.png");

    public RenderEntityRegolith(RenderManager renderManager){
        // ModelSlime(0) is the core cube with no face, and 0.5 is the shadow size. The layer added
        // next draws the block shell around the model's box.
        super(renderManager, new ModelSlime(0), 0.5F);
        this.func_177094_a(new LayerEntityRegolithShell(this));
    }

    protected ResourceLocation func_110775_a(EntityRegolith entity) {
        return REGOLITH_TEXTURES;
    }
}
