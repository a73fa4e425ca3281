/*
 * Exercises the Mars creatures on a running server: rat type, saving and breeding; redstone slime
 * merging, splitting, damage and growth; and sand fox taming, collar dye and wet state. boot loads
 * the mods, starts the server with one player and keeps dimension 0. Every test spawns into that
 * shared world at its own coordinates, so one test's entities stay out of another's range. spawn
 * places an entity at y 64, ticks advances the server, feed right-clicks an animal with a stack,
 * and all gathers live entities of a type near a point.
 */
package mars.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

public class MarsCreaturesTest {
	static MinecraftServer server;
	static World world;
	static EntityPlayerMP player;

	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		server = Loader.instance().startServer();
		player = server.addPlayer("Tester", 0);
		world = server.func_71218_a(0);
	}

	static <T extends Entity> T spawn(T entity, World w, double x, double z) {
		entity.func_70012_b(x, 64, z, 0.0F, 0.0F);
		w.func_72838_d(entity);
		return entity;
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++) {
			server.tick();
		}
	}

	/**
	 * all walks the world's entity list in order. It keeps entities of the given type whose
	 * field_70128_L is false and whose x and z each lie within 4 of the point. That box is 8 wide,
	 * so spawns 10 blocks apart, as in dyingSlimeSplitsOrDropsGel, never overlap.
	 */
	static <T extends Entity> List<T> all(Class<T> type, double x, double z) {
		List<T> found = new ArrayList<T>();
		for (Entity e : world.field_72996_f) {
			if (type.isInstance(e) && !e.field_70128_L && Math.abs(e.field_70165_t - x) < 4 && Math.abs(e.field_70161_v - z) < 4) found.add(type.cast(e));
		}
		return found;
	}

	/**
	 * Each call replaces the main hand with the given stack; whatever the interaction leaves stays
	 * in the hand for the next feed to reuse.
	 */
	static void feed(Entity animal, ItemStack stack) {
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		player.rightClickEntity(animal, EnumHand.MAIN_HAND);
	}

	@Test
	public void ratSavedAndLoadedKeepsType() {
		EntityMarsRat rat = spawn(new EntityMarsRat(world), world, 5.5, 5.5);
		rat.setType((byte) 1);
		NBTTagCompound tag = new NBTTagCompound();
		// The rat is written to a tag and rebuilt through EntityList.func_75615_a, and the type 1
		// set above must survive the round trip.
		rat.func_70039_c(tag);
		EntityMarsRat loaded = (EntityMarsRat) EntityList.func_75615_a(tag, world);
		assertEquals(1, loaded.getType());
	}

	@Test
	public void ratTypeFollowsBiome() {
		World mars = server.func_71218_a(5);
		BlockPos ice = null;
		// Steps across Mars in strides of 16 up to 4096 on x and z until func_180631_a reports the
		// ice biome; both loops stop as soon as ice is set.
		for (int x = 0; ice == null && x < 4096; x += 16) {
			for (int z = 0; ice == null && z < 4096; z += 16) {
				if (mars.func_72959_q().func_180631_a(new BlockPos(x, 64, z)) == SpaceAgeMod.biome_mars_ice) ice = new BlockPos(x, 64, z);
			}
		}
		EntityMarsRat iceRat = new EntityMarsRat(mars);
		iceRat.func_70107_b(ice.func_177958_n() + 0.5, 100, ice.func_177952_p() + 0.5);
		// Called with null arguments, func_180482_a sets the type from where the rat stands: 1 in
		// the Mars ice biome, and 0 in dimension 0 even after setType(1).
		iceRat.func_180482_a(null, null);
		assertEquals(1, iceRat.getType());
		EntityMarsRat plainsRat = spawn(new EntityMarsRat(world), world, 5.5, 5.5);
		plainsRat.setType((byte) 1);
		plainsRat.func_180482_a(null, null);
		assertEquals(0, plainsRat.getType());
	}

	@Test
	public void ratsBreedWithRedstoneGel() {
		EntityMarsRat a = spawn(new EntityMarsRat(world), world, 12.5, 12.5);
		EntityMarsRat b = spawn(new EntityMarsRat(world), world, 13.5, 12.5);
		a.setType((byte) 1);
		b.setType((byte) 1);
		// Items.field_151166_bC leaves func_70880_s false. Redstone gel works: a gets a stack of
		// two, and b gets what stays in hand, so the empty hand afterwards shows each feed used
		// one.
		feed(a, new ItemStack(Items.field_151166_bC));
		assertFalse(a.func_70880_s());
		feed(a, new ItemStack(SpaceAgeMod.redstone_gel, 2));
		feed(b, player.func_184586_b(EnumHand.MAIN_HAND));
		assertTrue(player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());
		// After two ticks, three rats lie around x 13. The third in list order is the child, with
		// a negative func_70874_b and type 1 like both parents.
		ticks(2);
		List<EntityMarsRat> rats = all(EntityMarsRat.class, 13, 12.5);
		assertEquals(3, rats.size());
		EntityMarsRat child = rats.get(2);
		assertTrue(child.func_70874_b() < 0);
		assertEquals(1, child.getType());
	}

	@Test
	public void redstoneSlimesMerge() {
		// big is size 3 and small keeps its spawn size, half a block apart; same and other, 5
		// blocks away, are both size 3 and also half a block apart.
		EntityRedstoneSlime big = spawn(new EntityRedstoneSlime(world), world, -10.5, 10.5);
		big.func_70799_a(3, true);
		EntityRedstoneSlime small = spawn(new EntityRedstoneSlime(world), world, -10.5, 11);
		EntityRedstoneSlime same = spawn(new EntityRedstoneSlime(world), world, -15.5, 10.5);
		EntityRedstoneSlime other = spawn(new EntityRedstoneSlime(world), world, -15.5, 11);
		same.func_70799_a(3, true);
		other.func_70799_a(3, true);
		// After one tick, small is dead and big has grown from 3 to 4, while the two equal size 3
		// slimes both stay alive at 3.
		ticks(1);
		assertTrue(small.field_70128_L);
		assertEquals(4, big.func_70809_q());
		assertFalse(same.field_70128_L || other.field_70128_L);
		assertEquals(3, same.func_70809_q());
		assertEquals(3, other.func_70809_q());
	}

	@Test
	public void dyingSlimeSplitsOrDropsGel() {
		EntityRedstoneSlime tiny = spawn(new EntityRedstoneSlime(world), world, 20.5, -20.5);
		// The slime at its spawn size, killed by 100 damage, leaves no item and exactly one live
		// slime in range.
		tiny.func_70097_a(DamageSource.field_76377_j, 100.0F);
		assertEquals(0, all(EntityItem.class, 20.5, -20.5).size());
		assertEquals(1, all(EntityRedstoneSlime.class, 20.5, -20.5).size());
		int splits = 0;
		int gels = 0;
		// Forty size 2 slimes, 10 blocks apart on x, are each killed. If field_70128_L is set,
		// exactly two live slimes must be in range, the second at size 1, with no item. Otherwise
		// the slime must have dropped redstone gel, counting 1 or 2. Both outcomes must occur at
		// least once across the forty.
		for (int i = 0; i < 40; i++) {
			double x = -20.5 - 10 * i;
			EntityRedstoneSlime slime = spawn(new EntityRedstoneSlime(world), world, x, -20.5);
			slime.func_70799_a(2, true);
			slime.func_70097_a(DamageSource.field_76377_j, 100.0F);
			List<EntityRedstoneSlime> children = all(EntityRedstoneSlime.class, x, -20.5);
			List<EntityItem> items = all(EntityItem.class, x, -20.5);
			if (slime.field_70128_L) {
				splits++;
				assertEquals(2, children.size());
				assertEquals(1, children.get(1).func_70809_q());
				assertEquals(0, items.size());
			} else {
				gels++;
				assertSame(SpaceAgeMod.redstone_gel, items.get(0).func_92059_d().func_77973_b());
				int count = items.get(0).func_92059_d().func_190916_E();
				assertTrue(count == 1 || count == 2);
			}
		}
		assertTrue(splits > 0 && gels > 0);
	}

	@Test
	public void redstoneSlimeHurtsByItsSize() {
		// size takes 1 and then 3. Each sheep shares its slime's spot, and after one tick it has
		// lost 0 health to the size 1 slime and 3 to the size 3 one.
		for (int size = 1; size <= 3; size += 2) {
			EntitySheep sheep = spawn(new EntitySheep(world), world, 40.5 + 10 * size, 40.5);
			EntityRedstoneSlime slime = spawn(new EntityRedstoneSlime(world), world, 40.5 + 10 * size, 40.5);
			slime.func_70799_a(size, true);
			ticks(1);
			assertEquals(size == 1 ? 0.0F : 3.0F, sheep.func_110138_aP() - sheep.func_110143_aJ(), 0.0F);
		}
	}

	@Test
	public void redstoneSlimeGrows() {
		EntityRedstoneSlime slime = spawn(new EntityRedstoneSlime(world), world, -20.5, 20.5);
		// 999 ticks leave the slime at size 1; after 501 more it must be size 2 or have
		// field_70128_L set.
		ticks(999);
		assertEquals(1, slime.func_70809_q());
		ticks(501);
		assertTrue(slime.func_70809_q() == 2 || slime.field_70128_L);
	}

	@Test
	public void sandFoxTamedAndDyed() {
		EntitySandFox fox = spawn(new EntitySandFox(world), world, 25.5, 25.5);
		// The untamed tail is at pi / 5. Gel is fed up to 100 times, stopping once func_70909_n
		// holds, since a single feed may not tame.
		assertEquals((float) Math.PI / 5F, fox.getTailRotation(), 1e-6F);
		for (int i = 0; i < 100 && !fox.func_70909_n(); i++) {
			feed(fox, new ItemStack(SpaceAgeMod.redstone_gel));
		}
		assertTrue(fox.func_70909_n());
		assertTrue(fox.func_70906_o());
		// Tamed and with func_70906_o set, the tail is at 0.55 pi; 5 damage lowers it to 0.45 pi,
		// the angle the render test also expects.
		assertEquals(0.55F * (float) Math.PI, fox.getTailRotation(), 1e-6F);
		fox.func_70097_a(DamageSource.field_76377_j, 5.0F);
		assertEquals(0.45F * (float) Math.PI, fox.getTailRotation(), 1e-5F);
		assertSame(EnumDyeColor.RED, fox.getCollarColor());
		// A dye item whose metadata is BLUE's func_176767_b turns the red collar blue, and
		// Items.field_151166_bC then clears func_70906_o. The save round trip keeps the blue
		// collar.
		feed(fox, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.BLUE.func_176767_b()));
		assertSame(EnumDyeColor.BLUE, fox.getCollarColor());
		feed(fox, new ItemStack(Items.field_151166_bC));
		assertFalse(fox.func_70906_o());
		NBTTagCompound tag = new NBTTagCompound();
		fox.func_70039_c(tag);
		EntitySandFox loaded = (EntitySandFox) EntityList.func_75615_a(tag, world);
		assertSame(EnumDyeColor.BLUE, loaded.getCollarColor());
	}

	@Test
	public void sandFoxWetShading() {
		// The fox spawns on the block changed here and is wet after one tick. Moved three blocks
		// off, it stays wet for two more ticks, with shading strictly between 0.75 and 1, and is
		// dry after 42 further ticks.
		world.func_175656_a(new BlockPos(30, 64, -30), net.minecraft.init.Blocks.field_150355_j.func_176223_P());
		EntitySandFox fox = spawn(new EntitySandFox(world), world, 30.5, -29.5);
		ticks(1);
		assertTrue(fox.isSandFoxWet());
		fox.func_70107_b(33.5, 64, -29.5);
		ticks(2);
		assertTrue(fox.isSandFoxWet());
		assertTrue(fox.getShadingWhileWet(1.0F) > 0.75F && fox.getShadingWhileWet(1.0F) < 1.0F);
		ticks(42);
		assertFalse(fox.isSandFoxWet());
	}
}
