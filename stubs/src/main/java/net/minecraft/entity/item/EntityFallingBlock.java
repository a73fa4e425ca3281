// Stand-in for the host class net.minecraft.entity.item.EntityFallingBlock (Minecraft/Forge), written from its callers.
package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block falling as an entity. On its first tick it takes its block out of the world; when it
 * lands it puts the block back where it stopped, if that cell can take it.
 */
public class EntityFallingBlock extends Entity {
	private IBlockState fallTile;
	public int field_145812_b;

	public EntityFallingBlock(World world) {
		super(world);
		this.func_70105_a(0.98F, 0.98F);
	}

	public EntityFallingBlock(World world, double x, double y, double z, IBlockState state) {
		this(world);
		this.fallTile = state;
		this.func_70107_b(x, y, z);
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
	}

	protected void func_70088_a() {
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.fallTile == null) {
			this.func_70106_y();
			return;
		}
		Block block = this.fallTile.func_177230_c();
		BlockPos start = new BlockPos(this);
		if (this.field_145812_b++ == 0) {
			if (this.field_70170_p.func_180495_p(start).func_177230_c() == block) {
				this.field_70170_p.func_175698_g(start);
			} else if (!this.field_70170_p.field_72995_K) {
				this.func_70106_y();
				return;
			}
		}
		if (!this.func_189652_ae()) {
			this.field_70181_x -= 0.04D;
		}
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.98D;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= 0.98D;
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		BlockPos pos = new BlockPos(this);
		// A landing that cannot place the block drops no item, unlike the game.
		if (this.field_70122_E) {
			this.func_70106_y();
			IBlockState here = this.field_70170_p.func_180495_p(pos);
			if (this.field_70170_p.func_175623_d(pos) || BlockFalling.func_185759_i(here)) {
				this.field_70170_p.func_180501_a(pos, this.fallTile, 3);
			}
		} else if (this.field_145812_b > 600 || pos.func_177956_o() < 1 && this.field_145812_b > 100) {
			this.func_70106_y();
		}
	}

	/** Only the fall time is kept; the falling block itself is not written. */
	protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74768_a("Time", this.field_145812_b);
	}

	protected void func_70037_a(NBTTagCompound compound) {
		// fallTile stays null, so a loaded one is removed next tick.
		this.field_145812_b = compound.func_74762_e("Time");
	}
}
