package mars.client.renderer;

import mars.entity.EntityRedstoneSlime;

import net.minecraft.client.model.ModelSlime;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderRedstoneSlime extends RenderLiving<EntityRedstoneSlime> {
    private static final ResourceLocation REDSTONE_SLIME_TEXTURES = new ResourceLocation("space:textures/models/redstone_slime.png");

    public RenderRedstoneSlime(RenderManager renderManager){
        super(renderManager, new ModelSlime(16), 0.25F);
        // The gel layer gets this renderer as its parent.
        this.func_177094_a(new LayerRedstoneSlimeGel(this));
    }

    public void func_76986_a(EntityRedstoneSlime entity, double x, double y, double z, float entityYaw, float partialTicks){
        // The shadow scales with func_70809_q(): 1 gives 0.25, and 4 gives 1.0.
        this.field_76989_e = 0.25F * entity.func_70809_q();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    protected void func_77041_b(EntityRedstoneSlime slime, float partialTickTime){
        GlStateManager.func_179152_a(0.999F, 0.999F, 0.999F);
        float size = slime.func_70809_q();
        // squish interpolates from field_70812_c toward field_70811_b by partialTickTime, damped
        // by size. For example, size = 2 gives a divisor of 2.
        float squish = (slime.field_70812_c + (slime.field_70811_b - slime.field_70812_c) * partialTickTime) / (size * 0.5F + 1.0F);
        float widthScale = 1.0F / (squish + 1.0F);
        // Width and depth scale by widthScale and height by 1/widthScale, both times size. For
        // example, size = 2 and squish = 1 give widthScale = 0.5, so width and depth scale by 1
        // and height by 4.
        GlStateManager.func_179152_a(widthScale * size, 1.0F / widthScale * size, widthScale * size);
    }

    protected ResourceLocation func_110775_a(EntityRedstoneSlime entity) {
        return REDSTONE_SLIME_TEXTURES;
    }
}
