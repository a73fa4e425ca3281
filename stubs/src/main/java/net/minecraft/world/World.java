// Stand-in for the host class net.minecraft.world.World (Minecraft/Forge), written from its callers.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * A world of the stand-in host. Chunks come from the provider's chunk generator the first time a block in them is
 * read or written; every block set afterwards is kept in a map that overrides the generated chunk (so a block set
 * to air stays air). Tile entities, scheduled block updates, random ticks, block events and entities are run by
 * tick(), which the server calls once per game tick.
 */
public abstract class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public final Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	protected final WorldInfo field_72986_A;
	private final MapStorage perWorldStorage = new MapStorage();

	private IChunkGenerator chunkGenerator;
	private final Map<Long, Chunk> chunks = new LinkedHashMap<Long, Chunk>();
	private final Set<Long> populatedChunks = new HashSet<Long>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<BlockPos, TileEntity>();

	private final TreeSet<ScheduledUpdate> scheduledUpdates = new TreeSet<ScheduledUpdate>();
	private final Set<ScheduledUpdate> pendingUpdates = new HashSet<ScheduledUpdate>();
	private long scheduledUpdateCount;
	private List<BlockEvent> blockEvents = new ArrayList<BlockEvent>();
	private long totalTime;
	private long worldTime;

	protected World(WorldInfo info, WorldProvider provider, boolean client) {
		this.field_72986_A = info;
		this.field_72995_K = client;
		this.field_73011_w = provider;
		provider.setWorld(this);
	}

	// ---- world data

	public WorldInfo func_72912_H() {
		return this.field_72986_A;
	}

	public long func_72905_C() {
		return this.field_72986_A.func_76063_b();
	}

	public GameRules func_82736_K() {
		return this.field_72986_A.func_82574_x();
	}

	public EnumDifficulty func_175659_aa() {
		return this.field_72986_A.func_176130_y();
	}

	public MapStorage getPerWorldStorage() {
		return this.perWorldStorage;
	}

	/** The server running this world; null for a world without one. */
	public MinecraftServer func_73046_m() {
		return null;
	}

	public float func_72826_c(float partialTicks) {
		return this.field_73011_w.func_76563_a(this.worldTime, partialTicks);
	}

	/** Star brightness: 0 by day, up to 0.5 at midnight. */
	public float getStarBrightnessBody(float partialTicks) {
		float angle = this.func_72826_c(partialTicks);
		float light = 1.0F - (MathHelper.func_76134_b(angle * (float) Math.PI * 2.0F) * 2.0F + 0.25F);
		light = MathHelper.func_76131_a(light, 0.0F, 1.0F);
		return light * light * 0.5F;
	}

	public BiomeProvider func_72959_q() {
		return this.field_73011_w.func_177499_m();
	}

	public Biome func_180494_b(BlockPos pos) {
		return this.func_175726_f(pos).func_177411_a(pos, this.func_72959_q());
	}

	// ---- chunks

	private static long chunkKey(int x, int z) {
		return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
	}

	private IChunkGenerator chunkGenerator() {
		if (this.chunkGenerator == null) {
			this.chunkGenerator = this.field_73011_w.func_186060_c();
		}
		return this.chunkGenerator;
	}

	/** The chunk at chunk coordinates (x, z), generated on first use. */
	public Chunk func_72964_e(int x, int z) {
		long key = chunkKey(x, z);
		Chunk chunk = this.chunks.get(key);
		if (chunk == null) {
			chunk = this.chunkGenerator().func_185932_a(x, z);
			this.chunks.put(key, chunk);
		}
		return chunk;
	}

	public Chunk func_175726_f(BlockPos pos) {
		return this.func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	/** True when the block's chunk is generated already. */
	public boolean func_175667_e(BlockPos pos) {
		return pos.func_177956_o() >= 0 && pos.func_177956_o() <= 255 && this.chunks.containsKey(chunkKey(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4));
	}

	/** True when every chunk of the box is generated already. */
	public boolean func_175707_a(BlockPos from, BlockPos to) {
		if (to.func_177956_o() < 0 || from.func_177956_o() > 255) {
			return false;
		}
		for (int x = from.func_177958_n() >> 4; x <= to.func_177958_n() >> 4; ++x) {
			for (int z = from.func_177952_p() >> 4; z <= to.func_177952_p() >> 4; ++z) {
				if (!this.chunks.containsKey(chunkKey(x, z))) {
					return false;
				}
			}
		}
		return true;
	}

	/** Generates every chunk from (minX, minZ) to (maxX, maxZ) (chunk coordinates) and populates each of them once. */
	public void loadArea(int minChunkX, int minChunkZ, int maxChunkX, int maxChunkZ) {
		for (int x = minChunkX; x <= maxChunkX; ++x) {
			for (int z = minChunkZ; z <= maxChunkZ; ++z) {
				this.func_72964_e(x, z);
			}
		}
		for (int x = minChunkX; x <= maxChunkX; ++x) {
			for (int z = minChunkZ; z <= maxChunkZ; ++z) {
				if (this.populatedChunks.add(chunkKey(x, z))) {
					this.chunkGenerator().func_185931_b(x, z);
				}
			}
		}
	}

	// ---- blocks

	private static IBlockState air() {
		return Blocks.field_150350_a.func_176223_P();
	}

	private static BlockPos immutable(BlockPos pos) {
		return pos.getClass() == BlockPos.class ? pos : new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) {
			return air();
		}
		IBlockState state = this.blocks.get(pos);
		return state != null ? state : this.func_175726_f(pos).func_177435_g(pos);
	}

	/** The block at pos, or null when its chunk is not generated yet. */
	private IBlockState generatedBlockState(BlockPos pos) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) {
			return air();
		}
		IBlockState state = this.blocks.get(pos);
		if (state != null) {
			return state;
		}
		Chunk chunk = this.chunks.get(chunkKey(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4));
		return chunk == null ? null : chunk.func_177435_g(pos);
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		IBlockState state = this.func_180495_p(pos);
		return state.func_177230_c().isAir(state, this, pos);
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return this.func_180501_a(pos, state, 3);
	}

	public boolean func_175698_g(BlockPos pos) {
		return this.func_175656_a(pos, air());
	}

	/**
	 * Sets a block. When the block changes, the old block's func_180663_b (breakBlock) runs with the new state in
	 * place, its tile entity goes, the new block's tile entity is made (ITileEntityProvider) and its func_176213_c
	 * (onBlockAdded) runs. Flag 1 notifies the six neighbours (func_189540_a).
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) {
			return false;
		}
		pos = immutable(pos);
		IBlockState old = this.func_180495_p(pos);
		if (old == state) {
			return false;
		}
		Block oldBlock = old.func_177230_c();
		Block block = state.func_177230_c();
		this.blocks.put(pos, state);
		if (oldBlock != block) {
			oldBlock.func_180663_b(this, pos, old);
			if (this.blocks.get(pos) != state) {
				return false;
			}
			// Removed without invalidate(), which the game calls on a tile entity it drops.
			this.tileEntities.remove(pos);
			this.func_175625_s(pos);
			block.func_176213_c(this, pos, state);
		}
		// Only flag 1 is read; the game also acts on 2 (send to clients), 4 and 16.
		if ((flags & 1) != 0) {
			this.func_175685_c(pos, block);
		}
		return true;
	}

	/** Tells the six neighbours of pos that the block there changed. */
	public void func_175685_c(BlockPos pos, Block changedBlock) {
		for (EnumFacing facing : EnumFacing.values()) {
			this.func_190524_a(pos.func_177972_a(facing), changedBlock, pos);
		}
	}

	public void func_190524_a(BlockPos pos, Block changedBlock, BlockPos fromPos) {
		IBlockState state = this.func_180495_p(pos);
		state.func_177230_c().func_189540_a(state, this, pos, changedBlock, fromPos);
	}

	public boolean isSideSolid(BlockPos pos, EnumFacing side) {
		IBlockState state = this.func_180495_p(pos);
		return state.func_177230_c().isSideSolid(state, this, pos, side);
	}

	// ---- tile entities

	/** The tile entity at pos; one is made on first request when the block there has one (ITileEntityProvider). */
	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		TileEntity tile = this.tileEntities.get(pos);
		if (tile == null) {
			IBlockState state = this.func_180495_p(pos);
			Block block = state.func_177230_c();
			if (block.hasTileEntity(state)) {
				tile = block.createTileEntity(this, state);
				if (tile != null) {
					this.func_175690_a(pos, tile);
				}
			}
		}
		return tile;
	}

	public void func_175690_a(BlockPos pos, TileEntity tile) {
		pos = immutable(pos);
		tile.func_145834_a(this);
		tile.func_174878_a(pos);
		// No validate() here, and the replaced entry gets no invalidate(), unlike the game.
		this.tileEntities.put(pos, tile);
	}

	// ---- scheduled updates and block events

	public void func_175684_a(BlockPos pos, Block block, int delay) {
		this.func_180497_b(pos, block, delay, 0);
	}

	/** Runs block.func_180650_b at pos after delay ticks if the block is still there; a pending equal update is kept instead. */
	public void func_180497_b(BlockPos pos, Block block, int delay, int priority) {
		ScheduledUpdate update = new ScheduledUpdate(immutable(pos), block, this.totalTime + delay, priority, this.scheduledUpdateCount++);
		if (this.pendingUpdates.add(update)) {
			this.scheduledUpdates.add(update);
		}
	}

	/** Queues a block event; it reaches block.func_189539_a in the next world tick if the block is still there. */
	public void func_175654_a(BlockPos pos, Block block, int id, int param) {
		BlockEvent event = new BlockEvent(immutable(pos), block, id, param);
		if (!this.blockEvents.contains(event)) {
			this.blockEvents.add(event);
		}
	}

	// ---- redstone and light

	/** Highest power reaching pos from the power sources (func_149744_f) on its six sides. */
	public int func_175687_A(BlockPos pos) {
		int power = 0;
		for (EnumFacing facing : EnumFacing.values()) {
			BlockPos from = pos.func_177972_a(facing);
			IBlockState state = this.func_180495_p(from);
			Block block = state.func_177230_c();
			// Only direct sources count; the game also counts strong power carried by solid
			// blocks.
			if (block.func_149744_f(state)) {
				power = Math.max(power, block.func_180656_a(state, this, from, facing));
			}
		}
		return power;
	}

	/**
	 * Block light: the brightest light value within 14 blocks minus the block distance to it (chunks not generated
	 * yet count as dark and are not generated); sky light: 15 under open sky.
	 */
	public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
		// Only 15 or 0; in the game sky light also spreads under overhangs, fading with distance.
		if (type == EnumSkyBlock.SKY) {
			return this.field_73011_w.func_191066_m() && this.canSeeSky(pos) ? 15 : 0;
		}
		// Opacity is ignored, so light passes through walls; the game propagates light and stops
		// it at opaque blocks.
		int light = 0;
		for (int dx = -14; dx <= 14; ++dx) {
			for (int dy = -14 + Math.abs(dx); dy <= 14 - Math.abs(dx); ++dy) {
				int rest = 14 - Math.abs(dx) - Math.abs(dy);
				for (int dz = -rest; dz <= rest; ++dz) {
					int distance = Math.abs(dx) + Math.abs(dy) + Math.abs(dz);
					BlockPos at = pos.func_177982_a(dx, dy, dz);
					IBlockState state = this.generatedBlockState(at);
					if (state == null) {
						continue;
					}
					light = Math.max(light, state.func_177230_c().getLightValue(state, this, at) - distance);
				}
			}
		}
		return light;
	}

	public int func_175671_l(BlockPos pos) {
		return Math.max(this.func_175642_b(EnumSkyBlock.SKY, pos), this.func_175642_b(EnumSkyBlock.BLOCK, pos));
	}

	private boolean canSeeSky(BlockPos pos) {
		for (int y = Math.max(pos.func_177956_o() + 1, 0); y <= 255; ++y) {
			if (this.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())) != air()) {
				return false;
			}
		}
		return true;
	}

	// ---- explosions, sounds, particles

	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float strength, boolean flaming, boolean smoking) {
		Explosion explosion = new Explosion(this, exploder, x, y, z, strength, flaming, smoking);
		// No Forge ExplosionEvent.Start is posted first, so it cannot be cancelled as in the game.
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	/**
	 * Sounds and particles are dropped; the game plays them for nearby players.
	 */
	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
	}

	/** Entity status bytes go to client copies of the entity; the stand-in has none. */
	public void func_72960_a(Entity entity, byte state) {
	}

	// ---- entities

	/** Adds the entity unless a listener cancels its EntityJoinWorldEvent. */
	public boolean func_72838_d(Entity entity) {
		if (this.field_72996_f.contains(entity) || MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) {
			return false;
		}
		// Generates the chunk; the game refuses unforced spawns in unloaded chunks.
		this.func_72964_e(MathHelper.func_76128_c(entity.field_70165_t) >> 4, MathHelper.func_76128_c(entity.field_70161_v) >> 4);
		this.field_72996_f.add(entity);
		return true;
	}

	/** Takes the entity out of this world without killing it (players changing dimension). */
	public void removeEntityDangerously(Entity entity) {
		this.field_72996_f.remove(entity);
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : this.field_72996_f) {
			if (entity.func_145782_y() == id) {
				return entity;
			}
		}
		return null;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : this.field_72996_f) {
			if (entity != except && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box)) {
				found.add(entity);
			}
		}
		return found;
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<T>();
		for (Entity entity : this.field_72996_f) {
			if (type.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box)) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	/** The nearest player within distance of the entity (any distance when negative), or null. */
	public EntityPlayer func_72890_a(Entity entity, double distance) {
		EntityPlayer nearest = null;
		double best = -1.0D;
		for (Entity other : this.field_72996_f) {
			if (other instanceof EntityPlayer && !other.field_70128_L) {
				double d = other.func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				if ((distance < 0.0D || d < distance * distance) && (best < 0.0D || d < best)) {
					best = d;
					nearest = (EntityPlayer) other;
				}
			}
		}
		return nearest;
	}

	/**
	 * Counts up the entity's field_70173_aa and ticks it; a rider has no motion of its own and is placed by its
	 * mount (func_184232_k) after its tick. Then its passengers are ticked.
	 */
	public void func_72866_a(Entity entity, boolean force) {
		// The game first copies position and rotation to the last-tick fields; here they are
		// untouched and force changes nothing.
		++entity.field_70173_aa;
		if (entity.func_184187_bx() != null) {
			entity.field_70159_w = 0.0D;
			entity.field_70181_x = 0.0D;
			entity.field_70179_y = 0.0D;
			entity.func_70071_h_();
			if (entity.func_184187_bx() != null) {
				entity.func_184187_bx().func_184232_k(entity);
			}
		} else {
			entity.func_70071_h_();
		}
		for (Entity passenger : new ArrayList<Entity>(entity.func_184188_bt())) {
			if (!passenger.field_70128_L && passenger.func_184187_bx() == entity) {
				this.func_72866_a(passenger, force);
			} else {
				passenger.func_184210_p();
			}
		}
	}

	// ---- ticking

	/**
	 * One game tick: time, due scheduled updates, random ticks (gamerule randomTickSpeed per 16-block section of
	 * each generated chunk), queued block events, entities (dead ones removed) and ticking tile entities.
	 */
	public void tick() {
		++this.totalTime;
		if (this.func_82736_K().func_82766_b("doDaylightCycle")) {
			++this.worldTime;
		}
		this.runScheduledUpdates();
		this.runRandomTicks();
		this.runBlockEvents();
		this.updateEntities();
		this.updateTileEntities();
	}

	private void runScheduledUpdates() {
		List<ScheduledUpdate> due = new ArrayList<ScheduledUpdate>();
		while (!this.scheduledUpdates.isEmpty() && due.size() < 65536) {
			ScheduledUpdate update = this.scheduledUpdates.first();
			if (update.time > this.totalTime) {
				break;
			}
			this.scheduledUpdates.pollFirst();
			this.pendingUpdates.remove(update);
			due.add(update);
		}
		for (ScheduledUpdate update : due) {
			IBlockState state = this.func_180495_p(update.pos);
			if (state.func_177230_c() == update.block) {
				update.block.func_180650_b(this, update.pos, state, this.field_73012_v);
			}
		}
	}

	private void runRandomTicks() {
		int speed = this.func_82736_K().func_180263_c("randomTickSpeed");
		// Every generated chunk is ticked, not only those near players as in the game.
		for (Chunk chunk : new ArrayList<Chunk>(this.chunks.values())) {
			for (int section = 0; section < 16; ++section) {
				for (int i = 0; i < speed; ++i) {
					BlockPos pos = new BlockPos(chunk.field_76635_g * 16 + this.field_73012_v.nextInt(16), section * 16 + this.field_73012_v.nextInt(16),
							chunk.field_76647_h * 16 + this.field_73012_v.nextInt(16));
					IBlockState state = this.func_180495_p(pos);
					if (state.func_177230_c().func_149653_t()) {
						state.func_177230_c().func_180645_a(this, pos, state, this.field_73012_v);
					}
				}
			}
		}
	}

	private void runBlockEvents() {
		while (!this.blockEvents.isEmpty()) {
			List<BlockEvent> events = this.blockEvents;
			this.blockEvents = new ArrayList<BlockEvent>();
			for (BlockEvent event : events) {
				IBlockState state = this.func_180495_p(event.pos);
				if (state.func_177230_c() == event.block) {
					event.block.func_189539_a(state, this, event.pos, event.id, event.param);
				}
			}
		}
	}

	private void updateEntities() {
		for (Entity entity : new ArrayList<Entity>(this.field_72996_f)) {
			if (entity.field_70128_L || entity.field_70170_p != this || !this.field_72996_f.contains(entity)) {
				continue;
			}
			Entity ridden = entity.func_184187_bx();
			if (ridden != null) {
				if (!ridden.field_70128_L && ridden.func_184188_bt().contains(entity)) {
					continue;
				}
				entity.func_184210_p();
			}
			this.func_72866_a(entity, true);
		}
		for (int i = this.field_72996_f.size() - 1; i >= 0; --i) {
			if (this.field_72996_f.get(i).field_70128_L) {
				this.field_72996_f.remove(i);
			}
		}
	}

	private void updateTileEntities() {
		for (Map.Entry<BlockPos, TileEntity> entry : new ArrayList<Map.Entry<BlockPos, TileEntity>>(this.tileEntities.entrySet())) {
			TileEntity tile = entry.getValue();
			// Invalidated tile entities still tick while mapped; the game skips them.
			if (tile instanceof ITickable && this.tileEntities.get(entry.getKey()) == tile) {
				((ITickable) tile).func_73660_a();
			}
		}
	}

	private static class ScheduledUpdate implements Comparable<ScheduledUpdate> {
		final BlockPos pos;
		final Block block;
		final long time;
		final int priority;
		final long order;

		ScheduledUpdate(BlockPos pos, Block block, long time, int priority, long order) {
			this.pos = pos;
			this.block = block;
			this.time = time;
			this.priority = priority;
			this.order = order;
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof ScheduledUpdate && ((ScheduledUpdate) other).pos.equals(this.pos) && ((ScheduledUpdate) other).block == this.block;
		}

		@Override
		public int hashCode() {
			return this.pos.hashCode() * 31 + System.identityHashCode(this.block);
		}

		@Override
		public int compareTo(ScheduledUpdate other) {
			if (this.time != other.time) {
				return this.time < other.time ? -1 : 1;
			}
			if (this.priority != other.priority) {
				return this.priority < other.priority ? -1 : 1;
			}
			return Long.compare(this.order, other.order);
		}
	}

	private static class BlockEvent {
		final BlockPos pos;
		final Block block;
		final int id;
		final int param;

		BlockEvent(BlockPos pos, Block block, int id, int param) {
			this.pos = pos;
			this.block = block;
			this.id = id;
			this.param = param;
		}

		@Override
		public boolean equals(Object other) {
			if (!(other instanceof BlockEvent)) {
				return false;
			}
			BlockEvent event = (BlockEvent) other;
			return event.pos.equals(this.pos) && event.block == this.block && event.id == this.id && event.param == this.param;
		}

		@Override
		public int hashCode() {
			return this.pos.hashCode();
		}
	}
}
