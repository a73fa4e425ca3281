/*
 * Renders the Mars rat with ModelMarsRat and a 0.5 shadow size, picking one of two skins from the
 * entity's synced type byte. EntityMarsRat sets that byte to 1 when the rat spawns in the ice
 * biome, so those rats get the dry-ice texture.
 */
package mars.client.renderer;

import mars.client.model.ModelMarsRat;
import mars.entity.EntityMarsRat;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderMarsRat extends RenderLiving<EntityMarsRat> {
    private static final ResourceLocation TEXTURES_SAND = new ResourceLocation("space:textures/models/mars_rat_sand.png");
    private static final ResourceLocation TEXTURES_DRY_ICE = new ResourceLocation("space:textures/models/mars_rat_dry_ice.png");

    public RenderMarsRat(RenderManager renderManager){
        super(renderManager, new ModelMarsRat(), 0.5F);
    }

    public void func_76986_a(EntityMarsRat entity, double x, double y, double z, float entityYaw, float partialTicks){
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(EntityMarsRat entity) {
        // Only type 1 selects the dry-ice skin; 0 and any other byte, such as an odd value loaded
        // from saved data, fall back to sand.
        byte variant = entity.getType();
        if (variant == 1) return TEXTURES_DRY_ICE;
        return TEXTURES_SAND;
    }
}
