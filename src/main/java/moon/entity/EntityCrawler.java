package moon.entity;

import core.SpaceAgeMod;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Small lunar creature hatched from lunalight eggs. A lunalight item tames it with a 1 in 3 chance;
 * its owner makes it sit or stand by right-clicking. It needs no air (listed in AirEvent).
 */
public class EntityCrawler extends EntityTameable
{
	public EntityCrawler(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.6F, 0.9F);
	}

	protected void func_184651_r()
	{
		// Lower numbers come first, so swimming at 0 keeps the crawler afloat ahead of wandering
		// and looking.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	public boolean func_184645_a(EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);

		if (this.func_70909_n())
		{
			// Only the owner can make it sit or stand.
			if (this.func_152114_e(player))
			{
				if (!this.field_70170_p.field_72995_K)
				{
					// Sitting is toggled on the server only. True is returned on both sides so the
					// click is used up.
					this.func_70904_g(!this.func_70906_o());
				}
				return true;
			}
		}
		else if (stack.func_77973_b() == SpaceAgeMod.lunalight_item)
		{
			// One lunalight item is used per try, on both sides, whether or not taming succeeds.
			stack.func_190920_e(stack.func_190916_E() - 1);

			// The 1 in 3 roll happens on the server only. On success the crawler belongs to the
			// player by UUID and starts sitting.
			if (!this.field_70170_p.field_72995_K && this.field_70146_Z.nextInt(3) == 0)
			{
				this.func_70903_f(true);
				this.func_184754_b(player.func_110124_au());
				this.func_70904_g(true);
			}
			return true;
		}

		// Players who are not the owner of a tame crawler, and players without a lunalight, get
		// the default handling.
		return super.func_184645_a(player, hand);
	}

	/**
	 * Crawlers only hatch from eggs, so breeding gives no child.
	 */
	public EntityAgeable func_90011_a(EntityAgeable ageable)
	{
		return null;
	}
}
