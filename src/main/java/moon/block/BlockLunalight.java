/*
 * A block whose behaviour turns on the default obsidian state directly below it. Only then does it
 * emit portal particles on the client and turn a right-click with one particular item into a
 * random reward. A diamond block two below changes those odds. When removed while on obsidian, it
 * sets its own position to another block and drops an EntityRegolith onto the highest solid block
 * up to 49 blocks away on each horizontal axis.
 */
package moon.block;

import java.util.Random;

import moon.entity.EntityRegolith;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockLunalight extends Block {

	public BlockLunalight(Material material) {
		super(material);
		func_149672_a(SoundType.field_185853_f);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random random)
	{
		// If it's resting on obsidian
		if (world.func_180495_p(pos.func_177977_b()) == Blocks.field_150343_Z.func_176223_P())
		{
			// Particles are only drawn while the obsidian condition holds.
			particles(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	    }
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side,
			float hitX, float hitY, float hitZ) {

		// The client returns true without changes, so only the server consumes items and hands out
		// rewards.
		if (world.field_72995_K) {
			return true;
		}
		
		// Nothing happens when func_70093_af is true for the player, but the interaction still
		// reports success.
		if ( !player.func_70093_af() )
	    {
			// If it's on obsidian
			if (world.func_180495_p(pos.func_177977_b()) == Blocks.field_150343_Z.func_176223_P())
			{
				ItemStack heldItem = player.func_184586_b(hand);
				if (heldItem.func_77973_b() != Items.field_190931_a && heldItem.func_77973_b() == Items.field_151166_bC)
				{
						// One item is taken before any outcome is chosen, so every matching click
						// costs one item.
						heldItem.func_190920_e(heldItem.func_190916_E() - 1);
						
						// With no diamond block, a 1-in-4 roll gives one diamond and an explosion
						// of strength 0 or 1; otherwise the click falls through to the coal block.
						if (world.func_180495_p(pos.func_177979_c(2)) != Blocks.field_150484_ah.func_176223_P() // If there is no diamond block two below
								&& (world.field_73012_v.nextInt(4) == 1)) // 25% chance to give a diamond, with an explosion
						{
							player.func_145779_a(Items.field_151045_i, 1);
							world.func_72885_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), world.field_73012_v.nextInt(2) , true, true);
						} else if (world.func_180495_p(pos.func_177979_c(2)) == Blocks.field_150484_ah.func_176223_P() // If there is a diamond block two below
								&& (world.field_73012_v.nextBoolean())) // 50% chance to give diamonds
						{
							// Half the time this gives 1, otherwise 1 to 4, so a single diamond
							// comes out with probability 0.5 + 0.5 × 0.25 = 0.625.
							int count = world.field_73012_v.nextBoolean() ? 1 : 1 + world.field_73012_v.nextInt(4);
							player.func_145779_a(Items.field_151045_i, count);
						} else { // Block of coal
							player.func_145779_a(Item.func_150898_a(Blocks.field_150402_ci), 1);
						}
				}
					
			}
	    }
		
		// True is returned in every case, so the click is always treated as handled.
		return true;
		
	}
	
	@Override
	public void func_180663_b(World world, BlockPos position, IBlockState state)
	{	
		int x = position.func_177958_n();
		int y = position.func_177956_o();
		int z = position.func_177952_p();
		// A fresh Random is used here instead of the world's generator.
		Random rand = new Random();
 
		if(!world.field_72995_K)
		{			
			//If Lunalight spawner is on obsidian
			if(world.func_180495_p(new BlockPos(x, y - 1, z)) == Blocks.field_150343_Z.func_176223_P()) {
				world.func_175656_a(position, Blocks.field_150480_ab.func_176223_P());
			} else {
				// Off obsidian, breaking the block has no side effect.
				return;
			}
			
			int pX = x;
			int pY = 255;
			int pZ = z;
			
			//Random horizontal offset
			pX += rand.nextInt(50) - rand.nextInt(50);
			pZ += rand.nextInt(50) - rand.nextInt(50);
						
			//Spawn on top of the highest block that is neither air nor glass
			for (int i = 255; i > 0; i--)
			{
				if (world.func_180495_p(new BlockPos(pX, i, pZ)).func_177230_c() != Blocks.field_150350_a
						&& world.func_180495_p(new BlockPos(pX, i, pZ)).func_177230_c() != Blocks.field_150359_w)
				{
					// The entity goes one block above the first solid block found.
					pY = i + 1;
					break;
				}
				else
				{
					continue;
				}
			}
			
			EntityRegolith entityRegolith = new EntityRegolith(world);
			
			// Adding 0.5 puts the entity at the block's horizontal centre.
			entityRegolith.func_70012_b(pX + 0.5D, pY, pZ + 0.5D, 0.0F, 0.0F);
			
			world.func_72838_d(entityRegolith);
			return;
		}
	}
	
	private void particles(World world, int x, int y, int z)
	{
		Random random = world.field_73012_v;
		
		for (int l = 0; l < 20; ++l)
        {
			// Each coordinate is the block centre plus a difference of two floats, so particles
			// land within one block of the centre.
			double particleX = (double)((float)x + 0.5F) + (double)(random.nextFloat() - random.nextFloat());
			double particleY = (double)((float)y + 0.5F) + (double)(random.nextFloat() - random.nextFloat());
			double particleZ = (double)((float)z + 0.5F) + (double)(random.nextFloat() - random.nextFloat());
			world.func_175688_a(EnumParticleTypes.PORTAL, particleX, particleY, particleZ, random.nextFloat() - random.nextFloat(), random.nextFloat() - random.nextFloat(), random.nextFloat() - random.nextFloat(), new int[0]);
        }
	}

}
