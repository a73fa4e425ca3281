package core.block;

import core.SpaceAgeMod;
import core.entity.EntityRocketController;
import core.item.ItemDimensionsCard;
import core.item.ItemTransferCalculator;
import core.tile.TileEntityRocketController;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Control block of a spacecraft. It faces away from the player who placed it, opens the
 * controller screen (GUI 1), and launches the craft when its tile sends block event 1 (after a
 * button press or a redstone signal).
 */
public class RocketController extends BlockContainer {
	/**
	 * Horizontal only, so the launch code has just four facings to map the card's box through.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

	public RocketController() {
		super(Material.field_151573_f);
		setHarvestLevel("pickaxe", 1);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}

	/**
	 * Fuel for a transfer between two bodies: (2 g1 + 2 g2 + distance) x mass, the same formula
	 * the transfer calculator reports.
	 */
	public static int getFuelForTransfer(double gravity1, double gravity2, double distance, int blocks) {
		// Example: gravities 1.0 and 0.166, distance 1.0 and 100 blocks give (2 + 0.332 + 1) x 100
		// = 333.2, truncated to 333. A product past the int range is clamped to Integer.MAX_VALUE
		// by the cast.
		return (int) ((2 * gravity1 + 2 * gravity2 + distance) * blocks);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityRocketController();
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// Stored as the opposite of the placer's horizontal facing, so the front points away from
		// the player.
		worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()), 2);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// The dimensions card and the transfer calculator work on the controller through their
		// own use, so the click is passed on to them.
		ItemStack held = player.func_184586_b(hand);
		// Returning false on both sides keeps the screen from opening over the item's own use.
		if (held.func_77973_b() instanceof ItemDimensionsCard || held.func_77973_b() instanceof ItemTransferCalculator)
			return false;
		if (world.field_72995_K)
			return true;
		player.openGui(SpaceAgeMod.instance, 1, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}

	/**
	 * A rising redstone signal triggers the controller once; it can trigger again after the power
	 * is gone.
	 */
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
		if (world.field_72995_K)
			return;
		TileEntity tile = world.func_175625_s(pos);
		if (!(tile instanceof TileEntityRocketController))
			return;
		TileEntityRocketController controller = (TileEntityRocketController) tile;
		boolean powered = world.func_175687_A(pos) > 0;
		// Only the change from unpowered to powered triggers; staying powered does nothing until
		// the power drops and resets the flag.
		if (powered && !controller.isPowered) {
			controller.isPowered = true;
			controller.redstoneTrigger();
		} else if (!powered) {
			controller.isPowered = false;
		}
	}

	/**
	 * Event 1 launches: the craft spans the dimensions card's box (slot 2) around the controller,
	 * turned from the controller's facing into world axes as the transfer calculator does; the
	 * coordinate card (slot 0) gives the landing x/z and local mode, otherwise the craft comes down
	 * over the controller's own x/z.
	 */
	@Override
	public boolean func_189539_a(IBlockState state, World world, BlockPos pos, int id, int param) {
		// Other event ids, and every event on the client, do nothing.
		if (world.field_72995_K || id != 1)
			return true;
		TileEntity tile = world.func_175625_s(pos);
		if (!(tile instanceof TileEntityRocketController))
			return false;
		TileEntityRocketController controller = (TileEntityRocketController) tile;
		// -1 means no destination; the launch is skipped but the event still counts as handled.
		if (controller.destDim == -1)
			return true;

		// Without a filled dimensions card every extent stays 0.
		int front = 0;
		int back = 0;
		int left = 0;
		int right = 0;
		int up = 0;
		int down = 0;
		ItemStack dimensionsCard = controller.func_70301_a(2);
		if (dimensionsCard != null && dimensionsCard.func_77973_b() == SpaceAgeMod.dimensions_card) {
			NBTTagCompound nbt = dimensionsCard.func_77978_p();
			// NBT keys are case-sensitive: this card is read under "ContainsData", the coordinate
			// card under "containsData", and each must match what its item writes.
			if (nbt != null && nbt.func_74767_n("ContainsData")) {
				front = nbt.func_74762_e("Front");
				back = nbt.func_74762_e("Back");
				left = nbt.func_74762_e("Left");
				right = nbt.func_74762_e("Right");
				up = nbt.func_74762_e("Up");
				down = nbt.func_74762_e("Down");
			}
		}

		int xP = 0;
		int xM = 0;
		int zP = 0;
		int zM = 0;
		EnumFacing facing = state.func_177229_b(FACING);
		// Each facing turns the box a quarter further: front maps to +z for north, -x for east, -z
		// for south and +x for west, while up and down never turn. With Front 3 and Left 1 facing
		// east, xM is 3 and zP is 1.
		if (facing == EnumFacing.NORTH) {
			xP = left;
			xM = right;
			zP = front;
			zM = back;
		} else if (facing == EnumFacing.EAST) {
			xP = back;
			xM = front;
			zP = left;
			zM = right;
		} else if (facing == EnumFacing.SOUTH) {
			xP = right;
			xM = left;
			zP = back;
			zM = front;
		} else if (facing == EnumFacing.WEST) {
			xP = front;
			xM = back;
			zP = right;
			zM = left;
		}

		// Without a filled coordinate card the craft lands over the controller's own x and z, not
		// in local mode.
		int tx = pos.func_177958_n();
		int tz = pos.func_177952_p();
		boolean local = false;
		ItemStack coordinateCard = controller.func_70301_a(0);
		if (coordinateCard != null && coordinateCard.func_77973_b() == SpaceAgeMod.coordinate_card) {
			NBTTagCompound nbt = coordinateCard.func_77978_p();
			if (nbt != null && nbt.func_74767_n("containsData")) {
				tx = nbt.func_74762_e("x");
				tz = nbt.func_74762_e("z");
				local = nbt.func_74767_n("local");
			}
		}

		// Cleared here so the saved tile does not land still powered and miss the next signal.
		controller.isPowered = false;
		float rotation = facing.func_176736_b() * 90.0F;
		EntityRocketController spacecraft = new EntityRocketController(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), rotation, xP, xM, up, down, zP, zM, tx, tz, local, controller.destDim, false);
		world.func_72838_d(spacecraft);
		return true;
	}

	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	public IBlockState func_176203_a(int meta) {
		EnumFacing facing = EnumFacing.func_82600_a(meta);

		// FACING allows only horizontal values, so a vertical facing from metadata becomes NORTH
		// instead of failing.
		if (facing.func_176740_k() == EnumFacing.Axis.Y) {
			facing = EnumFacing.NORTH;
		}

		return this.func_176223_P().func_177226_a(FACING, facing);
	}

	public int func_176201_c(IBlockState state) {
		// Must round-trip with func_176203_a so the facing survives saving and loading.
		return state.func_177229_b(FACING).func_176745_a();
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {FACING});
	}
}
