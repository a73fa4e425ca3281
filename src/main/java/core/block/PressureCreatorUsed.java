/*
 * Defines the used, directional form of a pressure creator block, which stores one of four
 * horizontal facings in its block state. When a neighbour changes on the server, it looks at the
 * block directly in front of it and, if that is bad air, swaps itself back to the fresh pressure
 * creator with the same facing. Placement turns it toward the player, and facing is saved to
 * metadata and changed by rotation and mirroring.
 */
package core.block;

import core.SpaceAgeMod;
import core.tile.TileEntityRocketController;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PressureCreatorUsed extends BlockDirectional

    {
        private final Random random = new Random();
        /**
         * The horizontal plane limits this property to NORTH, SOUTH, WEST and EAST, so every state
         * of this block has one of those four facings.
         */
        public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
        private final boolean active;
        private static boolean flag;
        private boolean breathableAir;

        public boolean hasAir;
        public PressureCreatorUsed(int id, boolean active)
        {
            super(Material.field_151573_f);
            // NORTH is the default facing, so it is also the facing used by getDefaultState in the
            // neighbour-change swap and in the metadata conversion.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
            this.active = active;
        }
     
        @SideOnly(Side.CLIENT)
        public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
        {
            // Picking this block gives the fresh pressure creator item rather than an item for
            // this used form.
            return new ItemStack(SpaceAgeMod.block_pressure_creator);
        }
        private void setDefaultFacing(World worldIn, BlockPos pos, IBlockState state)
        {
            if (!worldIn.field_72995_K)
            {
                Block northBlock = worldIn.func_180495_p(pos.func_177978_c()).func_177230_c();
                Block southBlock = worldIn.func_180495_p(pos.func_177968_d()).func_177230_c();
                Block westBlock = worldIn.func_180495_p(pos.func_177976_e()).func_177230_c();
                Block eastBlock = worldIn.func_180495_p(pos.func_177974_f()).func_177230_c();
                EnumFacing facing = state.func_177229_b(FACING);

                // Each branch turns the block away from a full block on its facing side, but only
                // when the opposite side is not full; otherwise the facing it already had is kept.
                if (facing == EnumFacing.NORTH && northBlock.func_149730_j(state) && !southBlock.func_149730_j(state))
                {
                    facing = EnumFacing.SOUTH;
                }
                else if (facing == EnumFacing.SOUTH && southBlock.func_149730_j(state) && !northBlock.func_149730_j(state))
                {
                    facing = EnumFacing.NORTH;
                }
                else if (facing == EnumFacing.WEST && westBlock.func_149730_j(state) && !eastBlock.func_149730_j(state))
                {
                    facing = EnumFacing.EAST;
                }
                else if (facing == EnumFacing.EAST && eastBlock.func_149730_j(state) && !westBlock.func_149730_j(state))
                {
                    facing = EnumFacing.WEST;
                }
                // Flag 2 sends the new state to clients without a neighbour update, so this write
                // does not itself trigger another neighbour-change call.
                worldIn.func_180501_a(pos, state.func_177226_a(FACING, facing), 2);
            }
        }

        // Turns back into the fresh pressure creator when the block it faces is bad air
        @Override
        public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos)
        {
            int x = pos.func_177958_n();
            int y = pos.func_177956_o();
            int z = pos.func_177952_p();
            if (!world.field_72995_K)
            {
                // The facing is read back from the world at this position rather than taken from
                // the passed state.
                EnumFacing dir = world.func_180495_p(pos).func_177229_b(FACING);

                // The target is compared by identity with bad air's default state, so a bad-air
                // block in any other state does not count. Only the branch matching dir can pass,
                // so at most one swap happens per call. For example, facing EAST at x=10 checks
                // x=11.
                if ((dir == EnumFacing.EAST   && world.func_180495_p(new BlockPos(x+1,y,z)) == SpaceAgeMod.block_bad_air.func_176223_P()))
                {

                    world.func_175656_a(pos,SpaceAgeMod.block_pressure_creator.func_176223_P().func_177226_a(FACING,dir));
                }
                if ((dir == EnumFacing.WEST   && world.func_180495_p(new BlockPos(x-1,y,z)) == SpaceAgeMod.block_bad_air.func_176223_P()))  {

                    world.func_175656_a(pos,SpaceAgeMod.block_pressure_creator.func_176223_P().func_177226_a(FACING,dir));
                }
                if ((dir == EnumFacing.SOUTH   && world.func_180495_p(new BlockPos(x,y,z+1)) == SpaceAgeMod.block_bad_air.func_176223_P()))  {

                    world.func_175656_a(pos,SpaceAgeMod.block_pressure_creator.func_176223_P().func_177226_a(FACING,dir));
                }
                if ((dir == EnumFacing.NORTH  && world.func_180495_p(new BlockPos(x,y,z-1)) == SpaceAgeMod.block_bad_air.func_176223_P()))  {

                    world.func_175656_a(pos,SpaceAgeMod.block_pressure_creator.func_176223_P().func_177226_a(FACING,dir));
                }
            }
        }

        @Override
        public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
        {
            // The facing is set opposite to the placer's horizontal facing, so a player looking
            // north places the block facing south, toward them.
            worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()), 2);

            if (stack.func_82837_s())
            {
                TileEntity tileEntity = worldIn.func_175625_s(pos);

                if (tileEntity instanceof TileEntityFurnace)
                {
                    ((TileEntityRocketController)tileEntity).setCustomName(stack.func_82833_r());
                }
            }

        }

        public EnumBlockRenderType func_149645_b(IBlockState state)
        {
            return EnumBlockRenderType.MODEL;
        }

        public IBlockState func_176203_a(int meta)
        {
            // Metadata maps through the EnumFacing index, where meta 0 is DOWN and meta 1 is UP.
            // Both of those are on the Y axis and fall back to NORTH, while meta 5 gives EAST.
            EnumFacing facing = EnumFacing.func_82600_a(meta);

            if (facing.func_176740_k() == EnumFacing.Axis.Y)
            {
                facing = EnumFacing.NORTH;
            }

            return this.func_176223_P().func_177226_a(FACING, facing);
        }


        public int func_176201_c(IBlockState state)
        {
            // The stored meta is the facing's index, so the four horizontal facings save as 2 to 5
            // and read back unchanged.
            return state.func_177229_b(FACING).func_176745_a();
        }


        public IBlockState func_185499_a(IBlockState state, Rotation rot)
        {
            // Rotation only rotates the facing, so a NORTH block rotated clockwise by 90 degrees
            // faces EAST.
            return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }


        public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
        {
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }


        protected BlockStateContainer func_180661_e()
        {
            // FACING is the only registered property, so it alone makes up the state and must
            // agree with the metadata mapping above.
            return new BlockStateContainer(this, new IProperty[] {FACING});
        }
    }
