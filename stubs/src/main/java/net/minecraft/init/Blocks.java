// Stand-in for the host class net.minecraft.init.Blocks (Minecraft/Forge), written from its callers.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla blocks the project and the stand-in use, each a plain block with its game properties. */
public class Blocks {
	public static final Block field_150350_a = reg("air", new BlockAir());
	public static final BlockStone field_150348_b = reg("stone", new BlockStone());
	/**
	 * Grass, bedrock, ores, logs and other blocks here are plain Block instances, not Minecraft's
	 * own subclasses such as BlockGrass, BlockBedrock or BlockOre, so none of their special
	 * behaviour exists.
	 */
	public static final Block field_150349_c = reg("grass", new Block(Material.field_151577_b).func_149672_a(SoundType.field_185850_c));
	public static final Block field_150346_d = reg("dirt", new Block(Material.field_151578_c).func_149672_a(SoundType.field_185849_b));
	public static final Block field_150357_h = reg("bedrock", new Block(Material.field_151576_e));
	public static final Block field_150358_i = reg("flowing_water", new BlockLiquid(Material.field_151586_h));
	public static final Block field_150355_j = reg("water", new BlockLiquid(Material.field_151586_h));
	public static final Block field_150356_k = reg("flowing_lava", new BlockLiquid(Material.field_151587_i));
	public static final Block field_150353_l = reg("lava", new BlockLiquid(Material.field_151587_i));
	public static final BlockSand field_150354_m = (BlockSand) reg("sand", new BlockSand().func_149672_a(SoundType.field_185855_h));
	public static final Block field_150351_n = reg("gravel", new BlockFalling().func_149672_a(SoundType.field_185849_b));
	public static final Block field_150352_o = reg("gold_ore", new Block(Material.field_151576_e));
	public static final Block field_150366_p = reg("iron_ore", new Block(Material.field_151576_e));
	public static final Block field_150365_q = reg("coal_ore", new Block(Material.field_151576_e));
	public static final Block field_150364_r = reg("log", new Block(Material.field_151575_d).func_149672_a(SoundType.field_185848_a));
	public static final Block field_150435_aG = reg("clay", new Block(Material.field_151571_B).func_149672_a(SoundType.field_185849_b));
	public static final Block field_150362_t = reg("leaves", new BlockBreakable(Material.field_151584_j, EnumBlockRenderType.MODEL).func_149672_a(SoundType.field_185850_c));
	public static final Block field_150359_w = reg("glass", new BlockBreakable(Material.field_151592_s, EnumBlockRenderType.MODEL).func_149672_a(SoundType.field_185853_f));
	public static final Block field_150369_x = reg("lapis_ore", new Block(Material.field_151576_e));
	public static final Block field_150343_Z = reg("obsidian", new Block(Material.field_151576_e));
	public static final BlockFire field_150480_ab = reg("fire", new BlockFire());
	public static final Block field_150482_ag = reg("diamond_ore", new Block(Material.field_151576_e));
	public static final Block field_150484_ah = reg("diamond_block", new Block(Material.field_151573_f));
	public static final Block field_150470_am = reg("lit_furnace", new BlockFurnace(true));
	public static final BlockDoor field_150454_av = reg("iron_door", new BlockDoor(Material.field_151573_f));
	public static final Block field_150450_ax = reg("redstone_ore", new Block(Material.field_151576_e));
	public static final Block field_150425_aM = reg("soul_sand", new Block(Material.field_151595_p));
	public static final Block field_150426_aN = reg("glowstone", new Block(Material.field_151592_s).func_149715_a(1.0F));
	public static final Block field_150417_aV = reg("stonebrick", new Block(Material.field_151576_e));
	public static final Block field_150391_bh = reg("mycelium", new Block(Material.field_151577_b));
	public static final Block field_150451_bX = reg("redstone_block", new BlockCompressedPowered());
	public static final Block field_150402_ci = reg("coal_block", new Block(Material.field_151576_e));
	public static final Block field_150403_cj = reg("packed_ice", new Block(Material.field_151598_x));
	public static final BlockTrapDoor field_180400_cw = reg("iron_trapdoor", new BlockTrapDoor(Material.field_151573_f));

	/**
	 * Builds and registers each block itself, whereas Minecraft's Blocks only looks up blocks
	 * already in the registry.
	 */
	private static <T extends Block> T reg(String name, T block) {
		block.setRegistryName("minecraft:" + name);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
