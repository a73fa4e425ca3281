// Stand-in for the host class net.minecraft.world.biome.BiomeDecorator (Minecraft/Forge), written from its callers.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkProviderSettings;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Decorates one chunk of a biome. The plain decorator places the usual ores with the counts, vein
 * sizes and heights of the world's ChunkProviderSettings; biomes with their own decorator override it.
 */
public class BiomeDecorator
{
	public boolean field_185425_a;
	public BlockPos field_180294_c;
	public ChunkProviderSettings field_180293_d;

	public void func_180292_a(World world, Random random, Biome biome, BlockPos pos)
	{
		if (this.field_185425_a)
		{
			throw new RuntimeException("Already decorating");
		}

		this.field_185425_a = true;

		try
		{
			this.field_180293_d = ChunkProviderSettings.Factory.func_177865_a(world.func_72912_H().func_82571_y()).func_177864_b();
			this.field_180294_c = pos;
			this.func_150513_a(biome, world, random);
		}
		finally
		{
			this.field_185425_a = false;
		}
	}

	protected void func_150513_a(Biome biome, World world, Random random)
	{
		// The host also places dirt, gravel, granite, diorite and andesite veins before these
		// ores.
		this.func_76797_b(world, random);
	}

	protected void func_76797_b(World world, Random random)
	{
		ChunkProviderSettings s = this.field_180293_d;
		this.func_76795_a(world, random, s.field_177845_ad, new WorldGenMinable(Blocks.field_150365_q.func_176223_P(), s.field_177844_ac), s.field_177851_ae, s.field_177853_af);
		this.func_76795_a(world, random, s.field_177849_ah, new WorldGenMinable(Blocks.field_150366_p.func_176223_P(), s.field_177848_ag), s.field_177832_ai, s.field_177834_aj);
		this.func_76795_a(world, random, s.field_177830_al, new WorldGenMinable(Blocks.field_150352_o.func_176223_P(), s.field_177828_ak), s.field_177840_am, s.field_177842_an);
		this.func_76795_a(world, random, s.field_177838_ap, new WorldGenMinable(Blocks.field_150450_ax.func_176223_P(), s.field_177836_ao), s.field_177818_aq, s.field_177816_ar);
		this.func_76795_a(world, random, s.field_177812_at, new WorldGenMinable(Blocks.field_150482_ag.func_176223_P(), s.field_177814_as), s.field_177826_au, s.field_177824_av);
		this.func_76793_b(world, random, s.field_177820_ax, new WorldGenMinable(Blocks.field_150369_x.func_176223_P(), s.field_177822_aw), s.field_177807_ay, s.field_177805_az);
	}

	/** count veins at uniform heights in [minHeight, maxHeight) of the chunk. */
	protected void func_76795_a(World world, Random random, int count, WorldGenerator generator, int minHeight, int maxHeight)
	{
		int low = Math.min(minHeight, maxHeight);
		int range = Math.max(1, Math.abs(maxHeight - minHeight));

		for (int i = 0; i < count; ++i)
		{
			generator.func_180709_b(world, random, this.field_180294_c.func_177982_a(random.nextInt(16), low + random.nextInt(range), random.nextInt(16)));
		}
	}

	/** count veins at heights spread around centerHeight (sum of two uniform draws). */
	protected void func_76793_b(World world, Random random, int count, WorldGenerator generator, int centerHeight, int spread)
	{
		for (int i = 0; i < count; ++i)
		{
			// The host draws x before this height, so the same random stream places veins
			// elsewhere than here.
			int y = random.nextInt(spread) + random.nextInt(spread) + centerHeight - spread;
			generator.func_180709_b(world, random, this.field_180294_c.func_177982_a(random.nextInt(16), y, random.nextInt(16)));
		}
	}
}
