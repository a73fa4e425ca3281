// Stand-in for the host class net.minecraft.entity.EntityList (Minecraft/Forge), written from its callers.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Entity classes by name, for saving an entity with its "id" and making it again from NBT. */
public class EntityList {
	private static final Map<String, Class<? extends Entity>> BY_NAME = new HashMap<String, Class<? extends Entity>>();
	private static final Map<Class<? extends Entity>, String> BY_CLASS = new HashMap<Class<? extends Entity>, String>();

	/** Host entry point used by EntityRegistry.registerModEntity and for the vanilla entities below. */
	public static void register(Class<? extends Entity> clazz, String name) {
		BY_NAME.put(name, clazz);
		BY_CLASS.put(clazz, name);
	}

	public static String func_75621_b(Entity entity) {
		return BY_CLASS.get(entity.getClass());
	}

	/** getEntityNameList: the names of all registered entity classes. */
	public static java.util.Set<net.minecraft.util.ResourceLocation> func_180124_b() {
		java.util.Set<net.minecraft.util.ResourceLocation> names = new java.util.HashSet<net.minecraft.util.ResourceLocation>();
		for (String name : BY_NAME.keySet()) {
			names.add(new net.minecraft.util.ResourceLocation(name));
		}
		return names;
	}

	/** Makes an entity of the class through its (World) constructor; null when that fails. */
	public static Entity func_191304_a(Class<? extends Entity> clazz, World world) {
		if (clazz == null) {
			return null;
		}
		try {
			return clazz.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/** Makes the entity named by the tag's "id" and reads the tag into it; null for unknown ids. */
	public static Entity func_75615_a(NBTTagCompound compound, World world) {
		// The id must match exactly here, so "zombie" is unknown, though Minecraft reads it as
		// minecraft:zombie.
		Entity entity = func_191304_a(BY_NAME.get(compound.func_74779_i("id")), world);
		if (entity != null) {
			entity.func_70020_e(compound);
		}
		return entity;
	}

	static {
		// Only these vanilla entities are known here, while Minecraft registers them all.
		register(EntityItem.class, "minecraft:item");
		register(EntityFallingBlock.class, "minecraft:falling_block");
		register(EntityZombie.class, "minecraft:zombie");
		register(EntitySkeleton.class, "minecraft:skeleton");
		register(EntityPigZombie.class, "minecraft:zombie_pigman");
		register(EntitySlime.class, "minecraft:slime");
		register(EntitySheep.class, "minecraft:sheep");
	}
}
