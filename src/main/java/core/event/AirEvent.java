/*
 * Handles breathing for living entities in planet and space worlds. onLivingSpawn gives skeletons,
 * zombies and pig zombies that join such a world a full set of space armor with 2000 oxygen in the
 * chestplate tag. onLivingAir then damages, on each update, any living entity that canBreathe
 * rejects and that is not named in doesNotNeedAir, unless it wears all four ItemSpaceArmor pieces
 * and its chest tag holds oxygen above 0. canBreathe accepts any entity outside planet and space
 * worlds, a planet with a breathable atmosphere, a seat with air, or a position with no air block
 * at the feet or head.
 */
package core.event;

import com.google.common.collect.Lists;

import core.SpaceAgeMod;
import core.entity.EntitySpacecraftSeat;
import core.item.ItemSpaceArmor;
import core.world.WorldProviderPlanet;
import core.world.WorldProviderSpace;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AirEvent {
	/**
	 * Simple class names of entities that onLivingAir never damages. They are compared with
	 * getSimpleName, so a subclass with another name is not covered. The field is public and
	 * mutable, and the static block at the end of the class fills it.
	 */
	public static List<String> doesNotNeedAir;

	/**
	 * Applies only to planet and space worlds. In space worlds every joining entity gets
	 * func_189654_d(true). In both kinds, the three mob types are suited so that onLivingAir's
	 * armor and oxygen check passes for them.
	 */
	@SubscribeEvent
	public void onLivingSpawn(EntityJoinWorldEvent event) {
		if (event.getEntity().field_70170_p.field_73011_w instanceof WorldProviderPlanet || event.getEntity().field_70170_p.field_73011_w instanceof WorldProviderSpace) {
			if (event.getEntity().field_70170_p.field_73011_w instanceof WorldProviderSpace) {
				event.getEntity().func_189654_d(true);
			}
			if (event.getEntity() instanceof EntitySkeleton) {
				EntitySkeleton mob = (EntitySkeleton) event.getEntity();
				mob.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(SpaceAgeMod.space_boots));
				mob.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(SpaceAgeMod.space_leggings));
				mob.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(SpaceAgeMod.space_chestplate));
				mob.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(SpaceAgeMod.space_helmet));
				// The chestplate gets a fresh compound first, so the next line has a tag to write
				// the oxygen count of 2000 into. A missing tag, or a count of 0 or less, would
				// fail onLivingAir's check.
				mob.func_184582_a(EntityEquipmentSlot.CHEST).func_77982_d(new NBTTagCompound());
				mob.func_184582_a(EntityEquipmentSlot.CHEST).func_77978_p().func_74768_a("oxygen", 2000);
			}
			if (event.getEntity() instanceof EntityZombie) {
				EntityZombie mob = (EntityZombie) event.getEntity();
				mob.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(SpaceAgeMod.space_boots));
				mob.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(SpaceAgeMod.space_leggings));
				mob.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(SpaceAgeMod.space_chestplate));
				mob.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(SpaceAgeMod.space_helmet));
				mob.func_184582_a(EntityEquipmentSlot.CHEST).func_77982_d(new NBTTagCompound());
				mob.func_184582_a(EntityEquipmentSlot.CHEST).func_77978_p().func_74768_a("oxygen", 2000);
			}
			if (event.getEntity() instanceof EntityPigZombie) {
				EntityPigZombie mob = (EntityPigZombie) event.getEntity();
				mob.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(SpaceAgeMod.space_boots));
				mob.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(SpaceAgeMod.space_leggings));
				mob.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(SpaceAgeMod.space_chestplate));
				mob.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(SpaceAgeMod.space_helmet));
				mob.func_184582_a(EntityEquipmentSlot.CHEST).func_77982_d(new NBTTagCompound());
				mob.func_184582_a(EntityEquipmentSlot.CHEST).func_77978_p().func_74768_a("oxygen", 2000);
			}
		}
	}

	/**
	 * An entity is left alone when func_70089_S() is false, when canBreathe accepts it, or when
	 * its name is in doesNotNeedAir. Any other entity takes 1.0 damage from
	 * DamageSource.field_76377_j on each update unless it is suited with oxygen.
	 */
	@SubscribeEvent
	public void onLivingAir(LivingEvent.LivingUpdateEvent event) {

		int x = (int) event.getEntityLiving().field_70165_t;
		int y = (int) event.getEntityLiving().field_70163_u;
		int z = (int) event.getEntityLiving().field_70161_v;

		if (event.getEntityLiving().func_70089_S()) {
			if (!canBreathe(event.getEntity()) && !doesNotNeedAir.contains(event.getEntityLiving().getClass().getSimpleName())) {
				if (event.getEntity() instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) event.getEntity();
					ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
					ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
					ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
					ItemStack helm = player.func_184582_a(EntityEquipmentSlot.HEAD);

					// All four stacks must be non-null ItemSpaceArmor; one missing or ordinary
					// piece leads to the else branch and 1.0 damage. With the full set, a chest
					// oxygen of 2000 leads to func_70050_g(300), while 0 or a missing tag leads to
					// damage. Nothing in this class lowers the stored oxygen.
					if (boots != null && boots.func_77973_b() instanceof ItemSpaceArmor && legs != null && legs.func_77973_b() instanceof ItemSpaceArmor && chest != null
							&& chest.func_77973_b() instanceof ItemSpaceArmor && helm != null && helm.func_77973_b() instanceof ItemSpaceArmor) {
						if (chest.func_77978_p() == null || chest.func_77978_p().func_74762_e("oxygen") <= 0) {
							event.getEntityLiving().func_70097_a(DamageSource.field_76377_j, 1.0F);
						} else {
							player.func_70050_g(300);
						}

					} else {
						event.getEntityLiving().func_70097_a(DamageSource.field_76377_j, 1.0F);
					}
				} else if (event.getEntity() instanceof EntityLiving) {
					EntityLiving entityLiving = (EntityLiving) event.getEntity();
					ItemStack boots = entityLiving.func_184582_a(EntityEquipmentSlot.FEET);
					ItemStack legs = entityLiving.func_184582_a(EntityEquipmentSlot.LEGS);
					ItemStack chest = entityLiving.func_184582_a(EntityEquipmentSlot.CHEST);
					ItemStack helm = entityLiving.func_184582_a(EntityEquipmentSlot.HEAD);

					if (boots != null && boots.func_77973_b() instanceof ItemSpaceArmor && legs != null && legs.func_77973_b() instanceof ItemSpaceArmor && chest != null
							&& chest.func_77973_b() instanceof ItemSpaceArmor && helm != null && helm.func_77973_b() instanceof ItemSpaceArmor) {
						// This is the player test written negated. Oxygen above 0 reaches
						// func_70050_g(300): a count of 1 passes and 0 does not.
						if (!(chest.func_77978_p() == null || chest.func_77978_p().func_74762_e("oxygen") <= 0)) {
							entityLiving.func_70050_g(300);
						} else {
							event.getEntityLiving().func_70097_a(DamageSource.field_76377_j, 1.0F);
						}

					} else {
						event.getEntityLiving().func_70097_a(DamageSource.field_76377_j, 1.0F);
					}
				} else {
					// A living entity that is neither a player nor an EntityLiving gets no armor
					// check and is damaged whenever canBreathe rejects it.
					event.getEntityLiving().func_70097_a(DamageSource.field_76377_j, 1.0F);
				}
			}
		}
	}

	/**
	 * Returns false only in a planet or space world when no earlier check succeeds and air sits at
	 * the entity's block or the one above it. Every other path returns true, including any world
	 * of another kind.
	 */
	public static boolean canBreathe(Entity entity) {
		int x = (int) entity.field_70165_t;
		int y = (int) entity.field_70163_u;
		int z = (int) entity.field_70161_v;

		// When the world's field_72995_K flag is set, the result is true at once, so onLivingAir
		// never damages entities in such a world.
		if (entity.field_70170_p.field_72995_K) {
			return true;
		}

		if (entity.field_70170_p.field_73011_w instanceof WorldProviderPlanet || entity.field_70170_p.field_73011_w instanceof WorldProviderSpace) {

			// Only planets are tested for a breathable atmosphere. A space world skips this test
			// and depends on the seat and block checks below.
			if (entity.field_70170_p.field_73011_w instanceof WorldProviderPlanet) {
				WorldProviderPlanet planet = (WorldProviderPlanet) entity.field_70170_p.field_73011_w;
				if (planet.isAtmosphereBreathable()) {
					return true;
				}
			}

			// Riding an EntitySpacecraftSeat whose hasAir is set counts as breathing, whatever
			// blocks surround the entity.
			if (entity.func_184187_bx() != null && entity.func_184187_bx() instanceof EntitySpacecraftSeat) {
				EntitySpacecraftSeat seat = (EntitySpacecraftSeat) entity.func_184187_bx();
				if (seat.hasAir) {
					return true;
				}
			}

			// Open air at the feet or head counts as vacuum
			if (entity.field_70170_p.func_180495_p(entity.func_180425_c()) == Blocks.field_150350_a.func_176223_P()
					|| entity.field_70170_p.func_180495_p(entity.func_180425_c().func_177984_a()) == Blocks.field_150350_a.func_176223_P()) {
				// For example, feet in a solid block with air at the head still gives false. The
				// states are compared with ==, so only that exact default state counts as air.
				return false;
			}
		}
		return true;
	}

	static {
		// These entities are exempt from air damage by simple class name, not by full class name.
		doesNotNeedAir = Lists.newArrayList("EntityCrawler", "EntityLunalightBug", "EntityRegolith", "EntityRedstoneSlime", "EntityMarsRat", "EntitySandFox");
	}
}
