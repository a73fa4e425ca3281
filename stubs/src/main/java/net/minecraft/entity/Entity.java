// Stand-in for the host class net.minecraft.entity.Entity (Minecraft/Forge), written from its callers.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Base of every entity: position, motion, box, riding, NBT and the synced data manager. The world
 * counts field_70173_aa up before it calls func_70071_h_ each tick.
 */
public abstract class Entity {
	private static int nextEntityId;

	private int entityId;
	private UUID uniqueId = UUID.randomUUID();
	public World field_70170_p;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70122_E;
	public boolean field_70123_F;
	public boolean field_70124_G;
	public boolean field_70133_I;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70143_R;
	public int field_70173_aa;
	public int field_71093_bK;
	protected Random field_70146_Z = new Random();
	protected EntityDataManager field_70180_af;
	private AxisAlignedBB boundingBox;
	private final List<Entity> passengers = new ArrayList<Entity>();
	private Entity ridingEntity;
	private boolean noGravity;
	private boolean sneaking;
	private boolean sprinting;
	private boolean invisible;
	private int fire;
	private int air = 300;
	private String customName = "";

	public Entity(World world) {
		this.entityId = nextEntityId++;
		this.field_70170_p = world;
		if (world != null && world.field_73011_w != null) {
			this.field_71093_bK = world.field_73011_w.getDimension();
		}
		this.field_70180_af = new EntityDataManager(this);
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		this.func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound compound);

	protected abstract void func_70014_b(NBTTagCompound compound);

	public int func_145782_y() {
		return this.entityId;
	}

	public UUID func_110124_au() {
		return this.uniqueId;
	}

	public World func_130014_f_() {
		return this.field_70170_p;
	}

	public void func_70029_a(World world) {
		this.field_70170_p = world;
	}

	public MinecraftServer func_184102_h() {
		return this.field_70170_p.func_73046_m();
	}

	// ---- position, size and box

	protected void func_70105_a(float width, float height) {
		if (width != this.field_70130_N || height != this.field_70131_O) {
			this.field_70130_N = width;
			this.field_70131_O = height;
			this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		}
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double w = this.field_70130_N / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + this.field_70131_O, z + w);
	}

	protected void func_70101_b(float yaw, float pitch) {
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.func_70107_b(x, y, z);
	}

	public void func_70634_a(double x, double y, double z) {
		this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
	}

	public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport) {
		this.func_70107_b(x, y, z);
		this.func_70101_b(yaw, pitch);
	}

	public BlockPos func_180425_c() {
		return new BlockPos(this);
	}

	public AxisAlignedBB func_174813_aQ() {
		return this.boundingBox;
	}

	public void func_174826_a(AxisAlignedBB box) {
		this.boundingBox = box;
	}

	public EnumFacing func_174811_aO() {
		return EnumFacing.func_176731_b((int) Math.floor(this.field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = this.field_70165_t - x;
		double dy = this.field_70163_u - y;
		double dz = this.field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void func_70024_g(double x, double y, double z) {
		this.field_70159_w += x;
		this.field_70181_x += y;
		this.field_70179_y += z;
	}

	public boolean func_189652_ae() {
		return this.noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	// ---- ticking

	public void func_70071_h_() {
		this.baseTick();
	}

	/** Per-tick work every entity shares: previous position, a dead mount, fire and water. */
	protected void baseTick() {
		// The game's entity update also handles portals, particles and the damage taken far below
		// the world; this stub runs only the steps below.
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		if (this.ridingEntity != null && this.ridingEntity.field_70128_L) {
			this.func_184210_p();
		}
		if (this.func_70090_H()) {
			this.field_70143_R = 0.0F;
			this.fire = 0;
		}
		if (this.func_180799_ab()) {
			this.fire = Math.max(this.fire, 300);
			this.func_70097_a(DamageSource.field_76377_j, 4.0F);
			this.field_70143_R *= 0.5F;
		}
		if (this.fire > 0) {
			if (this.fire % 20 == 0) {
				this.func_70097_a(DamageSource.field_76377_j, 1.0F);
			}
			this.fire--;
		}
	}

	/**
	 * Moves by the given amounts, stopped by the collision boxes of the blocks in the way (Y first,
	 * then X, then Z). Sets the collision flags and onGround, clears motion on a blocked axis and
	 * counts the fall distance, calling func_180430_e on landing.
	 */
	public void func_70091_d(MoverType type, double x, double y, double z) {
		// The type argument is ignored here; the game's move also treats piston pushes apart,
		// steps up by the step height and collides with other entities, none of which this stub
		// does.
		double wantX = x;
		double wantY = y;
		double wantZ = z;
		AxisAlignedBB bb = this.boundingBox;
		double[] box = { bb.field_72340_a, bb.field_72338_b, bb.field_72339_c, bb.field_72336_d, bb.field_72337_e, bb.field_72334_f };
		List<double[]> blocks = this.collisionBoxes(box, x, y, z);
		for (double[] b : blocks) {
			y = clip(b, box, 1, y);
		}
		box[1] += y;
		box[4] += y;
		for (double[] b : blocks) {
			x = clip(b, box, 0, x);
		}
		box[0] += x;
		box[3] += x;
		for (double[] b : blocks) {
			z = clip(b, box, 2, z);
		}
		box[2] += z;
		box[5] += z;
		this.boundingBox = new AxisAlignedBB(box[0], box[1], box[2], box[3], box[4], box[5]);
		this.field_70165_t = (box[0] + box[3]) / 2.0D;
		this.field_70163_u = box[1];
		this.field_70161_v = (box[2] + box[5]) / 2.0D;
		this.field_70123_F = wantX != x || wantZ != z;
		this.field_70124_G = wantY != y;
		this.field_70122_E = this.field_70124_G && wantY < 0.0D;
		if (wantX != x) {
			this.field_70159_w = 0.0D;
		}
		if (wantY != y) {
			this.field_70181_x = 0.0D;
		}
		if (wantZ != z) {
			this.field_70179_y = 0.0D;
		}
		if (this.field_70122_E) {
			if (this.field_70143_R > 0.0F) {
				this.func_180430_e(this.field_70143_R, 1.0F);
			}
			this.field_70143_R = 0.0F;
		} else if (y < 0.0D) {
			this.field_70143_R = (float) (this.field_70143_R - y);
		}
	}

	/** The world-space collision boxes of all blocks the box may touch while moving by x, y, z. */
	private List<double[]> collisionBoxes(double[] box, double x, double y, double z) {
		List<double[]> list = new ArrayList<double[]>();
		int x0 = (int) Math.floor(box[0] + Math.min(0.0D, x)) - 1;
		int y0 = Math.max(0, (int) Math.floor(box[1] + Math.min(0.0D, y)) - 1);
		int z0 = (int) Math.floor(box[2] + Math.min(0.0D, z)) - 1;
		int x1 = (int) Math.floor(box[3] + Math.max(0.0D, x)) + 1;
		int y1 = Math.min(255, (int) Math.floor(box[4] + Math.max(0.0D, y)) + 1);
		int z1 = (int) Math.floor(box[5] + Math.max(0.0D, z)) + 1;
		for (int bx = x0; bx <= x1; bx++) {
			for (int by = y0; by <= y1; by++) {
				for (int bz = z0; bz <= z1; bz++) {
					BlockPos pos = new BlockPos(bx, by, bz);
					IBlockState state = this.field_70170_p.func_180495_p(pos);
					Block block = state.func_177230_c();
					if (block == Blocks.field_150350_a) {
						continue;
					}
					AxisAlignedBB b = block.func_180646_a(state, this.field_70170_p, pos);
					if (b != null) {
						list.add(new double[] { b.field_72340_a + bx, b.field_72338_b + by, b.field_72339_c + bz, b.field_72336_d + bx, b.field_72337_e + by, b.field_72334_f + bz });
					}
				}
			}
		}
		return list;
	}

	/** Shortens a move of d along the axis so that the moving box stops at the block box. */
	private static double clip(double[] block, double[] box, int axis, double d) {
		for (int a = 0; a < 3; a++) {
			if (a != axis && (box[a + 3] <= block[a] || box[a] >= block[a + 3])) {
				return d;
			}
		}
		if (d > 0.0D && box[axis + 3] <= block[axis]) {
			d = Math.min(d, block[axis] - box[axis + 3]);
		} else if (d < 0.0D && box[axis] >= block[axis + 3]) {
			d = Math.max(d, block[axis + 3] - box[axis]);
		}
		return d;
	}

	/** Landing after a fall; the base entity takes no damage. */
	public void func_180430_e(float distance, float damageMultiplier) {
	}

	public boolean func_70090_H() {
		// Only the block at the entity's feet is checked here, while the game tests the liquid's
		// material across the bounding box.
		Block block = this.field_70170_p.func_180495_p(this.func_180425_c()).func_177230_c();
		return block == Blocks.field_150355_j || block == Blocks.field_150358_i;
	}

	/** Wet means in water; the stand-in has no rain. */
	public boolean func_70026_G() {
		return this.func_70090_H();
	}

	public boolean func_180799_ab() {
		Block block = this.field_70170_p.func_180495_p(this.func_180425_c()).func_177230_c();
		return block == Blocks.field_150353_l || block == Blocks.field_150356_k;
	}

	// ---- flags and state

	public boolean func_70093_af() {
		return this.sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_70051_ag() {
		return this.sprinting;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean func_82150_aj() {
		return this.invisible;
	}

	public boolean func_70027_ad() {
		return this.fire > 0;
	}

	public void func_70015_d(int seconds) {
		this.fire = Math.max(this.fire, seconds * 20);
	}

	public int func_70086_ai() {
		return this.air;
	}

	public void func_70050_g(int air) {
		this.air = air;
	}

	public float func_70013_c(float partialTicks) {
		// The level is scaled linearly here, so 15 gives 1.0 and 6 gives 0.4; the game looks it up
		// in the dimension's brightness table instead.
		return this.field_70170_p.func_175671_l(this.func_180425_c()) / 15.0F;
	}

	public String func_70005_c_() {
		// Without a custom name the game translates a key built from the registry name, falling
		// back to "generic"; this stub returns the raw registry name or the class name.
		if (this.func_145818_k_()) {
			return this.customName;
		}
		String name = EntityList.func_75621_b(this);
		return name != null ? name : this.getClass().getSimpleName();
	}

	public boolean func_145818_k_() {
		return !this.customName.isEmpty();
	}

	public String func_95999_t() {
		return this.customName;
	}

	public void func_96094_a(String name) {
		this.customName = name;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !this.field_70128_L;
	}

	public boolean func_70067_L() {
		return false;
	}

	public boolean canBePushed() {
		return false;
	}

	public boolean func_90999_ad() {
		return this.func_70027_ad();
	}

	// ---- damage, collision and interaction

	public boolean func_70097_a(DamageSource source, float amount) {
		if (this.func_180431_b(source)) {
			return false;
		}
		this.field_70133_I = true;
		return false;
	}

	/** No entity of the stand-in is invulnerable. */
	public boolean func_180431_b(DamageSource source) {
		return false;
	}

	/** Pushes the two entities apart, unless one rides the other. */
	public void func_82167_n(Entity other) {
		// The game skips entities that share a mount and does not push one carrying passengers;
		// this stub pushes both whenever neither directly rides the other.
		if (other.ridingEntity == this || this.ridingEntity == other) {
			return;
		}
		double dx = other.field_70165_t - this.field_70165_t;
		double dz = other.field_70161_v - this.field_70161_v;
		double d = Math.max(Math.abs(dx), Math.abs(dz));
		if (d >= 0.01D) {
			d = Math.sqrt(d);
			dx = dx / d * Math.min(1.0D, 1.0D / d) * 0.05D;
			dz = dz / d * Math.min(1.0D, 1.0D / d) * 0.05D;
			this.func_70024_g(-dx, 0.0D, -dz);
			other.func_70024_g(dx, 0.0D, dz);
		}
	}

	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, sound, SoundCategory.NEUTRAL, volume, pitch);
	}

	public EntityItem func_145779_a(Item item, int size) {
		return this.func_70099_a(new ItemStack(item, size), 0.0F);
	}

	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b()) {
			return null;
		}
		// The game also gives the dropped item its default pickup delay.
		EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
		this.field_70170_p.func_72838_d(item);
		return item;
	}

	// ---- riding

	public Entity func_184187_bx() {
		return this.ridingEntity;
	}

	public List<Entity> func_184188_bt() {
		return this.passengers;
	}

	public boolean func_184218_aH() {
		return this.ridingEntity != null;
	}

	/**
	 * The game also asks whether the mount can take this passenger and fires a cancellable event;
	 * this stub checks only self and a direct loop.
	 */
	public boolean func_184205_a(Entity mount, boolean force) {
		if (mount == this || mount.ridingEntity == this) {
			return false;
		}
		if (this.ridingEntity != null) {
			this.func_184210_p();
		}
		this.ridingEntity = mount;
		mount.passengers.add(this);
		return true;
	}

	public void func_184210_p() {
		if (this.ridingEntity != null) {
			Entity mount = this.ridingEntity;
			this.ridingEntity = null;
			mount.func_184225_p(this);
		}
	}

	protected void func_184225_p(Entity passenger) {
		if (passenger.func_184187_bx() == this) {
			throw new IllegalStateException("Use x.stopRiding(y), not y.removePassenger(x)");
		}
		this.passengers.remove(passenger);
	}

	public double func_70042_X() {
		return this.field_70131_O * 0.75D;
	}

	/** Places a passenger on top of this entity. */
	public void func_184232_k(Entity passenger) {
		// The game adds the passenger's own Y offset and places only its own passengers; this stub
		// uses the mount offset alone, for any entity.
		passenger.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X(), this.field_70161_v);
	}

	// ---- NBT

	/** Writes the entity's state, then the subclass's own tags through func_70014_b. */
	public NBTTagCompound func_189511_e(NBTTagCompound compound) {
		// The game stores position, motion and rotation as lists under "Pos", "Motion" and
		// "Rotation" and the UUID as two longs, so this layout differs.
		compound.func_74780_a("PosX", this.field_70165_t);
		compound.func_74780_a("PosY", this.field_70163_u);
		compound.func_74780_a("PosZ", this.field_70161_v);
		compound.func_74780_a("MotionX", this.field_70159_w);
		compound.func_74780_a("MotionY", this.field_70181_x);
		compound.func_74780_a("MotionZ", this.field_70179_y);
		compound.func_74780_a("Yaw", this.field_70177_z);
		compound.func_74780_a("Pitch", this.field_70125_A);
		compound.func_74780_a("FallDistance", this.field_70143_R);
		compound.func_74768_a("Fire", this.fire);
		compound.func_74768_a("Air", this.air);
		compound.func_74757_a("OnGround", this.field_70122_E);
		compound.func_74768_a("Dimension", this.field_71093_bK);
		compound.func_74778_a("UUID", this.uniqueId.toString());
		if (this.func_145818_k_()) {
			compound.func_74778_a("CustomName", this.customName);
		}
		if (this.noGravity) {
			compound.func_74757_a("NoGravity", true);
		}
		this.func_70014_b(compound);
		return compound;
	}

	public void func_70020_e(NBTTagCompound compound) {
		this.field_70159_w = compound.func_74769_h("MotionX");
		this.field_70181_x = compound.func_74769_h("MotionY");
		this.field_70179_y = compound.func_74769_h("MotionZ");
		this.field_70177_z = (float) compound.func_74769_h("Yaw");
		this.field_70125_A = (float) compound.func_74769_h("Pitch");
		this.field_70143_R = (float) compound.func_74769_h("FallDistance");
		this.fire = compound.func_74762_e("Fire");
		if (compound.func_74764_b("Air")) {
			this.air = compound.func_74762_e("Air");
		}
		this.field_70122_E = compound.func_74767_n("OnGround");
		if (compound.func_74764_b("Dimension")) {
			this.field_71093_bK = compound.func_74762_e("Dimension");
		}
		if (compound.func_74764_b("UUID")) {
			this.uniqueId = UUID.fromString(compound.func_74779_i("UUID"));
		}
		this.customName = compound.func_74779_i("CustomName");
		this.noGravity = compound.func_74767_n("NoGravity");
		this.func_70012_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"), this.field_70177_z, this.field_70125_A);
		this.func_70037_a(compound);
	}

	/** Writes the entity with its registered "id" so EntityList can make it again; false when it has none. */
	public boolean func_70039_c(NBTTagCompound compound) {
		String id = EntityList.func_75621_b(this);
		if (this.field_70128_L || id == null || this.func_184218_aH()) {
			return false;
		}
		compound.func_74778_a("id", id);
		this.func_189511_e(compound);
		return true;
	}

	public String toString() {
		return this.getClass().getSimpleName() + "[" + this.entityId + " at " + this.field_70165_t + ", " + this.field_70163_u + ", " + this.field_70161_v + " dim " + this.field_71093_bK + "]";
	}
}
