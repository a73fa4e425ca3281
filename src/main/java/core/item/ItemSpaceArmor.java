/*
 * Armor item for a space suit whose chestplate keeps an oxygen supply in its stack NBT under the
 * keys oxygen and tickCounter. func_77622_d resets both keys to zero. onArmorTick runs
 * oxygenUpdate on each call outside the client-side check while the chestplate is worn, and the
 * tooltip reads the stored oxygen back. Only stacks whose item is SpaceAgeMod.space_chestplate get
 * this oxygen handling; the other pieces only pick a texture and, for leather material, expose a
 * dye color.
 */
package core.item;

import core.SpaceAgeMod;
import core.event.AirEvent;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSpaceArmor extends ItemArmor {

	
	/**
	 * Kept so func_77619_b can delegate to the material passed in and the dye methods can branch
	 * on it.
	 */
	private final ArmorMaterial material;
    
    /**
     * Full-tank figure used only for the warning thresholds in oxygenUpdate: with 2000, messages
     * fire at 1000 and 500.
     */
    public int oxygenCapacity = 2000;

	public ItemSpaceArmor(ArmorMaterial material, int renderType, EntityEquipmentSlot type) {
		super(material, renderType, type);
		this.material = material;
	}
	
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
	    // The choice rests on the item's own field_77881_a, not the slot argument, so legs always
	    // use space_suit_2 and every other piece uses space_suit_1.
	    if(this.field_77881_a == EntityEquipmentSlot.LEGS) {
	        return "space:textures/models/armor/space_suit_2.png";
	    } else {
	        return "space:textures/models/armor/space_suit_1.png";
	    }
	}

	@Override
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
		if(stack.func_77973_b() != SpaceAgeMod.space_chestplate) {
			return;
		}

		// Replaces any existing tag outright, so any stored oxygen is lost when this runs.
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("tickCounter", 0);
		stack.func_77978_p().func_74768_a("oxygen", 0);
	}

	@SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
        if(stack.func_77973_b() != SpaceAgeMod.space_chestplate) {
            return;
        }
        
        // A stack that never got a tag shows 0, the same value oxygenUpdate initializes it to.
        if(stack.func_77978_p() != null) {
            tooltip.add(I18n.func_135052_a("Oxygen: " + stack.func_77978_p().func_74762_e("oxygen"), new Object[0]));
        } else {
            tooltip.add(I18n.func_135052_a("Oxygen: 0", new Object[0]));
        }
    }

	@Override
	public int func_77619_b() {
	    return this.material.func_78045_a();
	}
	
	@Override
	public int func_82814_b(ItemStack stack) {
	    //Dye code
		if (this.material != ArmorMaterial.LEATHER) {
            return -1;
        } else {
            NBTTagCompound nbt = stack.func_77978_p();

            if (nbt == null) {
                return -1;
            } else {
                NBTTagCompound dispTag = nbt.func_74775_l("display");
                // 3 is the NBT type id of int tags, so a color stored as any other type also
                // yields -1.
                return dispTag == null ? -1 : (dispTag.func_150297_b("color", 3) ? dispTag.func_74762_e("color") : -1);
            }
        }
	}

	@Override
	public void func_82815_c(ItemStack stack) {
	    //Dye code
		if (this.material == ArmorMaterial.LEATHER) {
            NBTTagCompound nbt = stack.func_77978_p();

            if (nbt != null) {
                NBTTagCompound dispTag = nbt.func_74775_l("display");

                if (dispTag.func_74764_b("color")) {
                    dispTag.func_82580_o("color");
                }
            }
        }

	}
	
	@Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
	    //Oxygen control
	    if(world.field_72995_K)
	        return;

	    if(stack.func_77973_b() == SpaceAgeMod.space_chestplate) {
	        oxygenUpdate(world, player, stack);
	    } else {
	    	return;
	    }
	}
	
	public void oxygenUpdate(World world, EntityPlayer player, ItemStack stack) {
	    
	    // Gives a tagless stack both keys at zero so the reads below always find them.
	    if(stack.func_77978_p() == null) {
	        stack.func_77982_d(new NBTTagCompound());
	        stack.func_77978_p().func_74768_a("oxygen", 0);
	        stack.func_77978_p().func_74768_a("tickCounter", 0);
	    }
	    
	    int tickCounter = stack.func_77978_p().func_74762_e("tickCounter");
	    int oxygen = stack.func_77978_p().func_74762_e("oxygen");
	    
	    // The counter climbs from 0 to 20, and the else branch runs on the call after that and
	    // resets it, so with a nonzero tank and func_184812_l_ false, oxygen is checked once every
	    // 21 calls. With an empty tank or func_184812_l_ true, the counter just keeps rising and
	    // is never reset.
	    if(tickCounter < 20 || oxygen == 0 || player.func_184812_l_()) {
	        stack.func_77978_p().func_74768_a("tickCounter", tickCounter+1);
	        
	    } else {
	        
	        if(oxygen > 0 && !AirEvent.canBreathe(player)) {
	            stack.func_77978_p().func_74768_a("oxygen", oxygen-1);
	        }
	        
	        // Re-read after the decrement so the messages reflect the new value; dropping from 1
	        // to 0 sends the depleted message once, after which the zero check above keeps this
	        // branch from running.
	        oxygen = stack.func_77978_p().func_74762_e("oxygen");
	        
	        // The thresholds are exact matches, so while AirEvent.canBreathe holds and the value
	        // stays at one of them, the same message repeats every 21 calls.
	        if(oxygen == oxygenCapacity/2) {
	            player.func_145747_a(new TextComponentString("<Space Suit> Oxygen at " + oxygenCapacity/2 + "."));
	        } else if(oxygen == oxygenCapacity/4) {
	            player.func_145747_a(new TextComponentString("<Space Suit> Oxygen at " + oxygenCapacity/4 + "."));
	        } else if(oxygen == 100) {
	            player.func_145747_a(new TextComponentString("<Space Suit> Attention! Oxygen at 100."));
	        } else if(oxygen == 0) {
	            player.func_145747_a(new TextComponentString("<Space Suit> Oxygen tanks depleted!"));
	        }
	        
	        stack.func_77978_p().func_74768_a("tickCounter", 0);
	    }
	}
}
