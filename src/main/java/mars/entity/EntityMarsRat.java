/*
 * Defines a small passive breeding animal with a one-byte variant. The byte is synced through the
 * data manager, chosen at spawn from the biome, saved and loaded in NBT as "Type", and passed on
 * to offspring. RenderMarsRat reads the same byte to choose its texture. Tempting and breeding
 * both use SpaceAgeMod.redstone_gel, and the AI tasks are registered in priority order.
 */
package mars.entity;

import core.SpaceAgeMod;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFollowParent;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class EntityMarsRat extends EntityAnimal {
    /**
     * Variant byte: 0 is the default registered in func_70088_a, and 1 marks rats spawned in
     * SpaceAgeMod.biome_mars_ice.
     */
    private static final DataParameter<Byte> TYPE = EntityDataManager.func_187226_a(EntityMarsRat.class, DataSerializers.field_187191_a);

    public EntityMarsRat(World worldIn){
        super(worldIn);
        this.func_70105_a(0.4F, 0.4F);
    }

    /**
     * Lower numbers take precedence in the task list, so panicking at speed 4.0 wins over mating,
     * tempting and wandering.
     */
    protected void func_184651_r(){
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 4.0D));
        this.field_70714_bg.func_75776_a(2, new EntityAIMate(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAITempt(this, 1.25D, SpaceAgeMod.redstone_gel, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIFollowParent(this, 1.5D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMarsRat.class, 6.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3000000029802322D);
    }

    protected void func_70088_a(){
        super.func_70088_a();
        // TYPE must be registered here before getType or setType is used, or the data manager has
        // no entry to read or write.
        this.field_70180_af.func_187214_a(TYPE, Byte.valueOf((byte)0));
    }

    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata){
        livingdata = super.func_180482_a(difficulty, livingdata);
        // Type becomes 1 when the biome at the rat's current position is biome_mars_ice and 0
        // otherwise; the parent's result is returned unchanged.
        this.setType((byte)(this.field_70170_p.func_180494_b(this.func_180425_c()) == SpaceAgeMod.biome_mars_ice ? 1 : 0));
        return livingdata;
    }

    public void func_70014_b(NBTTagCompound compound){
        super.func_70014_b(compound);
        // Stored under "Type" so func_70037_a can restore the variant after a reload.
        compound.func_74774_a("Type", this.getType());
    }

    public void func_70037_a(NBTTagCompound compound){
        super.func_70037_a(compound);
        // A tag without "Type" reads as 0, so such a rat loads as the sand variant.
        this.setType(compound.func_74771_c("Type"));
    }

    protected SoundEvent func_184601_bQ() {
        return SoundEvents.field_187743_y;
    }

    protected SoundEvent func_184615_bR(){
        return SoundEvents.field_187742_x;
    }

    protected void func_180429_a(BlockPos pos, Block blockIn) {
        this.func_184185_a(SoundEvents.field_187538_aa, 0.05F, 1.0F);
    }

    protected float func_70599_aP() { return 0.2F; }

    public byte getType() { return this.field_70180_af.func_187225_a(TYPE).byteValue(); }

    public void setType(byte typeID) { this.field_70180_af.func_187227_b(TYPE, Byte.valueOf(typeID)); }

    /**
     * The child takes this rat's type, or the partner's on a coin flip; parents of types 0 and 1
     * give each outcome about half the time. The partner must be an EntityMarsRat for the cast.
     */
    public EntityMarsRat createChild(EntityAgeable ageable){
        byte marsRatType = getType();
        EntityMarsRat partner = (EntityMarsRat)ageable;
        if (this.field_70146_Z.nextBoolean()) marsRatType = partner.getType();
        EntityMarsRat marsRat = new EntityMarsRat(this.field_70170_p);
        marsRat.setType(marsRatType);
        return marsRat;
    }

    public boolean func_70877_b(ItemStack stack){
        // Only redstone_gel counts, the same item the tempt task follows.
        return stack.func_77973_b() == SpaceAgeMod.redstone_gel;
    }

    /**
     * Delegates to createChild so the child carries the inherited type.
     */
    public EntityAgeable func_90011_a(final EntityAgeable ageable){
        return createChild(ageable);
    }
}
