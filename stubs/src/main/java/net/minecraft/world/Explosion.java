// Stand-in for the host class net.minecraft.world.Explosion (Minecraft/Forge), written from its callers.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

/**
 * A plain explosion: every non-air block whose centre lies within the strength (in blocks) of the centre is
 * destroyed through its onBlockExploded, entities within twice the strength are hurt and pushed away, and a
 * flaming explosion sets fire to a third of the cleared cells that stand on a full block.
 */
public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final boolean flaming;
	private final boolean smoking;
	private final List<BlockPos> affectedBlocks = new ArrayList<BlockPos>();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.flaming = flaming;
		this.smoking = smoking;
	}

	/** Finds the blocks to destroy and hurts the entities in reach. */
	public void func_77278_a() {
		int r = (int) Math.ceil(this.size);
		int cx = MathHelper.func_76128_c(this.x);
		int cy = MathHelper.func_76128_c(this.y);
		int cz = MathHelper.func_76128_c(this.z);
		for (int i = cx - r; i <= cx + r; ++i) {
			for (int j = cy - r; j <= cy + r; ++j) {
				for (int k = cz - r; k <= cz + r; ++k) {
					double dx = i + 0.5D - this.x;
					double dy = j + 0.5D - this.y;
					double dz = k + 0.5D - this.z;
					BlockPos pos = new BlockPos(i, j, k);
					// Block resistance and line of sight are ignored here, unlike the game, which
					// casts rays.
					if (dx * dx + dy * dy + dz * dz <= (double) (this.size * this.size) && !this.world.func_175623_d(pos)) {
						this.affectedBlocks.add(pos);
					}
				}
			}
		}
		double reach = this.size * 2.0D;
		if (reach <= 0.0D) {
			return;
		}
		AxisAlignedBB box = new AxisAlignedBB(this.x - reach - 1.0D, this.y - reach - 1.0D, this.z - reach - 1.0D, this.x + reach + 1.0D, this.y + reach + 1.0D,
				this.z + reach + 1.0D);
		for (Entity entity : this.world.func_72839_b(this.exploder, box)) {
			double dx = entity.field_70165_t - this.x;
			double dy = entity.field_70163_u - this.y;
			double dz = entity.field_70161_v - this.z;
			double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (distance <= reach) {
				double impact = 1.0D - distance / reach;
				entity.func_70097_a(new DamageSource("explosion"), (float) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
				if (distance > 0.0D) {
					entity.field_70159_w += dx / distance * impact;
					entity.field_70181_x += dy / distance * impact;
					entity.field_70179_y += dz / distance * impact;
				}
			}
		}
	}

	/** Destroys the found blocks and, for a flaming explosion, lights fires. */
	public void func_77279_a(boolean spawnParticles) {
		// Blocks go even when smoking is false, and no particles are spawned; in the game, false
		// smoking leaves blocks whole.
		for (BlockPos pos : this.affectedBlocks) {
			IBlockState state = this.world.func_180495_p(pos);
			Block block = state.func_177230_c();
			if (!block.isAir(state, this.world, pos)) {
				block.onBlockExploded(this.world, pos, this);
			}
		}
		if (this.flaming) {
			for (BlockPos pos : this.affectedBlocks) {
				IBlockState below = this.world.func_180495_p(pos.func_177977_b());
				if (this.world.func_175623_d(pos) && below.func_177230_c().func_149730_j(below) && this.world.field_73012_v.nextInt(3) == 0) {
					this.world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
				}
			}
		}
	}
}
