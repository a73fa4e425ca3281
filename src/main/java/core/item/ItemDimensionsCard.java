/*
 * Records a spacecraft's extent around a rocket controller as six distances, through a three-step
 * marking sequence driven by boolean flags in the card's tag. The first use on a rocket controller
 * stores its position and horizontal facing. The next use on any block sets the first corner, and
 * the one after sets the second, each as per-axis distances from the controller. When the second
 * corner is set, those axis distances are rotated into front, back, left and right by the stored
 * facing, and the tooltip shows the result once the data is complete.
 */
package core.item;

import core.block.RocketController;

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

public class ItemDimensionsCard extends Item {

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
        // Uses the capitalised ContainsData key, which is separate from the coordinate card's key.
        if (!(stack.func_77978_p() == null) && stack.func_77978_p().func_74767_n("ContainsData")) {
        	NBTTagCompound nbt = stack.func_77978_p();
            
        	tooltip.add(I18n.func_135052_a("Front: " + nbt.func_74762_e("Front"), new Object[0]));
        	tooltip.add(I18n.func_135052_a("Back: " + nbt.func_74762_e("Back"), new Object[0]));
        	tooltip.add(I18n.func_135052_a("Left: " + nbt.func_74762_e("Left"), new Object[0]));
        	tooltip.add(I18n.func_135052_a("Right: " + nbt.func_74762_e("Right"), new Object[0]));
        	tooltip.add(I18n.func_135052_a("Up: " + nbt.func_74762_e("Up"), new Object[0]));
        	tooltip.add(I18n.func_135052_a("Down: " + nbt.func_74762_e("Down"), new Object[0]));
            
        } else {
            tooltip.add(I18n.func_135052_a("Shift click on a rocket controller", new Object[0]));
        	tooltip.add(I18n.func_135052_a("to start the setup process.", new Object[0]));
        }
    }
    
    @Override
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
        if (world.field_72995_K)
            return;

        createNBT(stack);
    }
    /**
     * All keys get zero or false defaults only when the stack has no tag, so partial progress
     * survives repeated calls.
     */
    public void createNBT(ItemStack stack) {
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt == null) {
            nbt = new NBTTagCompound();
            
            stack.func_77982_d(nbt);
            
        	nbt.func_74768_a("ControllerX", 0);
        	nbt.func_74768_a("ControllerY", 0);
        	nbt.func_74768_a("ControllerZ", 0);
        	nbt.func_74768_a("ControllerDirection", 0);
        	
        	nbt.func_74757_a("Controller", false);
        	nbt.func_74757_a("Corner1", false);
        	nbt.func_74757_a("Corner2", false);
        	nbt.func_74757_a("ContainsData", false);
        	
        	nbt.func_74768_a("MinusX", 0);
        	nbt.func_74768_a("MinusY", 0);
        	nbt.func_74768_a("MinusZ", 0);
        	nbt.func_74768_a("PlusX", 0);
        	nbt.func_74768_a("PlusY", 0);
        	nbt.func_74768_a("PlusZ", 0);

        	nbt.func_74768_a("Front", 0);
        	nbt.func_74768_a("Back", 0);
        	nbt.func_74768_a("Left", 0);
        	nbt.func_74768_a("Right", 0);
        	nbt.func_74768_a("Up", 0);
        	nbt.func_74768_a("Down", 0);
        }
    }
    
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)  {
    	
        if (world.field_72995_K)
            return EnumActionResult.SUCCESS;

        ItemStack stack = player.func_184586_b(hand);
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        createNBT(stack);
        NBTTagCompound nbt = stack.func_77978_p();

        // A finished card ignores further uses; only a card without ContainsData advances the
        // sequence.
        if (!nbt.func_74767_n("ContainsData")) {
        	int controllerX;
        	int controllerY;
        	int controllerZ;
        	int corner1X;
        	int corner1Y;
        	int corner1Z;
        	int corner2X;
        	int corner2Y;
        	int corner2Z;
        	
        	// These are read before the controller branch. On the controller click they are still
        	// the zero defaults, but that branch returns before using them, so the corner branches
        	// see the stored controller position.
        	controllerX = nbt.func_74762_e("ControllerX");
        	controllerY = nbt.func_74762_e("ControllerY");
        	controllerZ = nbt.func_74762_e("ControllerZ");
        	
        	// The controller step only happens while no controller is stored. Before that, uses on
        	// other blocks fall through both corner checks, since each needs the Controller flag,
        	// and change nothing.
        	if (world.func_180495_p(pos).func_177230_c() instanceof RocketController && !nbt.func_74767_n("Controller")) {
        		nbt.func_74768_a("ControllerX", x);
            	nbt.func_74768_a("ControllerY", y);
            	nbt.func_74768_a("ControllerZ", z);
            	// Stores the facing as its horizontal index, which the second-corner step turns
            	// back into a direction.
            	nbt.func_74768_a("ControllerDirection", world.func_180495_p(pos).func_177229_b(RocketController.FACING).func_176736_b());
            	
            	player.func_145747_a(new TextComponentString("<Memory Card> Rocket controller found. You must now mark the lower north-west and upper south-east corners of the spacecraft."));
            	nbt.func_74757_a("Controller", true);
            	return EnumActionResult.SUCCESS;
        	}
        	
        	// Once the controller is found, the next use on any block, the controller included,
        	// becomes the first corner. The early return keeps one use from setting both corners.
        	if (nbt.func_74767_n("Controller") && !nbt.func_74767_n("Corner1")) {
        		corner1X = x;
            	corner1Y = y;
            	corner1Z = z;
            	
            	// Distances are absolute: with the controller at X 10, a corner at X 4 or at X 16
            	// both give 6.
            	nbt.func_74768_a("MinusX", difference(controllerX, corner1X));
            	nbt.func_74768_a("MinusY", difference(controllerY, corner1Y));
            	nbt.func_74768_a("MinusZ", difference(controllerZ, corner1Z));
            	
            	player.func_145747_a(new TextComponentString("<Memory Card> Lower north-west corner set."));
            	nbt.func_74757_a("Corner1", true);
            	
                if (nbt.func_74767_n("Controller") && nbt.func_74767_n("Corner1") && nbt.func_74767_n("Corner2"))
                    nbt.func_74757_a("ContainsData", true);
                
            	return EnumActionResult.SUCCESS;
        	}
        	
        	// Reached only after Corner1 is set, because the first-corner branch returns early.
        	if (nbt.func_74767_n("Controller") && !nbt.func_74767_n("Corner2")) {
        		corner2X = x;
            	corner2Y = y;
            	corner2Z = z;
            	
            	nbt.func_74768_a("PlusX", difference(controllerX, corner2X));
            	nbt.func_74768_a("PlusY", difference(controllerY, corner2Y));
            	nbt.func_74768_a("PlusZ", difference(controllerZ, corner2Z));
            	
            	player.func_145747_a(new TextComponentString("<Memory Card> Upper south-east corner set."));
            	nbt.func_74757_a("Corner2", true);
            	
            	// Front, back, left and right are set only here, so changing the facing index
            	// stored above changes the mapping.
            	EnumFacing direction = EnumFacing.func_176731_b(nbt.func_74762_e("ControllerDirection"));
            	
            	// Facing north, front gets PlusZ, back MinusZ, left PlusX and right MinusX; the
            	// other three branches rotate this pairing.
            	if (direction == EnumFacing.NORTH) {
            		nbt.func_74768_a("Front", nbt.func_74762_e("PlusZ"));
                    nbt.func_74768_a("Back", nbt.func_74762_e("MinusZ"));
                    nbt.func_74768_a("Left", nbt.func_74762_e("PlusX"));
                    nbt.func_74768_a("Right", nbt.func_74762_e("MinusX"));
            	}
            	
            	// East swaps the axes: front and back come from the X distances, and left and
            	// right from the Z ones.
            	if (direction == EnumFacing.EAST) {
            		nbt.func_74768_a("Front", nbt.func_74762_e("MinusX"));
                    nbt.func_74768_a("Back", nbt.func_74762_e("PlusX"));
                    nbt.func_74768_a("Left", nbt.func_74762_e("PlusZ"));
                    nbt.func_74768_a("Right", nbt.func_74762_e("MinusZ"));
            	}
            	
            	// South is north reversed on both axes.
            	if (direction == EnumFacing.SOUTH) {
            		nbt.func_74768_a("Front", nbt.func_74762_e("MinusZ"));
                    nbt.func_74768_a("Back", nbt.func_74762_e("PlusZ"));
                    nbt.func_74768_a("Left", nbt.func_74762_e("MinusX"));
                    nbt.func_74768_a("Right", nbt.func_74762_e("PlusX"));
            	}
            	
            	// West is east reversed on both axes.
            	if (direction == EnumFacing.WEST) {
            		nbt.func_74768_a("Front", nbt.func_74762_e("PlusX"));
                    nbt.func_74768_a("Back", nbt.func_74762_e("MinusX"));
                    nbt.func_74768_a("Left", nbt.func_74762_e("MinusZ"));
                    nbt.func_74768_a("Right", nbt.func_74762_e("PlusZ"));
            	}
            	
                // Height does not depend on facing: up is the second corner's Y distance and down
                // is the first corner's.
                nbt.func_74768_a("Up", nbt.func_74762_e("PlusY"));
                nbt.func_74768_a("Down", nbt.func_74762_e("MinusY"));
                
                // All three flags are true here, so the card is marked complete and its tooltip
                // switches to the six distances.
                if (nbt.func_74767_n("Controller") && nbt.func_74767_n("Corner1") && nbt.func_74767_n("Corner2"))
                    nbt.func_74757_a("ContainsData", true);
                
            	return EnumActionResult.SUCCESS;
        	}
        	
        }

        // Reached when no step applied, such as a finished card or a use on another block before
        // any controller is stored.
        return EnumActionResult.SUCCESS;
    }
    
    /**
     * Returns the absolute gap between two ints; for 3 and 8 it returns 5 either way round.
     */
    private int difference(int num1, int num2) {
    	if (num1 > num2)
    		return num1 - num2;
    	return num2 - num1;
    }
	
}
