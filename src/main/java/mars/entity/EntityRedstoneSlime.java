/*
 * Extends the vanilla slime with growth, merging and splitting. Each tick, when field_72995_K is
 * false, advances growthTimer; once it passes a random threshold the slime grows by one up to size
 * 5 and may then split through subdivide. Touching a smaller redstone slime absorbs it.
 * func_70645_a also calls subdivide, which spawns smaller slimes or, if the pieces would be below
 * size 1, drops redstone gel.
 */
package mars.entity;

import core.SpaceAgeMod;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityRedstoneSlime extends EntitySlime {
    /**
     * Counts ticks since the last growth step and is reset to 0 each time the step runs.
     */
    int growthTimer;

    public EntityRedstoneSlime(World worldIn){
        super(worldIn);
    }

    protected EnumParticleTypes func_180487_n(){
        return EnumParticleTypes.REDSTONE;
    }

    public void func_70071_h_(){
        super.func_70071_h_();
        // Growth runs only when field_72995_K is false; subdivide checks the same flag.
        if(this.field_70170_p.field_72995_K) return;
        Random random = new Random();
        // The threshold is redrawn from 1000 to 1499 on every tick, so the step runs on the first
        // tick the counter reaches that tick's draw.
        if(this.growthTimer >= 1000 + random.nextInt(500)){
            // Growth stops adding at 5; merging can still push size past it.
            if(this.func_70809_q() < 5) this.func_70799_a(this.func_70809_q() + 1, true);
            if(this.func_70809_q() > 1){
                // Slimes above size 1 split on a one-in-four roll.
                if(random.nextInt(4) == 1) subdivide();
            }
            this.growthTimer = 0;
        }else this.growthTimer++;
    }

    public void func_82167_n(Entity entity){
        super.func_82167_n(entity);
        if(entity instanceof EntityLivingBase){
            EntityLivingBase entityLiving = (EntityLivingBase)entity;
            if(entity != this.func_70638_az() && !(entity instanceof EntityRedstoneSlime)) this.func_70624_b(entityLiving);
            if(entity == this.func_70638_az() && !this.func_189101_db()) this.func_175451_e(entityLiving);
            if(entity instanceof EntityRedstoneSlime){
                EntityRedstoneSlime redstoneSlime = (EntityRedstoneSlime)entityLiving;
                if(redstoneSlime.func_70809_q() < this.func_70809_q()){
                    // A strictly smaller redstone slime is absorbed by adding its size, for
                    // example 3 absorbing 2 gives 5, then removed; equal sizes never merge.
                    this.func_70799_a(this.func_70809_q() + redstoneSlime.func_70809_q(), true);
                    redstoneSlime.func_70106_y();
                }
            }
        }
    }

    public void func_70106_y(){
        this.field_70128_L = true;
    }

    public void func_70645_a(DamageSource cause){
        this.subdivide();
    }

    public boolean func_70601_bi(){
        BlockPos blockpos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t), 0, MathHelper.func_76128_c(this.field_70161_v));
        this.field_70170_p.func_175726_f(blockpos);
        // All four conditions must hold: non-peaceful difficulty, field_70163_u above 100,
        // func_70163_u's light check at most a random 0 to 7, and a one-in-ten roll; only then
        // does the block below decide.
        if(this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && this.field_70163_u > 100.0D && this.field_70170_p.func_175671_l(new BlockPos(this)) <= this.field_70146_Z.nextInt(8) && this.field_70146_Z.nextInt(10) == 0) return this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_189884_a(this);
        return false;
    }

    public void subdivide(){
        int size = this.func_70809_q();
        if(!this.field_70170_p.field_72995_K && size > 1){
            // Picks 2 to 6 pieces, each of size size / count by integer division; size 4 with
            // count 3 gives three size-1 slimes, while size 3 with count 5 gives 0, so 1 or 2 gel
            // drop and this slime is not removed.
            int count = 2 + this.field_70146_Z.nextInt(5);
            if(size / count < 1){
                this.func_145779_a(SpaceAgeMod.redstone_gel, 1 + this.field_70146_Z.nextInt(2));
            }else{
                for(int index = 0; index < count; index++){
                    // Children sit on a two-column grid at half-step offsets scaled by size / 4;
                    // for size 4, index 0 lands at (-0.5, -0.5) and index 5 at (0.5, 1.5).
                    float sizeOffX = ((index % 2) - 0.5F) * size / 4.0F;
                    float sizeOffZ = ((index / 2) - 0.5F) * size / 4.0F;
                    EntityRedstoneSlime redstoneSlime = new EntityRedstoneSlime(this.field_70170_p);
                    // Each child copies the custom name and, when func_104002_bU is true, gets
                    // func_110163_bv applied too.
                    if(this.func_145818_k_()) redstoneSlime.func_96094_a(this.func_95999_t());
                    if(this.func_104002_bU()) redstoneSlime.func_110163_bv();
                    redstoneSlime.func_70799_a(size / count, true);
                    redstoneSlime.func_70012_b(this.field_70165_t + sizeOffX, this.field_70163_u + 0.5D, this.field_70161_v + sizeOffZ, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
                    this.field_70170_p.func_72838_d(redstoneSlime);
                }
                this.func_70106_y();
            }
        }
    }
}
