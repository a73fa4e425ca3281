// Stand-in for the host class net.minecraft.block.BlockTrapDoor (Minecraft/Forge), written from its callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Stand-in: a single-cell door. Wooden ones open by hand, iron ones only by redstone power at the
 * cell. Like the host's, BlockTrapDoor.func_176205_b (passable) is true while it is closed.
 */
public class BlockTrapDoor extends Block {
	public static final PropertyDirection field_176284_a = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	public static final PropertyBool field_176283_b = PropertyBool.func_177716_a("open");

	public BlockTrapDoor(Material material) {
		super(material);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176284_a, EnumFacing.NORTH).func_177226_a(field_176283_b, false));
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	public boolean func_176205_b(IBlockAccess world, BlockPos pos) {
		return !world.func_180495_p(pos).func_177229_b(field_176283_b);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		if (this.field_149764_J == Material.field_151573_f) {
			return false;
		}
		world.func_180501_a(pos, state.func_177231_a(field_176283_b), 3);
		return true;
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
		if (world.field_72995_K) {
			return;
		}
		boolean powered = world.func_175687_A(pos) > 0;
		// Unlike the host, which reacts only to power or a power-capable neighbor, this stub lets
		// any neighbor change close an unpowered iron trapdoor.
		if (powered != state.func_177229_b(field_176283_b).booleanValue() && (powered || this.field_149764_J == Material.field_151573_f || block.func_149744_f(block.func_176223_P()))) {
			world.func_180501_a(pos, state.func_177226_a(field_176283_b, powered), 3);
		}
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Unlike the host, which reads bits 0–1 as north, south, west, east and bit 8 as the top
		// half, this uses the horizontal index.
		return this.func_176223_P().func_177226_a(field_176284_a, EnumFacing.func_176731_b(meta & 3)).func_177226_a(field_176283_b, (meta & 4) != 0);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_176284_a).func_176736_b() | (state.func_177229_b(field_176283_b) ? 4 : 0);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176284_a, field_176283_b);
	}
}
