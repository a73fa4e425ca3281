package mars.entity;

import core.SpaceAgeMod;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFollowParent;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Mars fox, tamed (1 in 3 per try) and bred with redstone gel. A tamed fox wears a dyeable collar
 * shown as its tail bands; it gets wet in water and shakes dry on the ground.
 */
public class EntitySandFox extends EntityTameable
{
	/**
	 * Dye damage of the collar colour; red until dyed.
	 */
	private static final DataParameter<Byte> COLLAR_COLOR = EntityDataManager.func_187226_a(EntitySandFox.class, DataSerializers.field_187191_a);
	private boolean isWet;
	private boolean isShaking;
	private float timeShaking;
	private float prevTimeShaking;

	public EntitySandFox(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.6F, 0.85F);
	}

	protected void func_184651_r()
	{
		// Lower numbers run first. Swimming at 0 keeps the fox afloat ahead of the other tasks.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIMate(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIFollowParent(this, 1.1D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(COLLAR_COLOR, Byte.valueOf((byte)EnumDyeColor.RED.func_176767_b()));
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		// The previous value is taken before the update, so the dry check below sees the shake
		// time one tick late.
		this.prevTimeShaking = this.timeShaking;

		if (this.func_70026_G())
		{
			this.isWet = true;
			this.isShaking = false;
			this.timeShaking = 0.0F;
			// Water resets the shake, so a fox that goes back into the water starts over once it
			// is out.
			this.prevTimeShaking = 0.0F;
		}
		else if (this.isWet && !this.isShaking && this.field_70122_E)
		{
			// Out of the water and on the ground: start shaking dry.
			this.isShaking = true;
		}

		if (this.isShaking)
		{
			// Dry after 40 ticks of shaking.
			this.timeShaking += 0.05F;

			// Checking the previous value lets the full 0 to 2 range reach getShadingWhileWet
			// before the reset.
			if (this.prevTimeShaking >= 2.0F)
			{
				this.isWet = false;
				this.isShaking = false;
				this.timeShaking = 0.0F;
				this.prevTimeShaking = 0.0F;
			}
		}
	}

	public boolean isSandFoxWet()
	{
		return this.isWet;
	}

	/**
	 * Brightness factor of a wet fox: 0.75 when shaking starts, rising to 1.0 when dry.
	 */
	public float getShadingWhileWet(float partialTicks)
	{
		// A shake time of 1.0 gives 0.75 + 1.0 / 2 * 0.25 = 0.875.
		return 0.75F + (this.prevTimeShaking + (this.timeShaking - this.prevTimeShaking) * partialTicks) / 2.0F * 0.25F;
	}

	/**
	 * Tail angle in radians: a tamed fox raises it by its health (0.55 pi when unhurt, 0.02 pi lower
	 * per missing point), an untamed one holds it at pi / 5.
	 */
	public float getTailRotation()
	{
		if (this.func_70909_n())
		{
			// With 4 points missing: (0.55 - 0.08) pi = 0.47 pi.
			return (0.55F - (this.func_110138_aP() - this.func_110143_aJ()) * 0.02F) * (float)Math.PI;
		}
		return ((float)Math.PI / 5F);
	}

	public EnumDyeColor getCollarColor()
	{
		// The mask keeps the stored value within the sixteen dye colours.
		return EnumDyeColor.func_176766_a(this.field_70180_af.func_187225_a(COLLAR_COLOR).byteValue() & 15);
	}

	public void setCollarColor(EnumDyeColor color)
	{
		this.field_70180_af.func_187227_b(COLLAR_COLOR, Byte.valueOf((byte)color.func_176767_b()));
	}

	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74774_a("CollarColor", (byte)this.getCollarColor().func_176767_b());
	}

	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);

		// Without the tag, the red default stays.
		if (compound.func_150297_b("CollarColor", 99))
		{
			this.setCollarColor(EnumDyeColor.func_176766_a(compound.func_74771_c("CollarColor")));
		}
	}

	public boolean func_184645_a(EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);

		if (this.func_70909_n())
		{
			if (this.func_152114_e(player))
			{
				if (stack.func_77973_b() == Items.field_151100_aR)
				{
					EnumDyeColor color = EnumDyeColor.func_176766_a(stack.func_77960_j());

					// Dye is used up only when it changes the colour; the same colour falls
					// through.
					if (color != this.getCollarColor())
					{
						this.setCollarColor(color);
						stack.func_190920_e(stack.func_190916_E() - 1);
						return true;
					}
				}
				else if (!this.func_70877_b(stack))
				{
					if (!this.field_70170_p.field_72995_K)
					{
						// Only the server toggles sitting, but both sides report the click as
						// handled.
						this.func_70904_g(!this.func_70906_o());
					}
					return true;
				}
			}
		}
		else if (this.func_70877_b(stack))
		{
			// Every try uses one gel whether or not taming succeeds. Only the server rolls the 1
			// in 3.
			stack.func_190920_e(stack.func_190916_E() - 1);

			if (!this.field_70170_p.field_72995_K && this.field_70146_Z.nextInt(3) == 0)
			{
				this.func_70903_f(true);
				this.func_184754_b(player.func_110124_au());
				this.func_70904_g(true);
			}
			return true;
		}

		// Tamed foxes fed redstone gel go into love mode here.
		return super.func_184645_a(player, hand);
	}

	public boolean func_70877_b(ItemStack stack)
	{
		return stack.func_77973_b() == SpaceAgeMod.redstone_gel;
	}

	/**
	 * The cub of a tamed fox belongs to the same owner.
	 */
	public EntityAgeable func_90011_a(EntityAgeable ageable)
	{
		EntitySandFox sandFox = new EntitySandFox(this.field_70170_p);

		// A cub of untamed parents stays untamed.
		if (this.func_70909_n())
		{
			sandFox.func_70903_f(true);
			sandFox.func_184754_b(this.func_184753_b());
		}
		return sandFox;
	}
}
