// Stand-in for the host class net.minecraft.item.ItemBlock (Minecraft/Forge), written from its callers.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Places its block against the clicked face (or into the clicked cell when that one is replaceable). */
public class ItemBlock extends Item {
	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) {
			pos = pos.func_177972_a(side);
		}
		// Unlike Minecraft, no canPlayerEdit or mayPlace check is made here, and a successful
		// placement plays no sound.
		if (stack.func_190926_b() || !this.field_150939_a.func_176196_c(world, pos)) {
			return EnumActionResult.FAIL;
		}
		IBlockState state = this.field_150939_a.func_180642_a(world, pos, side, hitX, hitY, hitZ, stack.func_77952_i(), player);
		if (!world.func_180501_a(pos, state, 11)) {
			return EnumActionResult.FAIL;
		}
		IBlockState placed = world.func_180495_p(pos);
		if (placed.func_177230_c() == this.field_150939_a) {
			this.field_150939_a.func_180633_a(world, pos, placed, player, stack);
		}
		stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}

	@Override
	public String func_77653_i(ItemStack stack) {
		return this.getRegistryName() == null ? String.valueOf(this.field_150939_a.getRegistryName()) : super.func_77653_i(stack);
	}
}
