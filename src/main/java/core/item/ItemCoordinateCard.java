/*
 * Stores a target X and Z on the card's tag along with a local-mode flag, set by using the card on
 * blocks and shown in its tooltip. The first use on a block records that block's X and Z, and
 * every later use flips the local flag. The tag is created with default values on crafting or on
 * first use, so the use handler can read it without a null check.
 */
package core.item;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemCoordinateCard extends Item {
	
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
        // A card with no tag, or one not yet set, shows usage hints instead of coordinates.
        if (!(stack.func_77978_p() == null) && stack.func_77978_p().func_74767_n("containsData")) {
        	NBTTagCompound nbt = stack.func_77978_p();
            tooltip.add(I18n.func_135052_a("X: " + nbt.func_74762_e("x"), new Object[0]));
            tooltip.add(I18n.func_135052_a("Z: " + nbt.func_74762_e("z"), new Object[0]));
            if (nbt.func_74767_n("local")) {
            tooltip.add(I18n.func_135052_a("Local Mode", new Object[0]));
            }
        } else {
            tooltip.add(I18n.func_135052_a("Right click a block to set the coordinates to that position.", new Object[0]));
            tooltip.add(I18n.func_135052_a("Use of this card is optional.", new Object[0]));
        }
    }
    
    @Override
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
        if (world.field_72995_K)
            return;

        createNBT(stack);
    }
    /**
     * An existing tag is left untouched, so calling this again never resets stored coordinates.
     */
    public void createNBT(ItemStack stack) {
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt == null) {
            nbt = new NBTTagCompound();
            
            nbt.func_74757_a("containsData", false);
            nbt.func_74757_a("local", false);
            nbt.func_74768_a("x", 0);
            nbt.func_74768_a("z", 0);
            stack.func_77982_d(nbt);
        }
    }
    
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)  {
    	
        // The client returns success without changes; the tag is only written on the server.
        if (world.field_72995_K)
            return EnumActionResult.SUCCESS;

        ItemStack stack = player.func_184586_b(hand);
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        createNBT(stack);
        NBTTagCompound nbt = stack.func_77978_p();

        // For example, a first use on the block at 120, 64, -35 stores X 120 and Z -35; the height
        // is not kept.
        if (!nbt.func_74767_n("containsData")) {
            nbt.func_74768_a("x", x);
            nbt.func_74768_a("z", z);
            
            nbt.func_74757_a("containsData", true);
            
            player.func_145747_a(new TextComponentString("<Coordinate Card> Coordinates set. X: " + x + " Z: " + z));
        } else {
            // Once coordinates are set they are not replaced here; each further use toggles
            // between local and non-local mode.
            if (nbt.func_74767_n("local")) {
                nbt.func_74757_a("local", false);
            	player.func_145747_a(new TextComponentString("<Coordinate Card> Local mode disabled. The spacecraft will proceed to the next dimension."));
            } else {
            	nbt.func_74757_a("local", true);
            	player.func_145747_a(new TextComponentString("<Coordinate Card> Local mode enabled. The spacecraft will stay in this dimension."));
            }
        }

        return EnumActionResult.SUCCESS;
    }

}
