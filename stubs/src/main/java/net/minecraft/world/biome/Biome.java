// Stand-in for the host class net.minecraft.world.biome.Biome (Minecraft/Forge), written from its callers.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/**
 * A biome: its properties, surface blocks, decorator and spawn lists. Every biome gets a number id
 * the first time one is asked for; the id maps back to the biome through func_150568_d. Ids below
 * FIRST_ID belong to the host's own biomes (7 is its river), which the stand-in does not hold.
 */
public class Biome
{
	private static final List<Biome> BY_ID = new ArrayList<Biome>();
	private static final int FIRST_ID = 40;

	private final String biomeName;
	private final float baseHeight;
	private final float heightVariation;
	private final float temperature;
	private final boolean enableSnow;
	private ResourceLocation registryName;
	private int id = -1;

	public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
	public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
	public BiomeDecorator field_76760_I;
	public List<Biome.SpawnListEntry> field_76761_J = new ArrayList<Biome.SpawnListEntry>();
	public List<Biome.SpawnListEntry> field_76762_K = new ArrayList<Biome.SpawnListEntry>();
	public List<Biome.SpawnListEntry> field_76755_L = new ArrayList<Biome.SpawnListEntry>();
	public List<Biome.SpawnListEntry> field_82914_M = new ArrayList<Biome.SpawnListEntry>();

	public Biome(Biome.BiomeProperties properties)
	{
		this.biomeName = properties.biomeName;
		this.baseHeight = properties.baseHeight;
		this.heightVariation = properties.heightVariation;
		this.temperature = properties.temperature;
		this.enableSnow = properties.enableSnow;
		this.field_76760_I = this.func_76729_a();
	}

	/** Id of the biome (given on first request). */
	public static int func_185362_a(Biome biome)
	{
		synchronized (BY_ID)
		{
			if (biome.id < 0)
			{
				// Ids here are handed out on first request, from 40 up; the host's registry gives
				// each biome its id when it is registered.
				biome.id = FIRST_ID + BY_ID.size();
				BY_ID.add(biome);
			}

			return biome.id;
		}
	}

	/** Biome with that id, or null. */
	public static Biome func_150568_d(int id)
	{
		synchronized (BY_ID)
		{
			return id >= FIRST_ID && id < FIRST_ID + BY_ID.size() ? BY_ID.get(id - FIRST_ID) : null;
		}
	}

	/** Biome with that id, or fallback when no biome has it. */
	public static Biome func_180276_a(int id, Biome fallback)
	{
		Biome biome = func_150568_d(id);
		return biome == null ? fallback : biome;
	}

	public BiomeDecorator func_76729_a()
	{
		return new BiomeDecorator();
	}

	/** Runs the decorator for the chunk whose corner is pos. */
	public void func_180624_a(World world, Random random, BlockPos pos)
	{
		this.field_76760_I.func_180292_a(world, random, this, pos);
	}

	public float func_185355_j()
	{
		return this.baseHeight;
	}

	public float func_185360_m()
	{
		return this.heightVariation;
	}

	public Biome setRegistryName(String name)
	{
		// Forge throws when a registry name is already set; this stub lets it be replaced.
		this.registryName = new ResourceLocation(name.indexOf(':') < 0 ? Loader.instance().activeModId() + ":" + name : name);
		return this;
	}

	public ResourceLocation getRegistryName()
	{
		return this.registryName;
	}

	public static class BiomeProperties
	{
		private final String biomeName;
		private float baseHeight = 0.1F;
		private float heightVariation = 0.2F;
		private float temperature = 0.5F;
		private boolean enableSnow;

		public BiomeProperties(String name)
		{
			this.biomeName = name;
		}

		public Biome.BiomeProperties func_185398_c(float baseHeight)
		{
			this.baseHeight = baseHeight;
			return this;
		}

		public Biome.BiomeProperties func_185400_d(float heightVariation)
		{
			this.heightVariation = heightVariation;
			return this;
		}

		public Biome.BiomeProperties func_185410_a(float temperature)
		{
			this.temperature = temperature;
			return this;
		}

		public Biome.BiomeProperties func_185396_a()
		{
			this.enableSnow = true;
			return this;
		}
	}

	/** One kind of creature that may spawn in the biome: class, weight and group size range. */
	public static class SpawnListEntry
	{
		public final Class<? extends EntityLiving> entityClass;
		public final int itemWeight;
		public final int minGroupCount;
		public final int maxGroupCount;

		public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int minGroupCount, int maxGroupCount)
		{
			this.entityClass = entityClass;
			this.itemWeight = weight;
			this.minGroupCount = minGroupCount;
			this.maxGroupCount = maxGroupCount;
		}
	}
}
