package core.world;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Moves an entity into another dimension without building or searching for a portal: the entity
 * keeps the position it was given before the transfer and loses its motion.
 */
public class DimensionTeleporter extends Teleporter {

	public DimensionTeleporter(WorldServer world) {
		super(world);
	}

	@Override
	public void func_180266_a(Entity entity, float rotationYaw) {
		entity.field_70159_w = 0.0D;
		entity.field_70181_x = 0.0D;
		entity.field_70179_y = 0.0D;
	}
}
