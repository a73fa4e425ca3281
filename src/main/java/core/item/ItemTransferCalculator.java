/*
 * Estimates the fuel a spacecraft needs to travel between planets when the item is used on a
 * RocketController block on the server. It reads the destination from the travel card in the
 * controller's slot 1 and the craft's extents from a dimensions card in slot 2. It turns those
 * ship-relative extents into world axes using the controller's FACING, then scans that box to
 * count occupied blocks as mass and to sum the Fuel held in fuel tank tiles. The required amount
 * and the current fuel total are sent to the player as chat messages.
 */
package core.item;

import core.PlanetData;
import core.SpaceAgeMod;
import core.block.BlockFuelTank;
import core.block.RocketController;
import core.tile.TileEntityFuelTank;
import core.tile.TileEntityRocketController;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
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

public class ItemTransferCalculator extends Item {
	
	@SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
    	tooltip.add(I18n.func_135052_a("Calculates how much fuel will be used in a transfer between planets.", new Object[0]));
    	tooltip.add(I18n.func_135052_a("Right click the control block of a complete spacecraft to use this.", new Object[0]));
    }
	
	@Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// On the client side it returns at once; all scanning and messages happen on the server.
		if(world.field_72995_K)
			return EnumActionResult.SUCCESS;
		
		player.func_184586_b(hand);
		Block block = world.func_180495_p(pos).func_177230_c();
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		
		if(block instanceof RocketController) {
			TileEntityRocketController te = (TileEntityRocketController) world.func_175625_s(pos);
			ItemStack travelCard = te.func_70301_a(1);
			
			int destDim = -1;
			
			// The card must be a travel_card with a tag whose containsData flag is set; anything
			// else, including an empty slot, ends the use with a chat message.
			if(travelCard != null && travelCard.func_77973_b() == SpaceAgeMod.travel_card && travelCard.func_77978_p() != null && travelCard.func_77978_p().func_74767_n("containsData")) {
				destDim = travelCard.func_77978_p().func_74762_e("targetDimension");
			} else {
				player.func_145747_a(new TextComponentString("<Transfer Calculator> No valid space travel card found."));
				return EnumActionResult.SUCCESS;
			}
			
			PlanetData planet1 = SpaceAgeMod.getPlanetDataByDimensionID(player.field_71093_bK);
			PlanetData planet2 = SpaceAgeMod.getPlanetDataByDimensionID(destDim);
			
			// Distance compares coordinate sums rather than a true distance: planets at (10, 5)
			// and (3, 20) give |15 - 23| = 8.
			double travelDistance = (Math.abs((planet1.getXPos() + planet1.getYPos()) - (planet2.getXPos() + planet2.getYPos())));
			double gravity1 = planet1.getGravity();
			double gravity2 = planet2.getGravity();
			
			int front = 0;
			int back = 0;
			int up = 0;
			int down = 0;
			int left = 0;
			int right = 0;

            if(te.func_70301_a(2) != null && te.func_70301_a(2).func_77973_b() == SpaceAgeMod.dimensions_card) {
                ItemStack card = te.func_70301_a(2);
                NBTTagCompound nbt = card.func_77978_p();
                // The key checked here is ContainsData with a capital C, unlike the travel card's
                // containsData; without a valid dimensions card every extent stays 0.
                if(nbt != null && nbt.func_74767_n("ContainsData")) {
                    front = nbt.func_74762_e("Front");
                    back = nbt.func_74762_e("Back");
                    up = nbt.func_74762_e("Up");
                    down = nbt.func_74762_e("Down");
                    left = nbt.func_74762_e("Left");
                    right = nbt.func_74762_e("Right");
                }
            }
            
			
			int yP = up;
	        int yM = down;
	        int xP = 0;
	        int xM = 0;
	        int zP = 0;
	        int zM = 0;

	        // Maps ship-relative extents to world axes: facing NORTH puts front on +z and left on
	        // +x, facing SOUTH mirrors both, and EAST and WEST rotate them a quarter turn; up and
	        // down always map to y.
	        EnumFacing facing = world.func_180495_p(pos).func_177229_b(RocketController.FACING);

	        if (facing == EnumFacing.NORTH) {
	            xP = left;
	            xM = right;
	            zP = front;
	            zM = back;
	        } else if (facing == EnumFacing.EAST) {
	        	xP = back;
	            xM = front;
	            zP = left;
	            zM = right;
	        } else if (facing == EnumFacing.SOUTH) {
	            xP = right;
	            xM = left;
	            zP = back;
	            zM = front;
	        } else if (facing == EnumFacing.WEST) {
	            xP = front;
	            xM = back;
	            zP = right;
	            zM = left;
	        }
	        
	        int shipMass = 0;
	        int fuel = 0;
	        
	        // Bounds are inclusive and, with non-negative extents, always include the controller
	        // position, so with every extent 0 the box is the single controller block.
	        for(int scanX = x - xM; scanX <= x + xP; scanX++) {
	            for(int scanY = y - yM; scanY <= y + yP; scanY++) {
	                for(int scanZ = z - zM; scanZ <= z + zP; scanZ++) {
	                	BlockPos blockPos = new BlockPos(scanX, scanY, scanZ);
	                	
	                	// Every block other than air and SpaceAgeMod.block_breathable_air counts
	                	// as one unit of mass, including the controller and the tanks.
	                	if(world.func_180495_p(blockPos).func_177230_c() != Blocks.field_150350_a && world.func_180495_p(blockPos).func_177230_c() != SpaceAgeMod.block_breathable_air)
	                		shipMass++;
	                	
	                	if(world.func_180495_p(blockPos).func_177230_c() instanceof BlockFuelTank) {
	                		TileEntityFuelTank fuelTank = (TileEntityFuelTank) world.func_175625_s(blockPos);
	                		
	                		NBTTagCompound nbt = new NBTTagCompound();
	                		// A tank's fuel is read by writing the tile into a fresh compound and
	                		// taking its Fuel double; the compound += on an int truncates each
	                		// running sum, so fractions are dropped tank by tank.
	                		fuelTank.func_189515_b(nbt);
	                		fuel += nbt.func_74769_h("Fuel");
	                	}
	                }
	            }
	        }
			
	        // Example: gravities 1.0 and 0.5, distance 8 and mass 40 give (2 + 1 + 8) * 40 = 440;
	        // the product is truncated to int.
	        int fuelRequired = (int) ((2 * gravity1 + 2 * gravity2 + travelDistance) * shipMass);
	        
	        // A product below 1 truncates to 0 and is reported as an error instead of a figure.
	        if(fuelRequired == 0) {
	        	player.func_145747_a(new TextComponentString("<Transfer Calculator> Error! Fuel usage cannot be calculated."));
	        } else {
	        	player.func_145747_a(new TextComponentString("<Transfer Calculator> The amount of fuel required to reach " + planet2.getName() + " is " + fuelRequired + " units."));
	        	player.func_145747_a(new TextComponentString("<Transfer Calculator> The spacecraft's fuel tanks currently hold " + fuel + " units of fuel."));
	        }
		}
		
		return EnumActionResult.SUCCESS;
    }
}
