/*
 * A horizontally facing block that holds an air charge in its TRIGGERED property and releases
 * breathable air into the cell it faces. A charge comes from a right click with an air_tank, which
 * raises the tank's func_77952_i value, or from block_air_generator's default state on any face.
 * Each func_189540_a call on the server runs four steps in order: charge from a generator, swap to
 * block_pressure_creator_used if the faced cell is breathable air, release if func_175687_A is
 * above 1 and the block is still charged, then recompute breathableAir. Only FACING goes into
 * metadata, so TRIGGERED comes back false whenever a state is rebuilt from metadata.
 */
package core.block;

import core.SpaceAgeMod;
import core.tile.TileEntityRocketController;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * breathableAir lives on this block object, not on a position. The air charge is the TRIGGERED
 * property of each placed block's state, so every creator keeps its own.
 */
public class PressureCreator extends BlockDirectional {
    /**
     * Limited to the horizontal plane, which is why func_176203_a maps vertical facings to NORTH.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    public static final PropertyBool TRIGGERED = PropertyBool.func_177716_a("triggered");
    private final Random random = new Random();
    private final boolean active;
    private static boolean flag;
    /**
     * Recomputed at the end of every server-side func_189540_a call from the four horizontal
     * neighbours, whichever creator triggered it.
     */
    private boolean breathableAir;

    public PressureCreator(int id, boolean active) {
        super(Material.field_151573_f);
        // Default state faces NORTH and is uncharged. func_176203_a starts from this default, so
        // states decoded from metadata are uncharged too.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(TRIGGERED, false));
        this.active = active;
    }

    /**
     * Server only. Turns the facing around when the block in front passes func_149730_j and the
     * one behind does not. Example: NORTH, with a passing block to the north and a failing one to
     * the south, becomes SOUTH.
     */
    private void setDefaultFacing(World worldIn, BlockPos pos, IBlockState state) {
        if (!worldIn.field_72995_K) {
            Block northBlock = worldIn.func_180495_p(pos.func_177978_c()).func_177230_c();
            Block southBlock = worldIn.func_180495_p(pos.func_177968_d()).func_177230_c();
            Block westBlock = worldIn.func_180495_p(pos.func_177976_e()).func_177230_c();
            Block eastBlock = worldIn.func_180495_p(pos.func_177974_f()).func_177230_c();
            EnumFacing facing = state.func_177229_b(FACING);

            if (facing == EnumFacing.NORTH && northBlock.func_149730_j(state) && !southBlock.func_149730_j(state)) {
                facing = EnumFacing.SOUTH;
            } else if (facing == EnumFacing.SOUTH && southBlock.func_149730_j(state) && !northBlock.func_149730_j(state)) {
                facing = EnumFacing.NORTH;
            } else if (facing == EnumFacing.WEST && westBlock.func_149730_j(state) && !eastBlock.func_149730_j(state)) {
                facing = EnumFacing.EAST;
            } else if (facing == EnumFacing.EAST && eastBlock.func_149730_j(state) && !westBlock.func_149730_j(state)) {
                facing = EnumFacing.WEST;
            }

            // The state is written even when the facing did not change.
            worldIn.func_180501_a(pos, state.func_177226_a(FACING, facing), 2);
        }
    }

    /**
     * Only breathableAir is stored, under the key "BreathableAir".
     */
    public void writeToNBT(NBTTagCompound compound)
    {
        compound.func_74757_a("BreathableAir", this.breathableAir);
    }

    /**
     * Reads back the same key that writeToNBT stores, overwriting the one breathableAir field.
     */
    public void readFromNBT(NBTTagCompound compound)
    {
        this.breathableAir = compound.func_74767_n("BreathableAir");
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        ItemStack held = player.func_184586_b(hand);
        if (held != null) {
            // The client reports the click handled without touching the tank or the state. Both
            // changes happen only on the server.
            if (world.field_72995_K) {
                return true;
            }
            if (!player.func_70093_af()) {
                // Requires func_70093_af() to be false, an air_tank whose func_77952_i is at most
                // 3, and this creator uncharged. The tank's value then rises by one, so a tank
                // starting at 0 is accepted at 0, 1, 2 and 3, which is four charges.
                if (held.func_77973_b() == SpaceAgeMod.air_tank && held.func_77952_i() <= 3 && !state.func_177229_b(TRIGGERED)) {
                    int x = pos.func_177958_n();
                    int y = pos.func_177956_o();
                    int z = pos.func_177952_p();
                    // Raises the tank's value before charging. A tank above 3 is refused by the
                    // check above, so no single tank goes past 4.
                    held.func_77964_b(held.func_77952_i() + 1);
                    world.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5, SoundEvents.field_187745_eA, SoundCategory.MASTER, 0.25F, 0.4F);
                    // Only TRIGGERED changes here; FACING keeps its current value.
                    world.func_180501_a(pos, state.func_177226_a(TRIGGERED, true), 2);
                    return true;
                }
                // Returned for anything other than an accepted air_tank, and when this creator is
                // already charged.
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
        // Runs its steps in order, each reading the world state left by the step before it.
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        if (!world.field_72995_K) {
            // Charges this creator when any of the six face neighbours is exactly the air
            // generator's func_176223_P() state.
            if (world.func_180495_p(new BlockPos(x + 1, y, z)) == SpaceAgeMod.block_air_generator.func_176223_P() || world.func_180495_p(new BlockPos(x - 1, y, z)) == SpaceAgeMod.block_air_generator.func_176223_P() || world.func_180495_p(new BlockPos(x, y + 1, z)) == SpaceAgeMod.block_air_generator.func_176223_P() || world.func_180495_p(new BlockPos(x, y - 1, z)) == SpaceAgeMod.block_air_generator.func_176223_P() || world.func_180495_p(new BlockPos(x, y, z + 1)) == SpaceAgeMod.block_air_generator.func_176223_P() || world.func_180495_p(new BlockPos(x, y, z - 1)) == SpaceAgeMod.block_air_generator.func_176223_P()) {
                world.func_180501_a(pos, world.func_180495_p(pos).func_177226_a(TRIGGERED, true), 2);
            }
            if (world.field_72995_K == false) {
                // The facing is read from the current world state because the charge step above
                // may already have rewritten this position.
                EnumFacing dir = world.func_180495_p(pos).func_177229_b(FACING);
                boolean facesBreathableAir = false;
                // Only the single cell in the facing direction is compared, and only against
                // block_breathable_air's exact default state.
                if (dir == EnumFacing.EAST && world.func_180495_p(new BlockPos(x + 1, y, z)) == SpaceAgeMod.block_breathable_air.func_176223_P()) {
                    facesBreathableAir = true;
                }
                if (dir == EnumFacing.WEST && world.func_180495_p(new BlockPos(x - 1, y, z)) == SpaceAgeMod.block_breathable_air.func_176223_P()) {
                    facesBreathableAir = true;
                }
                if (dir == EnumFacing.SOUTH && world.func_180495_p(new BlockPos(x, y, z + 1)) == SpaceAgeMod.block_breathable_air.func_176223_P()) {
                    facesBreathableAir = true;
                }
                if (dir == EnumFacing.NORTH && world.func_180495_p(new BlockPos(x, y, z - 1)) == SpaceAgeMod.block_breathable_air.func_176223_P()) {
                    facesBreathableAir = true;
                }
                if (facesBreathableAir) {
                    breathableAir = true;
                    // Replaces this block with block_pressure_creator_used, copying FACING only.
                    // Once swapped, the current block is no longer this one, so the release step
                    // below does nothing.
                    world.func_175656_a(pos, SpaceAgeMod.block_pressure_creator_used.func_176223_P().func_177226_a(FACING, dir));
                    world.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5, SoundEvents.field_187745_eA, SoundCategory.MASTER, 0.5F, 0.4F);
                } else {
                    breathableAir = false;
                }
            }
            // This fires only when func_175687_A reports at least 2 and this creator is charged,
            // and it clears the charge afterwards (a swap to block_pressure_creator_used has
            // already dropped it). It reads the facing from the state passed in.
            IBlockState current = world.func_180495_p(pos);
            if (world.func_175687_A(pos) > 1 && current.func_177230_c() == this && current.func_177229_b(TRIGGERED)) {
                EnumFacing dir = state.func_177229_b(FACING);
                // Release writes only into a cell holding exactly Blocks.field_150350_a's default
                // state. Example: facing EAST at (10, 64, 10) with that state at (11, 64, 10)
                // turns (11, 64, 10) into breathable air.
                if (dir == EnumFacing.EAST && world.func_180495_p(new BlockPos(x + 1, y, z)) == Blocks.field_150350_a.func_176223_P()) {
                    world.func_175656_a(new BlockPos(x + 1, y, z), SpaceAgeMod.block_breathable_air.func_176223_P());
                }
                if (dir == EnumFacing.WEST && world.func_180495_p(new BlockPos(x - 1, y, z)) == Blocks.field_150350_a.func_176223_P()) {
                    world.func_175656_a(new BlockPos(x - 1, y, z), SpaceAgeMod.block_breathable_air.func_176223_P());
                }
                if (dir == EnumFacing.SOUTH && world.func_180495_p(new BlockPos(x, y, z + 1)) == Blocks.field_150350_a.func_176223_P()) {
                    world.func_175656_a(new BlockPos(x, y, z + 1), SpaceAgeMod.block_breathable_air.func_176223_P());
                }
                if (dir == EnumFacing.NORTH && world.func_180495_p(new BlockPos(x, y, z - 1)) == Blocks.field_150350_a.func_176223_P()) {
                    world.func_175656_a(new BlockPos(x, y, z - 1), SpaceAgeMod.block_breathable_air.func_176223_P());
                }
                // The charge is cleared only if this block is still in place.
                if (world.func_180495_p(pos).func_177230_c() == this)
                    world.func_180501_a(pos, world.func_180495_p(pos).func_177226_a(TRIGGERED, false), 2);
            }
            // Looks at the four horizontal neighbours regardless of facing and ignores up and
            // down. This always replaces the values set earlier in this call.
            if (world.func_180495_p(new BlockPos(x + 1, y, z)) != SpaceAgeMod.block_breathable_air.func_176223_P() && world.func_180495_p(new BlockPos(x - 1, y, z)) != SpaceAgeMod.block_breathable_air.func_176223_P() && world.func_180495_p(new BlockPos(x, y, z + 1)) != SpaceAgeMod.block_breathable_air.func_176223_P() && world.func_180495_p(new BlockPos(x, y, z - 1)) != SpaceAgeMod.block_breathable_air.func_176223_P()) {
                breathableAir = false;
            } else {
                breathableAir = true;
            }
        }
    }

    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // FACING comes from placer.func_174811_aO().func_176734_d(). TRIGGERED keeps whatever the
        // passed state carried.
        worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()), 2);

        if (stack.func_82837_s()) {
            TileEntity tileEntity = worldIn.func_175625_s(pos);

            if (tileEntity instanceof TileEntityFurnace) {
                ((TileEntityRocketController)tileEntity).setCustomName(stack.func_82833_r());
            }
        }
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    /**
     * A facing on the Y axis is not allowed by FACING, so it is replaced with NORTH before
     * building the state.
     */
    public IBlockState func_176203_a(int meta) {
        EnumFacing facing = EnumFacing.func_82600_a(meta);

        if (facing.func_176740_k() == EnumFacing.Axis.Y) {
            facing = EnumFacing.NORTH;
        }

        return this.func_176223_P().func_177226_a(FACING, facing);
    }

    /**
     * Only FACING's index is encoded; TRIGGERED is not part of the value.
     */
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(FACING).func_176745_a();
    }

    /**
     * Rotation touches FACING alone and leaves the charge as it is.
     */
    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    /**
     * Mirroring likewise derives from FACING only.
     */
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    /**
     * FACING and TRIGGERED (the air charge) make up this block's states.
     */
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {FACING, TRIGGERED});
    }
}
