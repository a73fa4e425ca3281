/*
 * Refills the oxygen of a worn space suit: the user's own on right-click, or an EntityLiving's
 * when it is hit with the tank. A refill writes the suit's full capacity into its tag and wears
 * the tank by capacity divided by 500. Only a tank at zero damage can refill.
 */
package core.item;

import core.SpaceAgeMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class AirTankItem extends Item {

	public AirTankItem() {
		// Durability is 4. Crafting sets the stack's damage to this same 4, while the refill
		// checks below need damage 0.
		this.func_77656_e(4);
	}

	@Override
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
		if (stack.func_77973_b() == SpaceAgeMod.air_tank) {
			stack.func_77964_b(4);
		}
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack held = player.func_184586_b(hand);

		if (world.field_72995_K) {
			return ActionResult.newResult(EnumActionResult.SUCCESS, held);
		}

		ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);

		if (chest.func_77973_b() instanceof ItemSpaceArmor && !held.func_77951_h()) {
			ItemSpaceArmor suit = (ItemSpaceArmor)chest.func_77973_b();
			chest.func_77978_p().func_74768_a("oxygen", suit.oxygenCapacity);
			// For a capacity of 1000 this costs 2 points, half of the tank's 4. Integer division
			// makes a capacity under 500 cost nothing.
			held.func_77972_a(suit.oxygenCapacity / 500, player);
			world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187745_eA, SoundCategory.NEUTRAL, 0.5F, 0.4F);
			player.func_145747_a(new TextComponentString("<Space Suit> Oxygen tanks refilled."));
		}

		return ActionResult.newResult(EnumActionResult.SUCCESS, held);
	}

	@Override
	public boolean onLeftClickEntity(ItemStack itemstack, EntityPlayer player, Entity entity) {
		// On the server, true is returned whether or not a suit was refilled, even for entities
		// that are not EntityLiving.
		if (entity.field_70170_p.field_72995_K) {
			return false;
		}

		if (entity instanceof EntityLiving) {
			World world = player.func_130014_f_();
			EntityLiving entityLiving = (EntityLiving)entity;
			ItemStack held = player.func_184586_b(player.func_184600_cs());
			ItemStack chest = entityLiving.func_184582_a(EntityEquipmentSlot.CHEST);

			if (chest.func_77973_b() instanceof ItemSpaceArmor && !held.func_77951_h()) {
				ItemSpaceArmor suit = (ItemSpaceArmor)chest.func_77973_b();
				chest.func_77978_p().func_74768_a("oxygen", suit.oxygenCapacity);
				held.func_77972_a(suit.oxygenCapacity / 500, player);
				world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187745_eA, SoundCategory.NEUTRAL, 0.5F, 0.4F);
				player.func_145747_a(new TextComponentString("<Other's Space Suit> Oxygen tanks refilled."));
			}
		}

		return true;
	}

}
