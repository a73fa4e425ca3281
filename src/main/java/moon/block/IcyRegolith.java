/*
 * A falling block of icy regolith that melts into regolith when its surroundings have enough block
 * light. Random ticks sample one nearby spot, and a bright enough sample triggers releaseWater. In
 * worlds where func_177500_n is true, releaseWater only swaps in regolith; elsewhere it also
 * places at most one water block, trying above first and then below.
 */
package moon.block;

import core.SpaceAgeMod;

import java.util.Random;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class IcyRegolith extends BlockFalling {
	
	public IcyRegolith(Material material) {
		super(material);
		// The default state becomes the block's base state.
		func_180632_j(field_176227_L.func_177621_b());

		func_149672_a(SoundType.field_185856_i);
		this.field_149765_K = 0.6F;
		// Turns on the random ticks that drive func_180645_a; without this the block would never
		// melt.
		func_149675_a(true);

	}

	@Override
	public MapColor func_180659_g(IBlockState state) {
		return MapColor.field_151674_s;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_189876_x(IBlockState state) {
		return 0xA4A8B8;
	}

	// Melts when a nearby block light level is above 11
	@Override
	public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
		// Each offset is -1, 0 or 1, so one random spot in the 3×3×3 cube, the block itself
		// included, is checked, and it must exceed 11.
		if (worldIn.func_175642_b(EnumSkyBlock.BLOCK, pos.func_177982_a(-1 + rand.nextInt(3), -1 + rand.nextInt(3), -1 + rand.nextInt(3))) > 11 ) {
			this.releaseWater(worldIn, pos);
		}
    }

	  private void checkFallable(World worldIn, BlockPos pos)
	  {
	    if ((worldIn.func_175623_d(pos.func_177977_b()) || func_185759_i(worldIn.func_180495_p(pos.func_177977_b()))) && pos.func_177956_o() >= 0)
	    {
	      if (!field_149832_M && worldIn.func_175707_a(pos.func_177982_a(-32, -32, -32), pos.func_177982_a(32, 32, 32)))
	      {
	    	  if ( !worldIn.field_72995_K)
			    {
			    	EntityFallingBlock entityfallingblock = new EntityFallingBlock(worldIn, ((float)pos.func_177958_n() + 0.5F), pos.func_177956_o(), ((float)pos.func_177952_p() + 0.5F), worldIn.func_180495_p(pos));
			        this.func_149829_a(entityfallingblock);
			        worldIn.func_72838_d(entityfallingblock);
			    }
	      }
	      else
	      {
	        IBlockState iblockstate = worldIn.func_180495_p(pos);
	        worldIn.func_175698_g(pos);
	        BlockPos blockpos;

	        // Walks down while blocks are air or pass func_185759_i, stopping above y 0, so the
	        // block lands on the first support found.
	        for (blockpos = pos.func_177977_b(); (worldIn.func_175623_d(blockpos) || func_185759_i(worldIn.func_180495_p(blockpos))) && blockpos.func_177956_o() > 0; blockpos = blockpos.func_177977_b())
	        {
	          ;
	        }

	        if (blockpos.func_177956_o() > 0)
	        {
	          worldIn.func_175656_a(blockpos.func_177984_a(), iblockstate);
	        }
	      }
	    }
	  }
	
	public void releaseWater(World worldIn, BlockPos pos) {					
		//If water vaporizes in this dimension, only turn into regolith
		if (worldIn.field_73011_w.func_177500_n()) {
			worldIn.func_175656_a(pos, SpaceAgeMod.block_regolith.func_176223_P());
		} else {
			// Both branches start by swapping in regolith; only this one notifies neighbours and
			// releases water.
			worldIn.func_175656_a(pos, SpaceAgeMod.block_regolith.func_176223_P());

			worldIn.func_190524_a(pos, SpaceAgeMod.block_regolith, pos);
			
			// Water only goes where func_185759_i accepts the existing state, and the space below
			// is tried only if the space above fails.
			if (func_185759_i(worldIn.func_180495_p(pos.func_177984_a()))) {
				worldIn.func_175656_a(pos.func_177984_a(), Blocks.field_150355_j.func_176223_P());
				worldIn.func_190524_a(pos.func_177984_a(), Blocks.field_150355_j, pos.func_177984_a());
			} else if (func_185759_i(worldIn.func_180495_p(pos.func_177977_b()))) {
				worldIn.func_175656_a(pos.func_177977_b(), Blocks.field_150355_j.func_176223_P());
				worldIn.func_190524_a(pos.func_177977_b(), Blocks.field_150355_j, pos.func_177977_b());
			}
			
		}
	}
	
}
