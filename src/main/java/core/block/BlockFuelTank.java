/*
 * A container block whose tile entity keeps fuel under the NBT key "Fuel", while the block
 * instance fixes the capacity. Fuel is read by having the tile entity write into a new compound,
 * and changes are applied by handing an edited compound back. Player use adds fuel or reports the
 * level, and func_180650_b pushes fuel to adjacent tanks and checks nearby entities. Neighbour
 * changes or those entities can call explode, whose strength grows with stored fuel. The handlers
 * func_189540_a, func_180639_a and func_180650_b return early when world.field_72995_K is true.
 */
package core.block;

import core.SpaceAgeModStructureAPI;
import core.tile.TileEntityFuelTank;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockFuelTank extends BlockContainer {
    /**
     * Capacity belongs to the block object, so every tank placed from the same BlockFuelTank
     * shares it; transferFuel reads a neighbour's limit through getFuelCapacity.
     */
    private int fuelCapacity = 0;
    public BlockFuelTank(int capacity) {
        super(Material.field_151573_f);
        setHarvestLevel("pickaxe", 1);
        fuelCapacity = capacity;
    }
    @Override
	public int func_149738_a(World worldIn) {
        return 0;
    }
    public int getFuelCapacity() { return fuelCapacity; }
	@Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityFuelTank();
    }
	@Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
    	// The rest runs only when field_72995_K is false, the same guard the other handlers use.
    	if(world.field_72995_K)
    		return;
		SpaceAgeModStructureAPI structureAPI = new SpaceAgeModStructureAPI();
        // Any of the three checked Blocks on any face triggers explode, which still does nothing
        // below 10 fuel.
        if(structureAPI.getBlocksAroundBlock(world, Blocks.field_150480_ab, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()) > 0
        || structureAPI.getBlocksAroundBlock(world, Blocks.field_150353_l, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()) > 0
        || structureAPI.getBlocksAroundBlock(world, Blocks.field_150470_am, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()) > 0) {
        	explode(world, pos);
        }
    }
	@Override
    public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
	    // This only replaces pos with the default state of Blocks.field_150350_a; explode is not
	    // called, so stored fuel adds no blast here.
	    world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }
    public void explode(World world, BlockPos pos) {
    	TileEntity teRaw = world.func_175625_s(pos);
        // Positions without a fuel tank tile entity are ignored.
        if(teRaw != null && teRaw instanceof TileEntityFuelTank) {
        	TileEntityFuelTank te = (TileEntityFuelTank)teRaw;
        	NBTTagCompound nbt = new NBTTagCompound();
            te.func_189515_b(nbt);
            // Strength is Fuel/16, and there is no blast below 10 fuel. For example, 160 fuel
            // gives strength 10, and 8 fuel gives none.
            double strength = nbt.func_74769_h("Fuel") / 16;
            if(nbt.func_74769_h("Fuel") >= 10)
            	world.func_72885_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), (float)strength, true, true);
        }
    }
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if(world.field_72995_K)
    		return true;
        // Acts only when player.func_70093_af() is false; otherwise the method returns false.
        if(!player.func_70093_af()) {
            ItemStack held = player.func_184586_b(hand);
        	// Item field_151016_H adds 20 fuel and takes one from the stack, but only if the sum
        	// stays within fuelCapacity. The method returns true even when nothing is added: with
        	// capacity 100 and 85 fuel, 105 is refused.
        	if(held.func_77973_b() != Items.field_190931_a && held.func_77973_b() == Items.field_151016_H) {
        		int increaseAmount = 20;
        		NBTTagCompound nbt = new NBTTagCompound();
                // The cast assumes the tile entity at pos is the TileEntityFuelTank that
                // func_149915_a creates.
                TileEntityFuelTank te = (TileEntityFuelTank)world.func_175625_s(pos);
                te.func_189515_b(nbt);
                int myFuel = (int)nbt.func_74769_h("Fuel");
                if((myFuel + 20) <= fuelCapacity) {
                held.func_190920_e(held.func_190916_E() - 1);
                nbt.func_74780_a("Fuel", myFuel+increaseAmount);
                // Handing the edited compound back is how the new value reaches the tile entity;
                // without it the stack shrinks but fuel stays the same.
                te.func_145839_a(nbt);
                }
                return true;
            }
        	else if(held.func_77973_b() == Items.field_190931_a) {
        		NBTTagCompound nbt = new NBTTagCompound();
                TileEntityFuelTank te = (TileEntityFuelTank)world.func_175625_s(pos);
                te.func_189515_b(nbt);
                int myFuel = (int)nbt.func_74769_h("Fuel");
                player.func_145747_a(new TextComponentString("Fuel: "+myFuel+"/"+fuelCapacity));
                return true;
            }
        }
        return false;
    }
    
	@Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
    	if(world.field_72995_K)
    		return;
    	// Fuel moves before the entity check, so an explosion uses the level left after this
    	// transfer.
    	transferFuel(world, pos);
        
        // The box extends 0.2 beyond each face, so entities touching the tank from outside are
        // found.
        double minX = pos.func_177958_n()-0.2;
        double minY = pos.func_177956_o()-0.2;
        double minZ = pos.func_177952_p()-0.2;
        double maxX = pos.func_177958_n()+1.2;
        double maxY = pos.func_177956_o()+1.2;
        double maxZ = pos.func_177952_p()+1.2;
        AxisAlignedBB box = new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
        List<Entity> entities = world.func_72839_b(null, box);
        for(Entity entity : entities) {
            // Each matching entity calls explode again; if the tile entity is no longer there,
            // explode does nothing.
            if(entity.func_70027_ad())
                explode(world, pos);
        }
    }
	
    /**
     * Moves fuel from this tank to at most one adjacent tank per call. The func_177977_b neighbour
     * is tried first on every call. After it, only the side whose index equals the stored
     * CurrentSide is tried (0 func_177978_c, 1 func_177974_f, 2 func_177968_d, 3 func_177976_e). A
     * successful move and a call with no move both advance CurrentSide by one, wrapping 3 to 0, so
     * the side tanks are served in turn.
     */
    public void transferFuel(World world, BlockPos pos) {
    	TileEntityFuelTank te1 = (TileEntityFuelTank)world.func_175625_s(pos);
        NBTTagCompound nbt = new NBTTagCompound();
        // nbt is only read for CurrentSide. nbt1 is the copy that gets edited and written back,
        // and both start from the same snapshot.
        te1.func_189515_b(nbt);
        NBTTagCompound nbt1 = new NBTTagCompound();
        te1.func_189515_b(nbt1);
        int currentSide = nbt.func_74762_e("CurrentSide");
        
        if(world.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof BlockFuelTank) {
        	BlockFuelTank block = (BlockFuelTank)world.func_180495_p(pos.func_177977_b()).func_177230_c();
        	TileEntityFuelTank te2 = (TileEntityFuelTank)world.func_175625_s(pos.func_177977_b());
        	int myCapacity = this.getFuelCapacity();
        	int otherCapacity = block.getFuelCapacity();
        	int myFuel = (int)nbt1.func_74769_h("Fuel");
        	NBTTagCompound nbt2 = new NBTTagCompound();
        	te2.func_189515_b(nbt2);
        	int otherFuel = (int)nbt2.func_74769_h("Fuel");
        	// Amounts are tried largest first. The whole content moves when this tank is exactly
        	// full, the neighbour is empty and it can hold it all; otherwise 20, 2 or 1 moves if
        	// it fits. Example: a full 50 tank moves all 50 into an empty 100 tank.
        	if(myFuel == myCapacity && otherFuel == 0 && myFuel <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", 0);
        		nbt2.func_74780_a("Fuel", otherFuel+myFuel);
        		// A downward move also advances CurrentSide, so the side tried next moves on.
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		// Both tanks get their edited compounds before returning; skipping either write
        		// would lose or duplicate fuel.
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 20 && (otherFuel+20) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-20);
        		nbt2.func_74780_a("Fuel", otherFuel+20);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 2 && (otherFuel+2) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-2);
        		nbt2.func_74780_a("Fuel", otherFuel+2);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 1 && (otherFuel+1) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-1);
        		nbt2.func_74780_a("Fuel", otherFuel+1);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        }
        // Side neighbours are gated on the CurrentSide value read at the start, so at most one of
        // the four is examined per call.
        if(world.func_180495_p(pos.func_177978_c()).func_177230_c() instanceof BlockFuelTank && currentSide == 0) {
        	BlockFuelTank block = (BlockFuelTank)world.func_180495_p(pos.func_177978_c()).func_177230_c();
        	TileEntityFuelTank te2 = (TileEntityFuelTank)world.func_175625_s(pos.func_177978_c());
        	int myCapacity = this.getFuelCapacity();
        	int otherCapacity = block.getFuelCapacity();
        	// Fuel is read again from nbt1, which still holds the starting value when the downward
        	// check moved nothing.
        	int myFuel = (int)nbt1.func_74769_h("Fuel");
        	NBTTagCompound nbt2 = new NBTTagCompound();
        	te2.func_189515_b(nbt2);
        	int otherFuel = (int)nbt2.func_74769_h("Fuel");
        	// Same order of steps as the downward case. Here a full 100 tank feeding an empty 200
        	// tank empties itself in one call.
        	if(myFuel == myCapacity && otherFuel == 0 && myFuel <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", 0);
        		nbt2.func_74780_a("Fuel", otherFuel+myFuel);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 20 && (otherFuel+20) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-20);
        		nbt2.func_74780_a("Fuel", otherFuel+20);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 2 && (otherFuel+2) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-2);
        		nbt2.func_74780_a("Fuel", otherFuel+2);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 1 && (otherFuel+1) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-1);
        		nbt2.func_74780_a("Fuel", otherFuel+1);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        }
        // Index 1 side, reached only when CurrentSide is 1, for example after one advance from 0.
        if(world.func_180495_p(pos.func_177974_f()).func_177230_c() instanceof BlockFuelTank && currentSide == 1) {
        	BlockFuelTank block = (BlockFuelTank)world.func_180495_p(pos.func_177974_f()).func_177230_c();
        	TileEntityFuelTank te2 = (TileEntityFuelTank)world.func_175625_s(pos.func_177974_f());
        	int myCapacity = this.getFuelCapacity();
        	int otherCapacity = block.getFuelCapacity();
        	int myFuel = (int)nbt1.func_74769_h("Fuel");
        	NBTTagCompound nbt2 = new NBTTagCompound();
        	te2.func_189515_b(nbt2);
        	int otherFuel = (int)nbt2.func_74769_h("Fuel");
        	if(myFuel == myCapacity && otherFuel == 0 && myFuel <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", 0);
        		nbt2.func_74780_a("Fuel", otherFuel+myFuel);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 20 && (otherFuel+20) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-20);
        		nbt2.func_74780_a("Fuel", otherFuel+20);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 2 && (otherFuel+2) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-2);
        		nbt2.func_74780_a("Fuel", otherFuel+2);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 1 && (otherFuel+1) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-1);
        		nbt2.func_74780_a("Fuel", otherFuel+1);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        }
        // Index 2 side. A neighbour at full capacity makes every step fail, so control reaches the
        // final advance.
        if(world.func_180495_p(pos.func_177968_d()).func_177230_c() instanceof BlockFuelTank && currentSide == 2) {
        	BlockFuelTank block = (BlockFuelTank)world.func_180495_p(pos.func_177968_d()).func_177230_c();
        	TileEntityFuelTank te2 = (TileEntityFuelTank)world.func_175625_s(pos.func_177968_d());
        	int myCapacity = this.getFuelCapacity();
        	int otherCapacity = block.getFuelCapacity();
        	int myFuel = (int)nbt1.func_74769_h("Fuel");
        	NBTTagCompound nbt2 = new NBTTagCompound();
        	te2.func_189515_b(nbt2);
        	int otherFuel = (int)nbt2.func_74769_h("Fuel");
        	if(myFuel == myCapacity && otherFuel == 0 && myFuel <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", 0);
        		nbt2.func_74780_a("Fuel", otherFuel+myFuel);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 20 && (otherFuel+20) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-20);
        		nbt2.func_74780_a("Fuel", otherFuel+20);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 2 && (otherFuel+2) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-2);
        		nbt2.func_74780_a("Fuel", otherFuel+2);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 1 && (otherFuel+1) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-1);
        		nbt2.func_74780_a("Fuel", otherFuel+1);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        }
        // Index 3 side; a move here advances CurrentSide from 3 to 4, which wraps to 0.
        if(world.func_180495_p(pos.func_177976_e()).func_177230_c() instanceof BlockFuelTank && currentSide == 3) {
        	BlockFuelTank block = (BlockFuelTank)world.func_180495_p(pos.func_177976_e()).func_177230_c();
        	TileEntityFuelTank te2 = (TileEntityFuelTank)world.func_175625_s(pos.func_177976_e());
        	int myCapacity = this.getFuelCapacity();
        	int otherCapacity = block.getFuelCapacity();
        	int myFuel = (int)nbt1.func_74769_h("Fuel");
        	NBTTagCompound nbt2 = new NBTTagCompound();
        	te2.func_189515_b(nbt2);
        	int otherFuel = (int)nbt2.func_74769_h("Fuel");
        	if(myFuel == myCapacity && otherFuel == 0 && myFuel <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", 0);
        		nbt2.func_74780_a("Fuel", otherFuel+myFuel);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 20 && (otherFuel+20) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-20);
        		nbt2.func_74780_a("Fuel", otherFuel+20);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 2 && (otherFuel+2) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-2);
        		nbt2.func_74780_a("Fuel", otherFuel+2);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        	else if(myFuel >= 1 && (otherFuel+1) <= otherCapacity) {
        		nbt1.func_74780_a("Fuel", myFuel-1);
        		nbt2.func_74780_a("Fuel", otherFuel+1);
        		currentSide++;
        		if(currentSide == 4)
    				currentSide = 0;
        		nbt1.func_74768_a("CurrentSide", currentSide);
        		te1.func_145839_a(nbt1);
        		te2.func_145839_a(nbt2);
        		return;
        	}
        }
        // Reached when nothing moved. CurrentSide still advances so a blocked or absent side does
        // not stall the rotation; 3 becomes 0.
        currentSide++;
		if(currentSide == 4)
			currentSide = 0;
        nbt1.func_74768_a("CurrentSide", currentSide);
		// Only nbt1 is written back. Its Fuel is still the starting value, so this write changes
		// only the rotation.
		te1.func_145839_a(nbt1);
    }  
}
