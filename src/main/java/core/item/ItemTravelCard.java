/*
 * Item card that holds a destination dimension in its NBT under containsData, targetDimension and
 * currentDimension; once containsData is set, its tooltip names the destination planet.
 */
package core.item;

import core.SpaceAgeMod;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemTravelCard extends Item {
	
	public ItemTravelCard() {
		
	}
	
	@SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
		// A missing tag or an unset flag shows the telescope hint instead of looking up a planet.
		if(stack.func_77978_p() == null || !stack.func_77978_p().func_74767_n("containsData"))
			tooltip.add(I18n.func_135052_a("Use a telescope to set this card's destination.", new Object[0]));
    	else { 
    		NBTTagCompound nbt = stack.func_77978_p();
    		tooltip.add(I18n.func_135052_a("Destination: " + SpaceAgeMod.getPlanetDataByDimensionID(nbt.func_74762_e("targetDimension")).getName(), new Object[0]));
    	}
    }
	
	@Override
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
		if(world.field_72995_K)
			return;
		
		createNBT(stack);
    }
	
	/**
	 * Only a stack with no tag is initialized, so an existing destination survives repeated calls;
	 * the defaults are no data and dimension 0.
	 */
	public void createNBT(ItemStack stack) {
		NBTTagCompound nbt = stack.func_77978_p();
		
		if(nbt == null) {
			nbt = new NBTTagCompound();
			stack.func_77982_d(nbt);
			
			nbt.func_74757_a("containsData", false);
			nbt.func_74768_a("targetDimension", 0);
			nbt.func_74768_a("currentDimension", 0);
		}
	}
}
