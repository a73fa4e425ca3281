/*
 * Draws a block, rendered as an item, over the regolith entity's model as a render layer, picking
 * the block from the terrain under the entity. The pick starts at SpaceAgeMod.block_regolith. It
 * switches to the block one below the entity unless that block is null, Blocks.field_150350_a or
 * one of the mod's two air blocks, and two later checks on the feet and below blocks can then
 * override it. Rendering follows the first box of the attached renderer's model inside one
 * GlStateManager push/pop pair.
 */
package moon.client.renderer;

import core.SpaceAgeMod;

import moon.entity.EntityRegolith;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerEntityRegolithShell implements LayerRenderer<EntityRegolith> {
    private final RenderEntityRegolith regolithRenderer;

    public LayerEntityRegolithShell(RenderEntityRegolith regolithRendererIn) {
        this.regolithRenderer = regolithRendererIn;
    }

    public void func_177141_a(EntityRegolith entityRegolith, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (!entityRegolith.func_82150_aj()) {
            Block blockAtFeet = entityRegolith.field_70170_p.func_180495_p(new BlockPos(entityRegolith.field_70165_t, entityRegolith.field_70163_u, entityRegolith.field_70161_v)).func_177230_c();
            Block blockBelow = entityRegolith.field_70170_p.func_180495_p(new BlockPos(entityRegolith.field_70165_t, entityRegolith.field_70163_u - 1.0D, entityRegolith.field_70161_v)).func_177230_c();
            Block block = SpaceAgeMod.block_regolith;

            if (blockBelow != null && blockBelow != Blocks.field_150350_a && blockBelow != SpaceAgeMod.block_breathable_air && blockBelow != SpaceAgeMod.block_bad_air) {
                block = blockBelow;
            }

            // The checks run in order and each later match wins. With field_150355_j below and
            // field_150353_l at the feet, this check picks field_150354_m and the next one
            // replaces it with field_150425_aM.
            if (blockAtFeet == Blocks.field_150355_j || blockAtFeet == Blocks.field_150358_i || blockBelow == Blocks.field_150355_j || blockBelow == Blocks.field_150358_i) {
                block = Blocks.field_150354_m;
            }

            if (blockAtFeet == Blocks.field_150353_l || blockAtFeet == Blocks.field_150356_k || blockBelow == Blocks.field_150353_l || blockBelow == Blocks.field_150356_k) {
                block = Blocks.field_150425_aM;
            }
            

            GlStateManager.func_179094_E();

            // Applies the transform of the first entry in the model's field_78092_r list at scale
            // 0.0625 (1/16), so the block moves with that box. The list must be non-empty or
            // get(0) throws.
            this.regolithRenderer.func_177087_b().field_78092_r.get(0).func_78794_c(0.0625F);

            GlStateManager.func_179109_b(0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);

            Minecraft.func_71410_x().func_175597_ag().func_178099_a(entityRegolith, new ItemStack(block, 1), ItemCameraTransforms.TransformType.NONE);

            // Restores the matrix pushed above so the translate, rotate and flip do not leak into
            // later rendering.
            GlStateManager.func_179121_F();
        }
    }

    public boolean func_177142_b() {
        return true;
    }
}
