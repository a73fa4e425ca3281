/*
 * Decorates one Mars chunk. func_180292_a rebuilds chunk-provider settings from the world's
 * generator options, records the chunk origin in field_180294_c and creates a WorldGenMinable for
 * each ore or stone type. It then runs ore placement followed by bush planting. The placement
 * helpers all read field_180294_c and field_180293_d, so they depend on func_180292_a having set
 * them first. One fixed chunk, at origin x=-256 and z=-256, also gets the pyramid structure.
 */
package mars.world;

import core.SpaceAgeMod;

import java.util.Random;

import net.minecraft.block.BlockSand;
import net.minecraft.block.BlockStone;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.ChunkProviderSettings;
import net.minecraft.world.gen.feature.WorldGenClay;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenSand;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeDecoratorMars extends BiomeDecorator
{
    public boolean field_185425_a;
    public BlockPos field_180294_c;
    public ChunkProviderSettings field_180293_d;
    /**
     * These three generators are built once with the decorator, unlike the minable generators
     * below, which are rebuilt on every decorate call.
     */
    public WorldGenerator field_76809_f = new WorldGenClay(4);
    public WorldGenerator field_76810_g = new WorldGenSand(Blocks.field_150354_m, 7);
    public WorldGenerator field_76822_h = new WorldGenSand(Blocks.field_150351_n, 6);
    public WorldGenerator field_76823_i;
    public WorldGenerator field_76820_j;
    public WorldGenerator field_180296_j;
    public WorldGenerator field_180297_k;
    public WorldGenerator field_180295_l;
    public WorldGenerator field_76821_k;
    public WorldGenerator field_76818_l;
    public WorldGenerator field_76819_m;
    public WorldGenerator field_180299_p;
    public WorldGenerator field_180298_q;
    public WorldGenerator aluminumGen;
    public WorldGenerator crystalineRedstoneGen;
    public WorldGenerator field_76831_p;

    public void func_180292_a(World world, Random random, Biome biome, BlockPos pos)
    {
        // A non-zero field_185425_a makes the call throw instead of decorating.
        if(this.field_185425_a)
        {
            throw new RuntimeException("Already decorating");
        }
        else
        {
            // Settings are parsed afresh from the world's generator options string on every call,
            // so vein sizes and counts follow those options.
            this.field_180293_d = net.minecraft.world.gen.ChunkProviderSettings.Factory.func_177865_a(world.func_72912_H().func_82571_y()).func_177864_b();
            this.field_180294_c = pos;
            this.field_76823_i = new WorldGenMinable(Blocks.field_150346_d.func_176223_P(), this.field_180293_d.field_177789_I);
            this.field_76820_j = new WorldGenMinable(Blocks.field_150351_n.func_176223_P(), this.field_180293_d.field_177785_M);
            this.field_180296_j = new WorldGenMinable(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.GRANITE), this.field_180293_d.field_177796_Q);
            this.field_180297_k = new WorldGenMinable(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.DIORITE), this.field_180293_d.field_177792_U);
            this.field_180295_l = new WorldGenMinable(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.ANDESITE), this.field_180293_d.field_177800_Y);
            this.field_76821_k = new WorldGenMinable(Blocks.field_150365_q.func_176223_P(), this.field_180293_d.field_177844_ac);
            this.field_76818_l = new WorldGenMinable(Blocks.field_150366_p.func_176223_P(), this.field_180293_d.field_177848_ag);
            this.field_76819_m = new WorldGenMinable(Blocks.field_150352_o.func_176223_P(), this.field_180293_d.field_177828_ak);
            this.field_180299_p = new WorldGenMinable(Blocks.field_150450_ax.func_176223_P(), this.field_180293_d.field_177836_ao);
            this.field_180298_q = new WorldGenMinable(Blocks.field_150482_ag.func_176223_P(), this.field_180293_d.field_177814_as);
            this.field_76831_p = new WorldGenMinable(Blocks.field_150369_x.func_176223_P(), this.field_180293_d.field_177822_aw);
            // Aluminium ore reuses the vein size that field_76818_l gets from field_177848_ag.
            this.aluminumGen = new WorldGenMinable(SpaceAgeMod.block_alu_ore.func_176223_P(), this.field_180293_d.field_177848_ag);
            // Crystaline redstone veins are twice the size given by field_177836_ao.
            this.crystalineRedstoneGen = new WorldGenMinable(SpaceAgeMod.block_crystaline_redstone_ore.func_176223_P(), this.field_180293_d.field_177836_ao * 2);
            
            func_150513_a(biome, world, random);
            this.field_185425_a = false;
            int x = pos.func_177958_n();
            int z = pos.func_177952_p();
            
            // pos is the chunk's corner, so this matches exactly one chunk, and the pyramid goes
            // in after that chunk's ores and plants.
            if(x == -256 && z == -256)
            {
            	WorldGenMarsPyramid gen = new WorldGenMarsPyramid();
            	gen.func_180709_b(world, random, pos);
            }
        }
    }

    protected void func_150513_a(Biome biome, World world, Random random)
    {
        // Ores are placed before plants.
        func_76797_b(world, random);
        this.generatePlants(world, random);
    }

    protected void func_76797_b(World world, Random random)
    {
        // Dirt-state veins use half the configured count and a fixed height band of 10 to 39
        // instead of the configured heights.
        func_76795_a(world, random, this.field_180293_d.field_177790_J / 2, this.field_76823_i, 10, 40);
        func_76795_a(world, random, this.field_180293_d.field_177786_N, this.field_76820_j, this.field_180293_d.field_177787_O, this.field_180293_d.field_177797_P);
        func_76795_a(world, random, this.field_180293_d.field_177795_V, this.field_180297_k, this.field_180293_d.field_177794_W, this.field_180293_d.field_177801_X);
        func_76795_a(world, random, this.field_180293_d.field_177799_R, this.field_180296_j, this.field_180293_d.field_177798_S, this.field_180293_d.field_177793_T);
        func_76795_a(world, random, this.field_180293_d.field_177802_Z, this.field_180295_l, this.field_180293_d.field_177846_aa, this.field_180293_d.field_177847_ab);
        // A quarter of the configured count, capped at height 40.
        func_76795_a(world, random, this.field_180293_d.field_177845_ad / 4, this.field_76821_k, this.field_180293_d.field_177851_ae, 40);
        // Twice the configured count for field_76818_l.
        func_76795_a(world, random, this.field_180293_d.field_177849_ah * 2, this.field_76818_l, this.field_180293_d.field_177832_ai, this.field_180293_d.field_177834_aj);
        func_76795_a(world, random, this.field_180293_d.field_177830_al, this.field_76819_m, this.field_180293_d.field_177840_am, this.field_180293_d.field_177842_an);
        // Four times the configured count, placed anywhere from the configured minimum up to 128.
        func_76795_a(world, random, this.field_180293_d.field_177838_ap * 4, this.field_180299_p, this.field_180293_d.field_177818_aq, 128);
        func_76795_a(world, random, this.field_180293_d.field_177812_at, this.field_180298_q, this.field_180293_d.field_177826_au, this.field_180293_d.field_177824_av);
        // Aluminium is scheduled twice with the same heights, giving three times the
        // field_177849_ah count in total.
        func_76795_a(world, random, this.field_180293_d.field_177849_ah, this.aluminumGen, this.field_180293_d.field_177832_ai, this.field_180293_d.field_177834_aj);
        func_76795_a(world, random, this.field_180293_d.field_177849_ah * 2, this.aluminumGen, this.field_180293_d.field_177832_ai, this.field_180293_d.field_177834_aj);
        func_76795_a(world, random, this.field_180293_d.field_177838_ap * 2, this.crystalineRedstoneGen, this.field_180293_d.field_177818_aq, 128);
        // The last generator uses the centred height distribution of func_76793_b instead of a
        // flat range.
        func_76793_b(world, random, this.field_180293_d.field_177820_ax, this.field_76831_p, this.field_180293_d.field_177807_ay, this.field_180293_d.field_177805_az);
    }

    protected void func_76795_a(World world, Random random, int blockCount, WorldGenerator generator, int minHeight, int maxHeight)
    {
        // nextInt needs a positive bound, so reversed heights are swapped and equal heights are
        // widened by one. For example, min=max=60 becomes 60..61 and always yields y=60, while
        // min=max=255 becomes 254..255 and yields y=254.
        if (maxHeight < minHeight)
        {
            int i = minHeight;
            minHeight = maxHeight;
            maxHeight = i;
        }
        else if (maxHeight == minHeight)
        {
            if (minHeight < 255)
            {
                ++maxHeight;
            }
            else
            {
                --minHeight;
            }
        }

        for (int j = 0; j < blockCount; ++j)
        {
            // x and z are offsets 0..15 from the chunk origin, and y is uniform in [minHeight,
            // maxHeight).
            BlockPos blockPos = this.field_180294_c.func_177982_a(random.nextInt(16), random.nextInt(maxHeight - minHeight) + minHeight, random.nextInt(16));
            generator.func_180709_b(world, random, blockPos);
        }
    }

    protected void func_76793_b(World world, Random random, int blockCount, WorldGenerator generator, int centerHeight, int spread)
    {
        for (int i = 0; i < blockCount; ++i)
        {
            // Adding two nextInt(spread) values gives a triangular spread. With centerHeight 16
            // and spread 16, y runs from 0 to 30 and peaks at 15. A spread of 0 or less makes
            // nextInt throw.
            BlockPos blockPos = this.field_180294_c.func_177982_a(random.nextInt(16), random.nextInt(spread) + random.nextInt(spread) + centerHeight - spread, random.nextInt(16));
            generator.func_180709_b(world, random, blockPos);
        }
    }
    
    public void generatePlants(World world, Random rand)
    {
        BlockPos position = this.field_180294_c;
        // The bound is re-rolled on every check, so the number of attempts lies between 32 and 63
        // but is not uniformly chosen.
        for (int i = 0; i < 32 + rand.nextInt(32); ++i)
        {
            BlockPos blockpos = position.func_177982_a(rand.nextInt(16), 0, rand.nextInt(16));
            // Each attempt searches its column from y=50, whatever the terrain height.
            blockpos = new BlockPos(blockpos.func_177958_n(), 50, blockpos.func_177952_p());
            
            // climb from y=50 to the first air block
            for(int j = 0; j < 64; j++)
            {
            	// The step comes before the check, so the first block tested is y=51. If no air is
            	// found in 64 steps, the search stops at y=114 on a non-air block.
            	blockpos = blockpos.func_177982_a(0, 1, 0);
            	
            	// The match is against the default air state only.
            	if(world.func_180495_p(blockpos) == Blocks.field_150350_a.func_176223_P())
            	{
            		break;
            	}
            }
            
            // only plant where there is some overhang above
            byte blockCount = 0;
            // tempPos starts one above the spot and steps again before the first test, so counting
            // starts two blocks above it.
            BlockPos tempPos = blockpos.func_177984_a();
            
            for(int j = 0; j < 64; j++)
            {
            	tempPos = tempPos.func_177982_a(0, 1, 0);
            	
            	if(world.func_180495_p(tempPos) != Blocks.field_150350_a.func_176223_P())
            	{
            		blockCount++;
            	}
            	
            	// Counting stops at three non-air blocks, which is all the placement test below
            	// needs.
            	if(blockCount > 2)
            	{
            		break;
            	}
            }

            // A bush is placed only when at least three non-air blocks lie within the 64 above and
            // the spot itself is still air. The spot must also be below 255 and sit on a BlockSand
            // block. This rules out open sky and columns where the climb ran out without finding
            // air.
            if (blockCount > 2 && blockpos.func_177956_o() < 255 && world.func_180495_p(blockpos) == Blocks.field_150350_a.func_176223_P() && world.func_180495_p(blockpos.func_177977_b()).func_177230_c() instanceof BlockSand)
            {
            	world.func_175656_a(blockpos, SpaceAgeMod.block_mars_bush.func_176223_P());
            }
        }
    }
}
