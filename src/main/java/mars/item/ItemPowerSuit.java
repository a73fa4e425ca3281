/*
 * Defines the power suit armour pieces. Each piece picks its texture by slot, and chestplate
 * stacks get a tag with "tickCounter", "oxygen" and "fuel" when crafted. Every piece gets that tag
 * on its first armour tick if it has none. The tooltip reads the oxygen value back out of that
 * tag. Each armour tick applies short potion effects that depend on the piece and the player's
 * state. On the server, when AirEvent says the player cannot breathe, the tick hands off to the
 * inherited oxygenUpdate.
 */
package mars.item;

import core.SpaceAgeMod;
import core.event.AirEvent;
import core.item.ItemSpaceArmor;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemPowerSuit extends ItemSpaceArmor
{
	private final ItemArmor.ArmorMaterial material;

	public ItemPowerSuit(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot type) 
	{
		super(material, renderIndex, type);
		this.material = material;
		// Oxygen capacity used by the inherited oxygen handling; each power suit piece is built
		// with 1000.
		this.oxygenCapacity = 1000;
	}
	
	@Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) 
	{
        // Leggings use the second texture sheet, and every other slot uses the first.
        if (this.field_77881_a == EntityEquipmentSlot.LEGS)
        {
            return "space:textures/models/armor/power_suit_2.png";
        }
        
        else
        {
            return "space:textures/models/armor/power_suit_1.png";
        }
    }
	
	@Override
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
    {
		// Only the chestplate is tagged on crafting, and any tag the stack already had is replaced
		// by a fresh one with all three counters at 0.
		if(stack.func_77973_b() != SpaceAgeMod.power_suit_chestplate)
		{
			return;
		}
		
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("tickCounter", 0);
    	stack.func_77978_p().func_74768_a("oxygen", 0);
    	stack.func_77978_p().func_74768_a("fuel", 0);
    }
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
		if(stack.func_77973_b() != SpaceAgeMod.power_suit_chestplate)
		{
			return;
		}
		
		// A stack that was never crafted or ticked has no tag, so the tooltip falls back to a
		// fixed "Oxygen: 0" line instead of reading a key.
		if(stack.func_77978_p() != null)
		{
			tooltip.add(I18n.func_135052_a("Oxygen: " + stack.func_77978_p().func_74762_e("oxygen"), new Object[0]));
		}
		else
		{
			tooltip.add(I18n.func_135052_a("Oxygen: 0", new Object[0]));
		}
    }
	
	@Override
    public int func_77619_b() {
        return this.material.func_78045_a();
    }
    
    @Override
    public ItemArmor.ArmorMaterial func_82812_d()
    {
        return this.material;
    }
    
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) 
    {
    	// Stacks obtained without crafting, and non-chestplate pieces, have no tag yet. Creating
    	// it here with all counters at 0 means later reads in this tick find the keys.
    	if(stack.func_77978_p() == null)
    	{
    		stack.func_77982_d(new NBTTagCompound());
    		stack.func_77978_p().func_74768_a("tickCounter", 0);
        	stack.func_77978_p().func_74768_a("oxygen", 0);
        	stack.func_77978_p().func_74768_a("fuel", 0);
    	}
    	
    	if (stack.func_77973_b() == SpaceAgeMod.power_suit_chestplate) 
    	{
    		// Each effect lasts only 10 ticks and is re-applied every tick the condition holds, so
    		// it stops shortly after player.field_110158_av drops to 1 or below or the chestplate
    		// comes off.
    		if(player.field_110158_av > 1)
    		{
    			player.func_70690_d(new PotionEffect(Potion.func_188412_a(3), 10, 2));
    			player.func_70690_d(new PotionEffect(Potion.func_188412_a(5), 10, 2));
    		}
    	}
    	
    	// Leggings give potion id 1 at amplifier 2 only while func_70051_ag is true, using the
    	// same 10-tick refresh pattern.
    	if (stack.func_77973_b() == SpaceAgeMod.power_suit_leggings && player.func_70051_ag()) 
    	{
    		player.func_70690_d(new PotionEffect(Potion.func_188412_a(1), 10, 2));
    	}
    	
    	// Oxygen is only drained on the server side and only where AirEvent.canBreathe says the
    	// player has no air.
    	if(!world.field_72995_K && !AirEvent.canBreathe(player))
        {
            this.oxygenUpdate(world, player, stack);
            return;
        }
    }
}
