// Stand-in for the host class net.minecraft.tileentity.TileEntity (Minecraft/Forge), written from its callers.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
	private static final Map<String, Class<? extends TileEntity>> BY_ID = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> ID_BY_CLASS = new HashMap<Class<? extends TileEntity>, String>();

	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;

	/** Registers a tile entity class under its save id (GameRegistry.registerTileEntity). */
	public static void register(String id, Class<? extends TileEntity> clazz) {
		BY_ID.put(id, clazz);
		ID_BY_CLASS.put(clazz, id);
	}

	/** A new tile entity of the class saved under "id", loaded from the compound; null when unknown. */
	public static TileEntity create(World world, NBTTagCompound nbt) {
		Class<? extends TileEntity> clazz = BY_ID.get(nbt.func_74779_i("id"));
		if (clazz == null) {
			return null;
		}
		try {
			TileEntity te = clazz.newInstance();
			te.func_145834_a(world);
			te.func_145839_a(nbt);
			return te;
		} catch (ReflectiveOperationException e) {
			// A failed instantiation throws here; Minecraft logs the error and returns null
			// instead.
			throw new RuntimeException("Cannot create tile entity " + clazz, e);
		}
	}

	public World func_145831_w() {
		return this.field_145850_b;
	}

	public void func_145834_a(World world) {
		this.field_145850_b = world;
	}

	public BlockPos func_174877_v() {
		return this.field_174879_c;
	}

	public void func_174878_a(BlockPos pos) {
		this.field_174879_c = pos.func_185334_h();
	}

	public void func_145839_a(NBTTagCompound nbt) {
		this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
	}

	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		String id = ID_BY_CLASS.get(this.getClass());
		// An unregistered class just gets no id here; Minecraft throws instead.
		if (id != null) {
			nbt.func_74778_a("id", id);
		}
		nbt.func_74768_a("x", this.field_174879_c.func_177958_n());
		nbt.func_74768_a("y", this.field_174879_c.func_177956_o());
		nbt.func_74768_a("z", this.field_174879_c.func_177952_p());
		return nbt;
	}

	/**
	 * Does nothing here; Minecraft marks the chunk as changed and updates comparators.
	 */
	public void func_70296_d() {
	}

	public boolean func_145842_c(int id, int type) {
		return false;
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
	}
}
