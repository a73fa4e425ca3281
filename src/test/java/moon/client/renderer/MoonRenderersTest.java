/*
 * Renders moon entities through the client's render manager against a server world booted once.
 * Each test then reads what the renderer left behind: the model's head offset, the bound texture,
 * or the last rendered item stack.
 */
package moon.client.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.SpaceAgeMod;

import moon.client.model.ModelCrawler;
import moon.entity.EntityCrawler;
import moon.entity.EntityRegolith;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

public class MoonRenderersTest {
	/**
	 * This is taken when the class loads, before boot runs.
	 */
	static Minecraft mc = Minecraft.func_71410_x();

	/**
	 * Moves the regolith, renders it and returns the item of the stack the item renderer last
	 * drew, so the answer depends on the ground at that spot.
	 */
	static Item shell(EntityRegolith regolith, double x, double y, double z) {
		regolith.func_70107_b(x, y, z);
		assertTrue(mc.getRenderManager().renderEntity(regolith, 0.0F));
		return mc.func_175597_ag().lastRendered.func_77973_b();
	}

	static World world;

	@BeforeClass
	public static void boot() {
		Loader.instance().loadMods();
		MinecraftServer server = Loader.instance().startServer();
		world = server.func_71218_a(0);
	}

	@Test
	public void crawlerSitsInModel() {
		EntityCrawler crawler = new EntityCrawler(world);
		crawler.func_70107_b(-4.5, 64, 0.5);
		assertTrue(mc.getRenderManager().renderEntity(crawler, 0.0F));
		ModelCrawler model = (ModelCrawler) ((RenderLiving<?>) mc.getRenderManager().getEntityRenderObject(crawler)).func_177087_b();
		// The head's field_78797_d is 8.7 before func_70904_g(true) and 11.5 after it.
		assertEquals(8.7F, model.bipedHead.field_78797_d, 0.0F);
		assertEquals("space:textures/models/crawler.png", mc.func_110434_K().bound.toString());
		crawler.func_70904_g(true);
		mc.getRenderManager().renderEntity(crawler, 0.0F);
		assertEquals(11.5F, model.bipedHead.field_78797_d, 0.0F);
	}

	@Test
	public void shellPicksGroundBlock() {
		EntityRegolith regolith = new EntityRegolith(world);
		world.func_72838_d(regolith);
		// Over field_150349_c the item matches that block, and at y 80 it falls back to
		// block_regolith. field_150355_j in the entity's cell gives field_150354_m, and
		// field_150353_l one below gives field_150425_aM.
		assertSame(Item.func_150898_a(Blocks.field_150349_c), shell(regolith, 0.5, 64, 0.5));
		assertSame(Item.func_150898_a(SpaceAgeMod.block_regolith), shell(regolith, 0.5, 80, 0.5));
		world.func_175656_a(new BlockPos(4, 64, 0), Blocks.field_150355_j.func_176223_P());
		assertSame(Item.func_150898_a(Blocks.field_150354_m), shell(regolith, 4.5, 64, 0.5));
		world.func_175656_a(new BlockPos(8, 63, 0), Blocks.field_150353_l.func_176223_P());
		assertSame(Item.func_150898_a(Blocks.field_150425_aM), shell(regolith, 8.5, 64, 0.5));
	}
}
