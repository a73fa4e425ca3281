/*
 * Draws Mars entities and sky renderers and checks three things: which texture the texture manager
 * bound last, the renderer or model state, and that GlStateManager.matrixDepth is back to 0. boot
 * loads the mods, starts the server with one player and keeps dimension 0 as the world every test
 * spawns into. Every entity test spawns through spawn and draws through render; the sky test calls
 * each renderer directly. The tests share that world, so each spawns at its own x and z.
 */
package mars.client.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;

import mars.client.model.ModelSandFox;
import mars.entity.EntityMarsRat;
import mars.entity.EntityRedstoneSlime;
import mars.entity.EntitySandFox;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

public class MarsRenderersTest {
	/**
	 * server and world are set by boot, while mc and manager are read when the class initialises,
	 * before boot runs.
	 */
	static MinecraftServer server;
	static World world;
	static Minecraft mc = Minecraft.func_71410_x();
	static RenderManager manager = mc.getRenderManager();

	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		server = Loader.instance().startServer();
		server.addPlayer("Tester", 0);
		world = server.func_71218_a(0);
	}

	static <T extends Entity> T spawn(T entity, double x, double z) {
		entity.func_70012_b(x, 64, z, 0.0F, 0.0F);
		world.func_72838_d(entity);
		return entity;
	}

	/**
	 * render fails unless the manager reports the entity drawn and every pushed matrix was popped.
	 * It then returns the name of the texture bound last, so callers see only the final bind of
	 * each draw.
	 */
	static String render(Entity entity) {
		assertTrue(manager.renderEntity(entity, 1.0F));
		assertEquals(0, GlStateManager.matrixDepth);
		return mc.func_110434_K().bound.toString();
	}

	@Test
	public void ratTextureByType() {
		EntityMarsRat rat = spawn(new EntityMarsRat(world), 3.5, 3.5);
		assertEquals("space:textures/models/mars_rat_sand.png", render(rat));
		// Type 1 gives the dry ice texture, while type 2 falls back to the sand texture, the same
		// as the default type.
		rat.setType((byte) 1);
		assertEquals("space:textures/models/mars_rat_dry_ice.png", render(rat));
		rat.setType((byte) 2);
		assertEquals("space:textures/models/mars_rat_sand.png", render(rat));
	}

	@Test
	public void childRatRendersAsChild() {
		EntityMarsRat rat = spawn(new EntityMarsRat(world), 5.5, 3.5);
		// func_70873_a gets a negative value here; after drawing, the renderer's model must have
		// field_78091_s set.
		rat.func_70873_a(-24000);
		render(rat);
		assertTrue(((RenderMarsRat) manager.getEntityRenderObject(rat)).func_177087_b().field_78091_s);
	}

	@Test
	public void slimeShadowBySize() {
		EntityRedstoneSlime slime = spawn(new EntityRedstoneSlime(world), -3.5, 3.5);
		render(slime);
		// The shadow is 0.25 at the spawned size and 1.0 after func_70799_a(4, true), so it
		// follows the size given.
		assertEquals(0.25F, manager.getEntityRenderObject(slime).getShadowSize(), 0.0F);
		slime.func_70799_a(4, true);
		render(slime);
		assertEquals(1.0F, manager.getEntityRenderObject(slime).getShadowSize(), 0.0F);
	}

	@Test
	public void sandFoxTailAndWetShading() {
		// The fox spawns on the changed block at (8, 64, 8), ticks once, is moved two blocks off
		// and ticks again. The draw afterwards must still carry the red channel from
		// getShadingWhileWet, below 1.
		world.func_175656_a(new BlockPos(8, 64, 8), Blocks.field_150355_j.func_176223_P());
		EntitySandFox fox = spawn(new EntitySandFox(world), 8.5, 8.5);
		server.tick();
		fox.func_70107_b(10.5, 64, 10.5);
		server.tick();
		render(fox);
		ModelSandFox model = (ModelSandFox) ((RenderSandFox) manager.getEntityRenderObject(fox)).func_177087_b();
		// The untamed fox's tail is at pi / 5. After taming, dyeing and 5 damage, the same model
		// shows 0.45 pi.
		assertEquals((float) Math.PI / 5F, model.tail.field_78795_f, 1e-6F);
		assertEquals(fox.getShadingWhileWet(1.0F), GlStateManager.red, 1e-6F);
		assertTrue(GlStateManager.red < 1.0F);
		fox.func_70903_f(true);
		fox.setCollarColor(EnumDyeColor.BLUE);
		fox.func_70097_a(DamageSource.field_76377_j, 5.0F);
		render(fox);
		assertEquals(0.45F * (float) Math.PI, model.tail.field_78795_f, 1e-5F);
		// The blue channel must equal the third component of the sheep colour array for BLUE, and
		// the tail bands texture must be the last one bound in the draw.
		assertEquals(EntitySheep.func_175513_a(EnumDyeColor.BLUE)[2], GlStateManager.blue, 1e-6F);
		assertEquals("space:textures/models/reddoge_tail_bands.png", mc.func_110434_K().bound.toString());
	}

	@Test
	public void skyRenderersDrawTheirBodies() {
		// last[i] is the texture each sky renderer binds last: the moon dimension ends on earth,
		// dimension 5 on deimos and dimension 6 on the sun.
		String[] last = {"space:textures/environment/earth.png", "space:textures/environment/deimos.png", "minecraft:textures/environment/sun.png"};
		int[] dims = {SpaceAgeMod.moonDimID, 5, 6};
		for (int i = 0; i < 3; i++) {
			// Each WorldClient is built from the server world's func_72912_H with the dimension
			// id, and its provider's sky renderer is drawn with partial tick 0.5.
			WorldClient client = new WorldClient(world.func_72912_H(), dims[i]);
			client.field_73011_w.getSkyRenderer().render(0.5F, client, mc);
			assertEquals(0, GlStateManager.matrixDepth);
			assertEquals(last[i], mc.func_110434_K().bound.toString());
		}
	}
}
