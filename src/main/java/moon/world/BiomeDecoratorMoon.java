/*
 * Decorates one moon chunk per call of func_180292_a. It stores the chunk corner and the world
 * generation settings in fields, builds ore generators sized from those settings and runs the ore
 * pass. It then makes twenty tries at a patch that may grow a moonshroom, a lunalight egg or a bug
 * nest, and places the moon base generator block once per world. The placement helpers read
 * field_180294_c and field_180293_d, so they only work after func_180292_a has set both for the
 * current chunk. MoonWorldSavedData carries the once-only base flag across chunks and saves.
 */
package moon.world;

import core.SpaceAgeMod;
import core.SpaceAgeModStructureAPI;

import java.util.Random;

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

public class BiomeDecoratorMoon extends BiomeDecorator
{
	public boolean field_185425_a;
    public BlockPos field_180294_c;
    public ChunkProviderSettings field_180293_d;
    public WorldGenerator field_76809_f = new WorldGenClay(4);
    public WorldGenerator field_76810_g = new WorldGenSand(Blocks.field_150354_m, 7);
    public WorldGenerator field_76822_h = new WorldGenSand(Blocks.field_150351_n, 6);
    public WorldGenerator field_76820_j;
    public WorldGenerator field_76821_k;
    public WorldGenerator field_76818_l;
    public WorldGenerator field_76819_m;
    public WorldGenerator field_180299_p;
    public WorldGenerator field_180298_q;
    public WorldGenerator aluminumGen;
    public WorldGenerator field_76831_p;
	
    public void func_180292_a(World world, Random random, Biome biome, BlockPos pos)
    {
        if (this.field_185425_a)
        {
            throw new RuntimeException("Already decorating");
        }
        else
        {
        	// The settings are recreated on every call from a value read from the world's info, so
        	// every ore size, count and height below follows that world's stored generator
        	// settings.
        	this.field_180293_d = ChunkProviderSettings.Factory.func_177865_a(world.func_72912_H().func_82571_y()).func_177864_b();
            this.field_180294_c = pos;
            // Each mineable generator takes a block state and a vein size from the settings, and
            // all of them are rebuilt for each chunk.
            this.field_76820_j = new WorldGenMinable(Blocks.field_150351_n.func_176223_P(), this.field_180293_d.field_177785_M);
            this.field_76821_k = new WorldGenMinable(Blocks.field_150365_q.func_176223_P(), this.field_180293_d.field_177844_ac);
            this.field_76818_l = new WorldGenMinable(Blocks.field_150366_p.func_176223_P(), this.field_180293_d.field_177848_ag);
            this.field_76819_m = new WorldGenMinable(Blocks.field_150352_o.func_176223_P(), this.field_180293_d.field_177828_ak);
            this.field_180299_p = new WorldGenMinable(Blocks.field_150450_ax.func_176223_P(), this.field_180293_d.field_177836_ao);
            this.field_180298_q = new WorldGenMinable(Blocks.field_150482_ag.func_176223_P(), this.field_180293_d.field_177814_as);
            this.field_76831_p = new WorldGenMinable(Blocks.field_150369_x.func_176223_P(), this.field_180293_d.field_177822_aw);
            // Aluminum reuses field_76818_l's vein size field here, and its count and height
            // fields in the ore pass, where it gets twice the attempts.
            this.aluminumGen = new WorldGenMinable(SpaceAgeMod.block_alu_ore.func_176223_P(), this.field_180293_d.field_177848_ag);
            
            // func_150513_a does nothing but call func_76797_b, so the ore pass is the only
            // decoration that runs before the patches.
            this.func_150513_a(biome, world, random);
            
            // These are twenty independent tries per chunk, each at its own random column within
            // the 16 by 16 area.
            for (int i = 0; i < 20; ++i)
            {
               genMycelium(world, random);
            }
            
            // pos is the corner that every per-chunk offset is added to, so only the one chunk
            // whose corner is exactly 128/128 can match below.
            int x = pos.func_177958_n();
            int z = pos.func_177952_p();
           
           // The moon base generator is placed once, in the chunk at 128/128
     	   if (x == 128 && z == 128) 
     	   {
             MoonWorldSavedData moonData = MoonWorldSavedData.get(world);
             
             // The saved flag keeps the placement to once per world even if that chunk is
             // decorated again. The flag is set before func_76185_a marks the data dirty, so true
             // is the value that gets written.
             if (!moonData.isMoonBaseSpawned()) 
             {
              world.func_175656_a(new BlockPos(x, 255, z), SpaceAgeMod.block_moon_base_generator.func_176223_P());
              moonData.setMoonBaseSpawned(true);
              moonData.func_76185_a();
             }
     	   } 
            
            this.field_185425_a = false;
        }
    }

    protected void func_150513_a(Biome biomeIn, World world, Random random)
    {
    	this.func_76797_b(world, random);
    }
    
    /**
     * Runs each ore spread in a fixed order with a count, a generator and heights from the
     * settings. The second ore tries a quarter of its count (8 becomes 2, 3 becomes 0), and
     * field_180298_q tries twice its count at fixed heights 0 to 50.
     */
    protected void func_76797_b(World world, Random random)
    {
        this.func_76795_a(world, random, this.field_180293_d.field_177786_N, this.field_76820_j, this.field_180293_d.field_177787_O, this.field_180293_d.field_177797_P);
        this.func_76795_a(world, random, this.field_180293_d.field_177845_ad / 4, this.field_76821_k, this.field_180293_d.field_177851_ae, this.field_180293_d.field_177853_af);
        this.func_76795_a(world, random, this.field_180293_d.field_177849_ah, this.field_76818_l, this.field_180293_d.field_177832_ai, this.field_180293_d.field_177834_aj);
        this.func_76795_a(world, random, this.field_180293_d.field_177830_al, this.field_76819_m, this.field_180293_d.field_177840_am, this.field_180293_d.field_177842_an);
        this.func_76795_a(world, random, this.field_180293_d.field_177838_ap, this.field_180299_p, this.field_180293_d.field_177818_aq, this.field_180293_d.field_177816_ar);
        this.func_76795_a(world, random, this.field_180293_d.field_177812_at * 2, this.field_180298_q, 0, 50);
        this.func_76795_a(world, random, this.field_180293_d.field_177849_ah * 2, this.aluminumGen, this.field_180293_d.field_177832_ai, this.field_180293_d.field_177834_aj);
     // The last ore uses a centred spread rather than a minimum and maximum height.
     this.func_76793_b(world, random, this.field_180293_d.field_177820_ax, this.field_76831_p, this.field_180293_d.field_177807_ay, this.field_180293_d.field_177805_az);
    }
    
    /**
     * Places blockCount veins at random points of the chunk, with y drawn from minHeight inclusive
     * to maxHeight exclusive. A count of zero or less places nothing.
     */
    protected void func_76795_a(World world, Random random, int blockCount, WorldGenerator generator, int minHeight, int maxHeight)
    {
        // Reversed bounds are swapped, and equal bounds are widened by one so nextInt gets a
        // positive bound. For example, 40..40 becomes 40..41 and always yields 40, while 255..255
        // becomes 254..255 and yields 254.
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
            // The x and z offsets run 0 to 15, keeping each vein origin inside the chunk whose
            // corner is field_180294_c.
            BlockPos blockpos = this.field_180294_c.func_177982_a(random.nextInt(16), random.nextInt(maxHeight - minHeight) + minHeight, random.nextInt(16));
            generator.func_180709_b(world, random, blockpos);
        }
    }
    
    /**
     * y is centerHeight minus spread plus two independent nextInt(spread) rolls, so values cluster
     * near the centre: centerHeight 16 with spread 16 gives y from 0 to 30, most often 15. spread
     * must be positive, or nextInt throws IllegalArgumentException.
     */
    protected void func_76793_b(World world, Random random, int blockCount, WorldGenerator generator, int centerHeight, int spread)
    {
        for (int i = 0; i < blockCount; ++i)
        {
            BlockPos blockpos = this.field_180294_c.func_177982_a(random.nextInt(16), random.nextInt(spread) + random.nextInt(spread) + centerHeight - spread, random.nextInt(16));
            generator.func_180709_b(world, random, blockpos);
        }
    }
	
    /**
     * Picks one random column of the chunk and scans y from 0 to 40 upward. The loop does not stop
     * at the first match, so each block in range equal to field_150348_b's default state, with
     * func_175623_d true for the block above, becomes field_150391_bh and then rolls for growth.
     */
    protected void genMycelium(World world, Random random)
    {
        BlockPos blockpos = this.field_180294_c.func_177982_a(random.nextInt(16), 0, random.nextInt(16));
        int x = blockpos.func_177958_n();
        int z = blockpos.func_177952_p();
        
        for (int y = 0; y <= 40; y++) 
        {
        if (world.func_180495_p(new BlockPos(x, y, z)) == Blocks.field_150348_b.func_176223_P() && world.func_175623_d(new BlockPos(x, y + 1, z)))
        		
        {
        	blockpos = new BlockPos(x, y, z);
        	world.func_175656_a(blockpos, Blocks.field_150391_bh.func_176223_P()); 
        	
        	// Odds for each converted block: 1 in 3 to grow anything. Of those, 1 in 8 becomes a
        	// lunalight egg (1/24 overall) and the rest a moonshroom (7/24 overall). A moonshroom
        	// gets a nest 1 time in 4, which is 7/96 overall.
        	int r3 = random.nextInt(3) + 1;
        	
        	if (r3 == 1)
        	{
        		int r8 = random.nextInt(8) + 1;
        		if (r8 == 1)
        		{
        			world.func_175656_a(new BlockPos(x, y + 1, z), SpaceAgeMod.block_lunalight_egg.func_176223_P()); 
        		}
        		else
        		{
        			world.func_175656_a(new BlockPos(x, y + 1, z), SpaceAgeMod.block_moonshroom.func_176223_P());
        			
        			int r4 = random.nextInt(4) + 1;
                	
                	if (r4 == 1)
                	{
                		new SpaceAgeModStructureAPI();
                		
                		int maxNest = 1;
                		// possibleMaxNest ranges from 2 to 4. It is only tried when nestRoll is 1,
                		// a 1 in 4 chance; otherwise maxNest stays 1.
                		int possibleMaxNest = random.nextInt(3) + 2;
                		int nestRoll = random.nextInt(4);
                		
                		// A taller nest only grows where the column above is free
                		if (nestRoll == 1)
                		{
                			// The check covers the span the taller nest would fill, y through y +
                			// possibleMaxNest - 1; with a value of 3 that is y, y + 1 and y + 2.
                			int blocksInLine = SpaceAgeModStructureAPI.getBlocksInLine(world, x, y, z, x, y + possibleMaxNest - 1, z);
                			
                			if (blocksInLine == 0)
                			{
                			maxNest = possibleMaxNest;
                			}
                		}	
                	// The nest column starts at y, the mycelium block itself, and runs up
                	// maxNest blocks; drawLine places nothing for a single block, so that one is set here.
                	world.func_175656_a(new BlockPos(x, y, z), SpaceAgeMod.block_lunalight_bug_nest.func_176223_P());
                	// With maxNest 3 the line runs from y to y + 2, which includes the moonshroom
                	// position at y + 1.
                	SpaceAgeModStructureAPI.drawLine(world, SpaceAgeMod.block_lunalight_bug_nest, x, y, z, x, y + maxNest - 1, z);
                	}
        		}
        	}
        }
       }
    }
}
