// Stand-in for the host class net.minecraft.block.Block (Minecraft/Forge), written from its callers.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class Block {
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
	public static final AxisAlignedBB field_185506_k = null;

	protected boolean field_149787_q;
	protected int field_149786_r;
	protected boolean field_149785_s;
	protected int field_149784_t;
	protected boolean field_149789_z;
	protected SoundType field_149762_H;
	public float field_149765_K;
	protected final Material field_149764_J;
	protected final MapColor field_181083_K;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultBlockState;
	private ResourceLocation registryName;
	private String harvestTool;
	private int harvestLevel = -1;

	public Block(Material material, MapColor mapColor) {
		this.field_149762_H = SoundType.field_185851_d;
		this.field_149765_K = 0.6F;
		this.field_149764_J = material;
		this.field_181083_K = mapColor;
		this.field_176227_L = this.func_180661_e();
		this.func_180632_j(this.field_176227_L.func_177621_b());
		this.field_149787_q = this.func_149662_c(this.func_176223_P());
		this.field_149786_r = this.field_149787_q ? 255 : 0;
		this.field_149785_s = !material.func_76228_b();
	}

	public Block(Material material) {
		this(material, material.func_151565_r());
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this);
	}

	public BlockStateContainer func_176194_O() {
		return this.field_176227_L;
	}

	protected final void func_180632_j(IBlockState state) {
		this.defaultBlockState = state;
	}

	public final IBlockState func_176223_P() {
		return this.defaultBlockState;
	}

	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P();
	}

	/**
	 * Returns 0 for every state. Minecraft's Block returns 0 only when the state has no properties
	 * and throws IllegalArgumentException otherwise.
	 */
	public int func_176201_c(IBlockState state) {
		return 0;
	}

	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		return state;
	}

	public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
		return state;
	}

	// ---- registration and settings ----

	public Block setRegistryName(String name) {
		this.registryName = new ResourceLocation(name.indexOf(':') >= 0 ? name : Loader.instance().activeModId() + ":" + name);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return this.registryName;
	}

	public Block func_149672_a(SoundType sound) {
		this.field_149762_H = sound;
		return this;
	}

	public Block func_149675_a(boolean ticks) {
		this.field_149789_z = ticks;
		return this;
	}

	public boolean func_149653_t() {
		return this.field_149789_z;
	}

	public Block func_149715_a(float value) {
		this.field_149784_t = (int) (15.0F * value);
		return this;
	}

	public void setHarvestLevel(String toolClass, int level) {
		this.harvestTool = toolClass;
		this.harvestLevel = level;
	}

	// ---- properties ----

	public Material func_149688_o(IBlockState state) {
		return this.field_149764_J;
	}

	public MapColor func_180659_g(IBlockState state) {
		return this.field_181083_K;
	}

	public int func_149750_m(IBlockState state) {
		return this.field_149784_t;
	}

	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
		return this.func_149750_m(state);
	}

	public boolean func_149662_c(IBlockState state) {
		return true;
	}

	public boolean func_149686_d(IBlockState state) {
		return true;
	}

	public boolean func_149730_j(IBlockState state) {
		return this.field_149787_q;
	}

	public boolean func_149637_q(IBlockState state) {
		return state.func_185904_a().func_76218_k() && this.func_149686_d(state) && !this.func_149744_f(state);
	}

	/**
	 * Always true in this stub. Minecraft's Block skips a side that the neighbouring block covers.
	 */
	public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
		return true;
	}

	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return field_185505_j;
	}

	/**
	 * Gives null when the material does not block movement. Minecraft's Block returns the state's
	 * bounding box here and leaves the empty box to subclasses.
	 */
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return this.func_149688_o(state).func_76230_c() ? this.func_185496_a(state, world, pos) : field_185506_k;
	}

	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) {
		return true;
	}

	public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
		return this.field_149764_J.func_76222_j();
	}

	public boolean func_176196_c(World world, BlockPos pos) {
		return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
	}

	public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
		return state.func_185904_a() == Material.field_151579_a;
	}

	public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
		return this.func_149637_q(state);
	}

	public boolean func_189872_a(IBlockState state, Entity entity) {
		return true;
	}

	public boolean func_149744_f(IBlockState state) {
		return false;
	}

	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
		return 0;
	}

	public boolean hasTileEntity(IBlockState state) {
		return this instanceof ITileEntityProvider;
	}

	public TileEntity createTileEntity(World world, IBlockState state) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, this.func_176201_c(state)) : null;
	}

	public int func_149738_a(World world) {
		return 10;
	}

	// ---- behaviour hooks ----

	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
	}

	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
	}

	public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) {
		this.func_180650_b(world, pos, state, rand);
	}

	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
	}

	/** A block event (World.func_175654_a) arriving; true when handled. */
	public boolean func_189539_a(IBlockState state, World world, BlockPos pos, int id, int param) {
		return false;
	}

	public boolean func_176205_b(IBlockAccess world, BlockPos pos) {
		return !this.field_149764_J.func_76230_c();
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return this.func_176203_a(meta);
	}

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
	}

	/** Called before a player breaks the block. */
	public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
	}

	/**
	 * Only clears the position. Forge's Block also calls the block's destroyed-by-explosion hook
	 * afterwards.
	 */
	public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
		world.func_175698_g(pos);
	}

	/**
	 * Always uses damage 0. Minecraft's Block uses the damage value the state drops as.
	 */
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		return new ItemStack(this, 1, 0);
	}

	// ---- drops ----

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	public int func_149745_a(Random rand) {
		return 1;
	}

	/** Drops this block's item (one stack per dropped count) when the roll passes the chance. */
	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
		if (world.field_72995_K) {
			return;
		}
		int count = this.func_149745_a(world.field_73012_v);
		for (int i = 0; i < count; ++i) {
			if (world.field_73012_v.nextFloat() <= chance) {
				Item item = this.func_180660_a(state, world.field_73012_v, fortune);
				if (item != null && item != net.minecraft.init.Items.field_190931_a) {
					func_180635_a(world, pos, new ItemStack(item, 1, 0));
				}
			}
		}
	}

	/**
	 * Places the item exactly at the block centre. Minecraft's Block adds a random offset and also
	 * checks the doTileDrops game rule.
	 */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		if (!world.field_72995_K && !stack.func_190926_b()) {
			EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
			world.func_72838_d(item);
		}
	}

	@Override
	public String toString() {
		return "Block{" + this.registryName + "}";
	}
}
