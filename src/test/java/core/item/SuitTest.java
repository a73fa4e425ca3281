/*
 * Checks the mod's vacuum, suit and oxygen rules by equipping players and mobs, running server
 * ticks and reading health, chat lines and the chestplate's "oxygen" tag. suit equips all four
 * pieces and returns the chestplate stack, whose tag the tests set just before ticking and read
 * after. Chat lines are checked by index, so each test's expected order is the order in which its
 * actions cause messages. Worlds come from the shared server, so mobs and blocks from earlier
 * tests stay in them.
 */
package core.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mars.entity.EntityMarsRat;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

/** Vacuum damage, suited mobs, suit oxygen and the air tank. */
public class SuitTest {
	/**
	 * Set once in boot and shared by every test in the class.
	 */
	private static MinecraftServer server;

	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		server = Loader.instance().startServer();
	}

	/**
	 * Advances the whole server n ticks; oxygen and damage checks depend on the exact count.
	 */
	private static void tick(int n) {
		for (int i = 0; i < n; i++)
			server.tick();
	}

	/** A player floating high in the dimension. */
	private static EntityPlayerMP player(String name, int dim) {
		// Every player built here starts at the same x, z and y 200; a test needing another spot,
		// such as inAir, changes it afterwards.
		EntityPlayerMP player = server.addPlayer(name, dim);
		player.func_70107_b(0.5D, 200.0D, 0.5D);
		return player;
	}

	/**
	 * The chestplate gets a new tag holding only the given oxygen before it is equipped; the
	 * returned stack is the one passed to the chest slot, and tests edit its tag between ticks.
	 */
	private static ItemStack suit(EntityPlayerMP player, int oxygen) {
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(SpaceAgeMod.space_helmet));
		player.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(SpaceAgeMod.space_leggings));
		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(SpaceAgeMod.space_boots));
		ItemStack chest = new ItemStack(SpaceAgeMod.space_chestplate);
		chest.func_77982_d(new NBTTagCompound());
		chest.func_77978_p().func_74768_a("oxygen", oxygen);
		player.func_184201_a(EntityEquipmentSlot.CHEST, chest);
		return chest;
	}

	@Test
	public void vacuumHurtsPlayerWithoutSuitButNotWithChargedSuit() {
		EntityPlayerMP bare = player("Bare", 3);
		EntityPlayerMP suited = player("Suited", 3);
		suit(suited, 50);
		// Five ticks take the bare player from 20 to 15, while 50 oxygen keeps the suited player
		// at 20.
		tick(5);
		assertEquals(15.0F, bare.func_110143_aJ(), 0.0F);
		assertEquals(20.0F, suited.func_110143_aJ(), 0.0F);
	}

	@Test
	public void zombieSkeletonAndPigZombieJoiningMarsWearChargedSuits() {
		World mars = server.func_71218_a(5);
		// The order follows EntityEquipmentSlot.values() from index 2 on, feet to head, so suit[i]
		// is checked against slot values()[i + 2].
		Item[] suit = {SpaceAgeMod.space_boots, SpaceAgeMod.space_leggings, SpaceAgeMod.space_chestplate, SpaceAgeMod.space_helmet};
		for (EntityLiving mob : new EntityLiving[] {new EntityZombie(mars), new EntitySkeleton(mars), new EntityPigZombie(mars)}) {
			mob.func_70107_b(0.5D, 200.0D, 0.5D);
			// Suiting happens when the mob joins: pieces and a 2000 oxygen chest are checked right
			// after the join call, before any tick.
			mars.func_72838_d(mob);
			for (int i = 0; i < 4; i++)
				assertSame(suit[i], mob.func_184582_a(EntityEquipmentSlot.values()[i + 2]).func_77973_b());
			assertEquals(2000, mob.func_184582_a(EntityEquipmentSlot.CHEST).func_77978_p().func_74762_e("oxygen"));
			assertFalse(mob.func_189652_ae());
			tick(3);
			// Three ticks in this world leave each suited mob at full health.
			assertEquals(mob.func_110138_aP(), mob.func_110143_aJ(), 0.0F);
		}
	}

	@Test
	public void suitOxygenFallsInVacuumWithWarnings() {
		EntityPlayerMP player = player("Breather", 2);
		ItemStack chest = suit(player, 1001);
		// Twenty-one ticks lower 1001 to 1000, and crossing 1000 posts one plain line as the first
		// chat entry.
		tick(21);
		assertEquals(1000, chest.func_77978_p().func_74762_e("oxygen"));
		assertEquals(Arrays.asList("<Space Suit> Oxygen at 1000."), player.chat);

		chest.func_77978_p().func_74768_a("oxygen", 101);
		tick(21);
		// Crossing 100 posts the "Attention!" form of the warning as the second chat line.
		assertEquals("<Space Suit> Attention! Oxygen at 100.", player.chat.get(1));
		chest.func_77978_p().func_74768_a("oxygen", 1);
		tick(21);
		assertEquals(0, chest.func_77978_p().func_74762_e("oxygen"));
		// Reaching 0 posts the depleted line third.
		assertEquals("<Space Suit> Oxygen tanks depleted!", player.chat.get(2));
		float health = player.func_110143_aJ();
		tick(2);
		// After depletion each of the two ticks costs 1 point.
		assertEquals(health - 2.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void airTankRefillsOwnSuitAndSuitedMob() {
		EntityPlayerMP player = server.addPlayer("Refiller", 0);
		// Starting from 3 oxygen, a right-click with a fresh tank fills the player's own suit to
		// 2000 and leaves the tank at damage 4.
		ItemStack chest = suit(player, 3);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SpaceAgeMod.air_tank));
		player.rightClickItem(EnumHand.MAIN_HAND);
		assertEquals(2000, chest.func_77978_p().func_74762_e("oxygen"));
		assertEquals(4, player.func_184586_b(EnumHand.MAIN_HAND).func_77952_i());
		assertEquals("<Space Suit> Oxygen tanks refilled.", player.chat.get(0));

		World orbit = server.func_71218_a(2);
		EntitySkeleton skeleton = new EntitySkeleton(orbit);
		orbit.func_72838_d(skeleton);
		// The skeleton was suited when it joined orbit, so its chest already has a tag; its oxygen
		// is set to 7 before the refill.
		skeleton.func_184582_a(EntityEquipmentSlot.CHEST).func_77978_p().func_74768_a("oxygen", 7);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SpaceAgeMod.air_tank));
		player.leftClickEntity(skeleton);
		assertEquals(2000, skeleton.func_184582_a(EntityEquipmentSlot.CHEST).func_77978_p().func_74762_e("oxygen"));
		// A left-click with a fresh tank fills the mob's suit to 2000, posts the "Other's" line
		// and does the skeleton no harm.
		assertEquals("<Other's Space Suit> Oxygen tanks refilled.", player.chat.get(1));
		assertEquals(skeleton.func_110138_aP(), skeleton.func_110143_aJ(), 0.0F);
	}

	@Test
	public void vacuumSparesOnlyWhatTheRulesSpare() {
		World moon = server.func_71218_a(3);
		EntityPlayerMP noHelmet = player("NoHelmet", 3);
		suit(noHelmet, 50);
		// Only the helmet is removed; with 50 oxygen left the player still loses 1 point.
		noHelmet.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
		EntityPlayerMP emptySuit = player("EmptySuit", 3);
		suit(emptySuit, 0);
		EntityPlayerMP inAir = player("InAir", 3);
		// inAir stands at y 180 and z 8.5, inside the two breathable-air blocks at y 180 and 181,
		// and stays at 20.
		inAir.func_70107_b(0.5D, 180.0D, 8.5D);
		inAir.func_189654_d(true);
		moon.func_175656_a(new BlockPos(0, 180, 8), SpaceAgeMod.block_breathable_air.func_176223_P());
		moon.func_175656_a(new BlockPos(0, 181, 8), SpaceAgeMod.block_breathable_air.func_176223_P());
		EntityPlayerMP earthling = player("Earthling", 0);
		EntityMarsRat rat = new EntityMarsRat(moon);
		rat.func_70107_b(4.5D, 200.0D, 4.5D);
		moon.func_72838_d(rat);
		EntityZombie zombie = new EntityZombie(moon);
		zombie.func_70107_b(8.5D, 200.0D, 4.5D);
		moon.func_72838_d(zombie);
		// The zombie suited on joining has its oxygen set to 0, so like emptySuit it loses 1 point
		// in the single tick.
		zombie.func_184582_a(EntityEquipmentSlot.CHEST).func_77978_p().func_74768_a("oxygen", 0);
		// One tick: each unprotected entity loses exactly 1 point, while the world 0 player, the
		// inAir player and the rat keep full health.
		tick(1);
		assertEquals(19.0F, noHelmet.func_110143_aJ(), 0.0F);
		assertEquals(19.0F, emptySuit.func_110143_aJ(), 0.0F);
		assertEquals(20.0F, inAir.func_110143_aJ(), 0.0F);
		assertEquals(20.0F, earthling.func_110143_aJ(), 0.0F);
		assertEquals(rat.func_110138_aP(), rat.func_110143_aJ(), 0.0F);
		assertEquals(zombie.func_110138_aP() - 1.0F, zombie.func_110143_aJ(), 0.0F);
	}

	@Test
	public void oxygenHoldsWhereBreathingWorksAndPowerSuitHasItsOwnCapacity() {
		EntityPlayerMP earthling = player("Earthbound", 0);
		ItemStack chest = suit(earthling, 600);
		EntityPlayerMP creative = player("Creative", 2);
		// field_75098_d is set on this player; its suit still holds 600 after 42 ticks in orbit,
		// as does the one in world 0.
		creative.field_71075_bZ.field_75098_d = true;
		ItemStack creativeChest = suit(creative, 600);
		tick(42);
		assertEquals(600, chest.func_77978_p().func_74762_e("oxygen"));
		assertEquals(600, creativeChest.func_77978_p().func_74762_e("oxygen"));

		// Crafting empties the tank; the tooltip shows the oxygen.
		ItemStack crafted = new ItemStack(SpaceAgeMod.space_chestplate);
		// func_77622_d on a fresh stack writes an oxygen value of 0.
		SpaceAgeMod.space_chestplate.func_77622_d(crafted, earthling.field_70170_p, earthling);
		assertEquals(0, crafted.func_77978_p().func_74762_e("oxygen"));
		List<String> tooltip = new ArrayList<String>();
		SpaceAgeMod.space_chestplate.func_77624_a(chest, earthling, tooltip, false);
		assertEquals(Arrays.asList("Oxygen: 600"), tooltip);

		// Power suit: warnings at 500 and 250 of 1000; haste and strength while swinging, speed while sprinting.
		EntityPlayerMP power = player("Powered", 4);
		Item[] pieces = {SpaceAgeMod.power_suit_boots, SpaceAgeMod.power_suit_leggings, SpaceAgeMod.power_suit_chestplate, SpaceAgeMod.power_suit_helmet};
		for (int i = 0; i < 4; i++)
			power.func_184201_a(EntityEquipmentSlot.values()[i + 2], new ItemStack(pieces[i]));
		// One tick runs with all power suit pieces on before the refill; the refilled power chest
		// reads 1000 where the regular suit reached 2000, and the tank ends at damage 2 rather
		// than 4.
		tick(1);
		power.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SpaceAgeMod.air_tank));
		power.rightClickItem(EnumHand.MAIN_HAND);
		ItemStack powerChest = power.func_184582_a(EntityEquipmentSlot.CHEST);
		assertEquals(1000, powerChest.func_77978_p().func_74762_e("oxygen"));
		assertEquals(2, power.func_184586_b(EnumHand.MAIN_HAND).func_77952_i());
		powerChest.func_77978_p().func_74768_a("oxygen", 501);
		// 501 to 500 crosses the first power suit warning, plain with no "Attention!"; it is chat
		// index 1 because index 0 is the refill line.
		tick(21);
		assertEquals("<Space Suit> Oxygen at 500.", power.chat.get(1));
		powerChest.func_77978_p().func_74768_a("oxygen", 251);
		tick(21);
		assertEquals("<Space Suit> Oxygen at 250.", power.chat.get(2));
		power.func_184609_a(EnumHand.MAIN_HAND);
		power.func_70031_b(true);
		tick(3);
		// Three ticks after the swing, with sprinting on, all three effects are present.
		assertTrue(power.func_70644_a(Potion.func_188412_a(3)));
		assertTrue(power.func_70644_a(Potion.func_188412_a(5)));
		assertTrue(power.func_70644_a(Potion.func_188412_a(1)));
	}

	@Test
	public void usedTankRefillsNothing() {
		EntityPlayerMP player = player("Spent", 0);
		ItemStack chest = suit(player, 3);
		ItemStack tank = new ItemStack(SpaceAgeMod.air_tank);
		// A tank with damage 1 refills nothing: oxygen stays 3, the damage stays 1 and no chat
		// line is sent.
		tank.func_77964_b(1);
		player.func_184611_a(EnumHand.MAIN_HAND, tank);
		player.rightClickItem(EnumHand.MAIN_HAND);
		assertEquals(3, chest.func_77978_p().func_74762_e("oxygen"));
		assertEquals(1, tank.func_77952_i());
		assertTrue(player.chat.isEmpty());
	}
}
