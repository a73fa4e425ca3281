/*
 * Drives the mob container through one player's left and right clicks and reads the results from
 * the stack's "entities" tag list, the tooltip, the player's stat and the world's entity lists.
 * Capturing removes the mob from the world and stores one entry; releasing empties the list and
 * spawns the mob above the clicked block with the health it had. The second test checks the
 * refusals: players are never taken, and a container with one stored mob takes no second one.
 */
package core.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mob container captures a mob and releases it above a block with its health. */
public class MobContainerTest {
	/**
	 * Shared by both tests; each test adds its own player to it.
	 */
	private static MinecraftServer server;

	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		server = Loader.instance().startServer();
	}

	@Test
	public void capturesAndReleasesMob() {
		EntityPlayerMP player = server.addPlayer("Catcher", 0);
		World world = player.field_70170_p;
		ItemStack container = new ItemStack(SpaceAgeMod.mob_container);
		player.func_184611_a(EnumHand.MAIN_HAND, container);
		List<String> tooltip = new ArrayList<String>();
		// A fresh stack has no tag, and its tooltip is the single line "Empty".
		SpaceAgeMod.mob_container.func_77624_a(container, player, tooltip, false);
		assertEquals(Arrays.asList("Empty"), tooltip);

		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70107_b(3.5D, 64.0D, 3.5D);
		world.func_72838_d(zombie);
		// Health is set to 13 so the stored and released health can be told apart from the
		// zombie's maximum.
		zombie.func_70606_j(13.0F);
		player.leftClickEntity(zombie);
		assertTrue(zombie.field_70128_L);
		// Type id 10 asks for compound tags, so the count is of stored mob entries.
		assertEquals(1, container.func_77978_p().func_150295_c("entities", 10).func_74745_c());
		assertEquals(1, player.getStat(SpaceAgeMod.achievementContainer));
		tooltip.clear();
		SpaceAgeMod.mob_container.func_77624_a(container, player, tooltip, false);
		assertEquals(zombie.func_70005_c_(), tooltip.get(0));
		assertEquals("Health: 13.0", tooltip.get(1));

		// Clicking the top of (10, 63, 10) releases the mob on the block above: x 10.5, centred,
		// and y 64.
		player.rightClickBlock(new BlockPos(10, 63, 10), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(0, container.func_77978_p().func_150295_c("entities", 10).func_74745_c());
		// The search box spans (10, 64, 10) to (11, 66, 11), the space just above the clicked
		// block; get(0) throws if nothing was released.
		EntityZombie released = world.func_72872_a(EntityZombie.class, new net.minecraft.util.math.AxisAlignedBB(10, 64, 10, 11, 66, 11)).get(0);
		assertEquals(13.0F, released.func_110143_aJ(), 0.0F);
		assertEquals(64.0D, released.field_70163_u, 1e-6);
		assertEquals(10.5D, released.field_70165_t, 1e-6);
	}

	@Test
	public void fullContainerAndPlayersAreNotCaptured() {
		EntityPlayerMP player = server.addPlayer("Keeper", 3);
		EntityPlayerMP other = server.addPlayer("Other", 3);
		World moon = player.field_70170_p;
		ItemStack container = new ItemStack(SpaceAgeMod.mob_container);
		player.func_184611_a(EnumHand.MAIN_HAND, container);
		// Another player is refused: it stays in the world and the container gets no tag at all.
		player.leftClickEntity(other);
		assertFalse(other.field_70128_L);
		assertNull(container.func_77978_p());

		EntityZombie first = new EntityZombie(moon);
		EntityZombie second = new EntityZombie(moon);
		moon.func_72838_d(first);
		moon.func_72838_d(second);
		player.leftClickEntity(first);
		// With one mob already stored, the second click neither captures nor hurts the second
		// zombie, and the list keeps one entry.
		player.leftClickEntity(second);
		assertFalse(second.field_70128_L);
		assertEquals(second.func_110138_aP(), second.func_110143_aJ(), 0.0F);
		assertEquals(1, container.func_77978_p().func_150295_c("entities", 10).func_74745_c());
	}
}
