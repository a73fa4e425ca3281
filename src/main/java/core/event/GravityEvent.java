/*
 * Bends movement for planet and space worlds by the planet's gravity value. For living entities,
 * the event handlers scale jump boost, falling speed and fall distance on planets, and in space
 * they clamp vertical motion and cancel fall distance. Players wearing gravity_boots keep vanilla
 * jumps, falls and fall distance. A per-world-tick pass scales the falling of non-living entities
 * on planets. On the server side, the same pass moves entities that rise above Y 256 in a
 * non-space world into the space dimension above, and entities that drop below Y 0 in space into
 * the dimension below. func_189654_d is set or cleared around these moves and at the vertical
 * edges of worlds.
 */
package core.event;

import core.SpaceAgeMod;
import core.entity.EntityRocketController;
import core.entity.EntitySpacecraftSeat;
import core.world.DimensionTeleporter;
import core.world.WorldProviderPlanet;
import core.world.WorldProviderSpace;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class GravityEvent {

	/**
	 * On planets, adds yMotion = 1 / gravity / 10 - 0.1 to the jump. Gravity 0.5 gives 0.2 - 0.1 =
	 * 0.1 extra, gravity 1 gives 0, and gravity 2 gives -0.05, a lower jump.
	 */
	@SubscribeEvent
	public void onLivingJumpEvent(LivingEvent.LivingJumpEvent event) {

		double gravity = 0;

		if (event.getEntity().field_70170_p.field_73011_w instanceof WorldProviderPlanet) {
			WorldProviderPlanet planet = (WorldProviderPlanet) event.getEntityLiving().field_70170_p.field_73011_w;
			gravity = planet.getGravity();
			if (!(event.getEntityLiving() instanceof EntityPlayer)) {
				double yMotion = 1 / gravity / 10 - 0.1;
				event.getEntityLiving().func_70024_g(0, yMotion, 0);
			} else {
				EntityPlayer player = (EntityPlayer) event.getEntityLiving();
				// An empty feet slot and any boots other than gravity_boots both get the adjusted
				// jump; only gravity_boots keep the unchanged jump.
				if (player.func_184582_a(EntityEquipmentSlot.FEET) == null) {
					double yMotion = 1 / gravity / 10 - 0.1;
					event.getEntityLiving().func_70024_g(0, yMotion, 0);
				} else if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() != SpaceAgeMod.gravity_boots) {
					double yMotion = 1 / gravity / 10 - 0.1;
					event.getEntityLiving().func_70024_g(0, yMotion, 0);
				}
			}
		}
	}

	@SubscribeEvent
	public void onLowGravity(LivingEvent.LivingUpdateEvent event) {
		double gravity = 0;
		// Near the top or the bottom of a space world, gravity is switched off.
		if ((event.getEntity().field_70163_u > 240 || event.getEntity().field_70163_u < 10) && event.getEntity().field_70170_p.field_73011_w instanceof WorldProviderSpace) {
			event.getEntity().func_189654_d(true);
		}
		// Above Y 240 in any world that is not a space world, the flag is cleared, so an entity
		// arriving from space at Y 256 loses it.
		if (event.getEntity().field_70163_u > 240 && !(event.getEntity().field_70170_p.field_73011_w instanceof WorldProviderSpace)) {
			event.getEntity().func_189654_d(false);
		}
		if (event.getEntityLiving().field_70170_p.field_73011_w instanceof WorldProviderPlanet) {
			WorldProviderPlanet planet = (WorldProviderPlanet) event.getEntityLiving().field_70170_p.field_73011_w;
			gravity = planet.getGravity();
			// On planets, the flag reported by func_189652_ae() is cleared on every update, so
			// planet gravity comes only from the scaling below.
			if (event.getEntityLiving().func_189652_ae()) {
				event.getEntityLiving().func_189654_d(false);
			}
			// This applies only while field_70181_x is negative and both func_70090_H() and
			// func_180799_ab() are false. The net change per tick is 0.08 × (1 - gravity): gravity
			// 0.4 gives +0.048, gravity 1 gives 0, and gravity 1.5 gives -0.04.
			if (event.getEntityLiving().field_70181_x < 0 && !event.getEntity().func_70090_H() && !event.getEntity().func_180799_ab()) {
				if (event.getEntityLiving() instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) event.getEntityLiving();
					// Players with field_75100_b set, or wearing the jetpack while func_70093_af()
					// is true, keep their motion. So do players wearing gravity_boots, because
					// neither feet branch below matches them.
					if (player.field_71075_bZ.field_75100_b) {
						return;
					} else if (player.func_184582_a(EntityEquipmentSlot.CHEST) != null && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == SpaceAgeMod.jetpack
							&& player.func_70093_af()) {
						return;
					} else if (player.func_184582_a(EntityEquipmentSlot.FEET) == null) {
						player.field_70181_x += 0.08;
						player.field_70181_x -= 0.08 * gravity;
					} else if (player.func_184582_a(EntityEquipmentSlot.FEET) != null && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() != SpaceAgeMod.gravity_boots) {
						player.field_70181_x += 0.08;
						player.field_70181_x -= 0.08 * gravity;
					}

				} else {
					event.getEntityLiving().field_70181_x += 0.08;
					event.getEntityLiving().field_70181_x -= 0.08 * gravity;
				}
			}
		} else if (event.getEntityLiving().field_70170_p.field_73011_w instanceof WorldProviderSpace) {
			// In space, field_70181_x is set to 0.075 when field_70125_A is negative, and to
			// -0.075 when it is positive. This happens only while field_70123_F is set and
			// field_70124_G is not. A value of exactly 0 leaves the motion unchanged.
			if (event.getEntityLiving().field_70125_A < 0.0F && event.getEntityLiving().field_70123_F && !event.getEntityLiving().field_70124_G) {
				event.getEntityLiving().field_70181_x = 0.075;
			}
			if (event.getEntityLiving().field_70125_A > 0.0F && event.getEntityLiving().field_70123_F && !event.getEntityLiving().field_70124_G) {
				event.getEntityLiving().field_70181_x = -0.075;
			}
		}

	}

	/**
	 * Scales the event's fall distance by planet gravity: 10 blocks at gravity 0.4 counts as 4,
	 * and at gravity 2 counts as 20. Players in gravity_boots keep the full distance. In space
	 * worlds the distance becomes 0.
	 */
	@SubscribeEvent
	public void onFall(LivingFallEvent event) {
		double gravity = 0;
		if (event.getEntityLiving().field_70170_p.field_73011_w instanceof WorldProviderPlanet) {
			WorldProviderPlanet planet = (WorldProviderPlanet) event.getEntityLiving().field_70170_p.field_73011_w;
			gravity = planet.getGravity();
			if (!(event.getEntityLiving() instanceof EntityPlayer)) {
				event.setDistance((float) (event.getDistance() * gravity));
			} else {
				EntityPlayer player = (EntityPlayer) event.getEntityLiving();
				if (player.func_184582_a(EntityEquipmentSlot.FEET) == null) {
					event.setDistance((float) (event.getDistance() * gravity));
				} else if (player.func_184582_a(EntityEquipmentSlot.FEET) != null && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() != SpaceAgeMod.gravity_boots) {
					event.setDistance((float) (event.getDistance() * gravity));
				}
			}
		} else if (event.getEntityLiving().field_70170_p.field_73011_w instanceof WorldProviderSpace) {
			event.setDistance(0);
		}
	}

	@SubscribeEvent
	public void onUniversalEntityUpdate(TickEvent.WorldTickEvent event) {
		// The event comes at the start and at the end of each world tick; this runs once, at the
		// start.
		if (event.phase != TickEvent.Phase.START) {
			return;
		}
		World world = event.world;
		// Entities set dead (such as ones already copied to another dimension) stay in the list
		// until the world purges them, so they are skipped.
		for (int i = 0; i < event.world.field_72996_f.size(); i++) {
			Entity entity = world.field_72996_f.get(i);

			// Rocket controllers, seats and anything riding a seat are neither re-weighted nor
			// moved between dimensions by this loop.
			if (entity.field_70128_L || entity instanceof EntityRocketController || entity instanceof EntitySpacecraftSeat || entity.func_184187_bx() instanceof EntitySpacecraftSeat) {
				continue;
			}

			// This branch takes only entities that are neither EntityLiving nor EntityLivingBase,
			// because onLowGravity handles living ones. Falling motion is scaled and then lowered
			// by 0.08: -0.5 at gravity 0.4 becomes -0.2 - 0.08 = -0.28.
			if (world.field_73011_w instanceof WorldProviderPlanet && !(entity instanceof EntityLiving) && !(entity instanceof EntityLivingBase)) {
				WorldProviderPlanet planet = (WorldProviderPlanet) world.field_73011_w;
				double gravity = planet.getGravity();
				if (entity.field_70181_x < 0) {
					entity.field_70181_x *= gravity;
					entity.field_70181_x -= 0.08;
				}
				// field_70133_I is set on every such entity each tick, even when it was not
				// falling.
				entity.field_70133_I = true;
			}

			if (!world.field_72995_K) {

				// Leaving the top of a non-space world moves the entity up into the space dimension above
				if (entity.field_70163_u > 256 && !(world.field_73011_w instanceof WorldProviderSpace)) {
					// The default target is earthOrbitDimID. From a planet, the target is the next
					// ID up, so planet dimension 5 leads to 6. Each planet's space dimension must
					// therefore have the ID directly above the planet's.
					int targetDimensionID = SpaceAgeMod.earthOrbitDimID;
					if (world.field_73011_w instanceof WorldProviderPlanet) {
						targetDimensionID = world.field_73011_w.getDimension() + 1;
					}
					// The flag is set before the move so the entity arrives with it. onLowGravity
					// also keeps it set at Y 0.5 in space, since that is below 10.
					entity.func_189654_d(true);
					if (entity instanceof EntityPlayerMP) {
						EntityPlayerMP player = (EntityPlayerMP) entity;
						if (targetDimensionID == SpaceAgeMod.earthOrbitDimID) {
							player.func_71029_a(SpaceAgeMod.achievementOrbit);
						}
						// Y 0.5 is not below 0, so the downward check in the space dimension does
						// not send the player straight back.
						player.func_70107_b(player.field_70165_t, 0.5, player.field_70161_v);
						player.field_71133_b.func_184103_al().transferPlayerToDimension(player, targetDimensionID, new DimensionTeleporter(player.field_71133_b.func_71218_a(targetDimensionID)));
					} else {
						// Other entities are copied instead of transferred. Their state is written
						// to NBT, a fresh instance of the same class is made in the target world,
						// loaded from that NBT, placed at Y 0.5 and spawned. If func_191304_a
						// returns null no copy exists, yet func_70106_y still runs on the
						// original.
						MinecraftServer server = entity.func_184102_h();
						server.func_71218_a(entity.field_71093_bK);
						WorldServer targetWorld = server.func_71218_a(targetDimensionID);
						NBTTagCompound entityNBT = new NBTTagCompound();
						entity.func_189511_e(entityNBT);
						Entity newEntity = EntityList.func_191304_a(entity.getClass(), targetWorld);
						if (newEntity != null) {
							newEntity.func_70020_e(entityNBT);
							newEntity.func_70107_b(entity.field_70165_t, 0.5, entity.field_70161_v);
							newEntity.field_71093_bK = targetDimensionID;
							// This is cleared after loading the saved state, so the copy is not
							// skipped by the field_70128_L check at the top of this loop in its
							// new world.
							newEntity.field_70128_L = false;
							targetWorld.func_72838_d(newEntity);
							targetWorld.func_72866_a(newEntity, false);
						}
						entity.func_70106_y();
					}
				}
				// Falling out of the bottom of a space dimension returns the entity to the dimension below
				if (entity.field_70163_u < 0 && world.field_73011_w instanceof WorldProviderSpace) {
					// The target is 0 from earth orbit, and the ID one lower from any other space
					// dimension, so dimension 7 leads to 6.
					int targetDimensionID = 0;
					if (world.field_73011_w.getDimension() != SpaceAgeMod.earthOrbitDimID && world.field_73011_w instanceof WorldProviderSpace) {
						targetDimensionID = world.field_73011_w.getDimension() - 1;
					}
					entity.func_189654_d(false);
					if (entity instanceof EntityPlayerMP) {
						EntityPlayerMP player = (EntityPlayerMP) entity;
						// Y 256 is not above 256, so the upward check does not return the player
						// to space at once. At that height, onLowGravity keeps the flag cleared,
						// matching the false set just above.
						player.func_70107_b(player.field_70165_t, 256D, player.field_70161_v);
						player.field_71133_b.func_184103_al().transferPlayerToDimension(player, targetDimensionID, new DimensionTeleporter(player.field_71133_b.func_71218_a(targetDimensionID)));
					} else {
						MinecraftServer server = entity.func_184102_h();
						server.func_71218_a(entity.field_71093_bK);
						WorldServer targetWorld = server.func_71218_a(targetDimensionID);
						NBTTagCompound entityNBT = new NBTTagCompound();
						entity.func_189511_e(entityNBT);
						Entity newEntity = EntityList.func_191304_a(entity.getClass(), targetWorld);
						if (newEntity != null) {
							newEntity.func_70020_e(entityNBT);
							newEntity.func_70107_b(entity.field_70165_t, 256D, entity.field_70161_v);
							newEntity.field_71093_bK = targetDimensionID;
							newEntity.field_70128_L = false;
							targetWorld.func_72838_d(newEntity);
							targetWorld.func_72866_a(newEntity, false);
						}
						entity.func_70106_y();
					}
				}
			}
		}
	}
}
