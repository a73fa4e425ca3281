/*
 * Lifts a box of world blocks into a single flying entity, flies it with engine thrust, fuel and
 * gravity, and writes the blocks back into the world when it lands or hits something. The
 * constructor fixes the box around the entity's position. The server then seats nearby living
 * entities on the first tick, copies the blocks and their tile data into arrays on tick 3, and
 * clears them on tick 4; from tick 5 each tick applies control flags, physics and dimension
 * checks. Control flags set through handleControlInput last for one tick. travelToDimension hands
 * the arrays to a fresh entity in the target world, and bounds, fuel and velocity reach clients
 * through synced data parameters.
 */
package core.entity;

import core.PlanetData;
import core.SpaceAgeMod;
import core.block.BlockFuelTank;
import core.block.BlockRocketEngine;
import core.block.RocketController;
import core.tile.TileEntityFuelTank;
import core.world.MovingWorld;
import core.world.WorldProviderPlanet;
import core.world.WorldProviderSpace;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
Entity for the spacecraft. Inherits from Entity.
 *
 */
public class EntityRocketController extends Entity
{
    /**
     * Synced parameters that the server writes each tick or in setEntityData and clients read
     * back: corner blocks, widths, start yaw, engine and arrival flags, fuel and the three
     * velocity parts. Each must be registered in the init method below before it is read or set.
     */
    private static final DataParameter<BlockPos> MIN = EntityDataManager.<BlockPos>func_187226_a(EntityRocketController.class, DataSerializers.field_187200_j);
    private static final DataParameter<BlockPos> MAX = EntityDataManager.<BlockPos>func_187226_a(EntityRocketController.class, DataSerializers.field_187200_j);
    private static final DataParameter<Float> WIDTHX = EntityDataManager.<Float>func_187226_a(EntityRocketController.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> WIDTHZ = EntityDataManager.<Float>func_187226_a(EntityRocketController.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> STARTROTATION = EntityDataManager.<Float>func_187226_a(EntityRocketController.class, DataSerializers.field_187193_c);
    private static final DataParameter<Boolean> ENGINES_ACTIVE = EntityDataManager.<Boolean>func_187226_a(EntityRocketController.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> DESTINATION_REACHED = EntityDataManager.<Boolean>func_187226_a(EntityRocketController.class, DataSerializers.field_187198_h);
    private static final DataParameter<Float> FUEL = EntityDataManager.<Float>func_187226_a(EntityRocketController.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> VELOCITYX = EntityDataManager.<Float>func_187226_a(EntityRocketController.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> VELOCITYY = EntityDataManager.<Float>func_187226_a(EntityRocketController.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> VELOCITYZ = EntityDataManager.<Float>func_187226_a(EntityRocketController.class, DataSerializers.field_187193_c);

    /** Facing property of directional blocks. */
    public static final PropertyDirection FACING = BlockDirectional.field_176387_N;
    /** 3-dimensional block array of the blocks in the spacecraft. */
    public IBlockState[][][] blocks;
    /** 3-dimensional block array of the NBT data of the blocks in the spacecraft. */
    public NBTTagCompound[][][] nbtData;
    /** Tag list of all of the seats riding on the spacecraft. */
    public NBTTagList tagList = new NBTTagList();
    /** The destination dimension. */
    public int destinationDimension;
    /** Has the spacecraft collided with an existing block? */
    public boolean collided = false;
    /** Block, passenger and fuel tank counts and the total engine thrust. */
    public int blockCount, passengerCount, thrust, fuelTankCount;
    /** Fuel tank status. */
    public double fuel, fuelUsage;
    /** Maximum amount of fuel the tanks can hold. */
    public int maxFuel;
    /** True if engines are firing. */
    public boolean enginesFiring;

    /**
     * Yaw at creation; revertToBlocks compares the current yaw with it to count the quarter turns
     * to apply to the arrays.
     */
    private float startRotation;

    /**
     * Sum of the absolute synced velocity parts, recorded by isCollided and read by revertToBlocks
     * to decide on explosions.
     */
    private double collisionVelocity;

    /**The moving world used to display the shifting spacecraft*/
    private MovingWorld movingWorld;

    /**
     * minus and plus are offsets from the entity's position to the box's low and high corners; min
     * and max are the absolute corners derived from them each server tick.
     */
    private BlockPos min, max, minus, plus, initialMinus, initialPlus;

    /** The spacecraft's width */
    private float widthX, widthZ;

    private int spacecraftWidth = 15;
    private int spacecraftHeight = 15;

    /**
     * Set when the blocks come from saved NBT, which stops the tick-3 copy and tick-4 clear from
     * running again.
     */
    private boolean containsBlocks;

    /**
     * Becomes true once travelToDimension has run, so the climb and fall-back checks fire at most
     * once per entity.
     */
    private boolean hasTravelled;

    /**
     * True for the entity created in the destination world; it changes how seated riders are
     * placed on the first tick.
     */
    private boolean arrived;

    /**
     * Guards the one-time horizontal jump to tx, tz after arrival; it is saved so a reload does
     * not repeat it.
     */
    private boolean hasTranslated;

    /**
     * Target block column for the horizontal jump after arrival or for a local transfer.
     */
    private int tx, tz;

    /**
     * When true, travelToDimension moves the craft within its current dimension instead of
     * creating a copy elsewhere.
     */
    private boolean local;

    /** Control flags set from player input for the current tick. */
	public boolean fireEngines, flyForward, flyBackward, flyLeft, flyRight, rotateLeft, rotateRight;

    /**
     * Class constructor.
     *
     * @param worldIn the world
     */
    public EntityRocketController(World worldIn)
    {
        // Leaves bounds, widths and the arrays unset; on clients these values come from the synced
        // parameters.
        super(worldIn);
    }

    /**
     * Rest of the class constructor.
     *
     * @param x the x
     * @param y the y
     * @param z the z
     * @param rotation the rotation
     * @param xPlus Offset to the right of the spacecraft.
     * @param xMinus Offset to the left of the spacecraft.
     * @param yPlus Offset to the top of the spacecraft.
     * @param yMinus Offset to the bottom of the spacecraft.
     * @param zPlus Offset to the front of the spacecraft.
     * @param zMinus Offset to the back of the spacecraft.
     * @param tx X destination.
     * @param tz Z destination.
     * @param local Is this a local transport? (Within the same dimension)
     * @param destination the destination
     * @param arrived Has the spacecraft arrived?
     */
    public EntityRocketController(World world, double x, double y, double z, float rotation, int xPlus, int xMinus, int yPlus, int yMinus, int zPlus, int zMinus, int tx, int tz, boolean local, int destination, boolean arrived)
    {
        super(world);

        this.field_70159_w = 0D;
        this.field_70181_x = 0D;
        this.field_70179_y = 0D;
        this.startRotation = rotation;
        this.field_70177_z = rotation;

        // Raw offsets as passed in; the box itself is described by minus and plus below.
        this.initialMinus = new BlockPos(xMinus, yMinus, zMinus);
        this.initialPlus = new BlockPos(xPlus, yPlus, zPlus);

        widthX = xPlus+xMinus+1.0F;
        widthZ = zPlus+zMinus+1.0F;

        // minus is half the width, floored by BlockPos, and plus the rest. For example, xPlus 2 and
        // xMinus 2 give widthX 5, so both x offsets are 2. With xPlus 3 and xMinus 2, widthX is 6,
        // minus x is 3 and plus x is 2, six columns in all. The Y offset of minus is always 0, so
        // the entity's Y is the craft's floor.
        minus = new BlockPos(widthX/2.0f, 0, widthZ/2.0f);
        plus = new BlockPos(widthX-1-minus.func_177958_n(), yMinus+yPlus, widthZ-1-minus.func_177952_p());

        // Bounds.
        double newX = x-xMinus+(widthX/2.0f);
        // Centres the entity over the box. With x 100, xMinus 2 and xPlus 3, widthX is 6 and newX
        // is 101, so min x is 98 and max x is 103, which is x minus xMinus to x plus xPlus.
        double newZ = z-zMinus+(widthZ/2.0f);

        // Y drops by yMinus, so the position sits on the box's bottom layer.
        this.func_70107_b(newX, y-yMinus, newZ);
        this.min = new BlockPos(this.field_70165_t-this.minus.func_177958_n(), this.field_70163_u-this.minus.func_177956_o(), this.field_70161_v-this.minus.func_177952_p());
        this.max = new BlockPos(this.field_70165_t+this.plus.func_177958_n(), this.field_70163_u+this.plus.func_177956_o(), this.field_70161_v+this.plus.func_177952_p());

        this.tx = tx;
        this.tz = tz;

        this.local = local;
        this.destinationDimension = destination;
        this.arrived = arrived;

        // Pushes the new bounds, widths and start yaw into the synced data so clients can rebuild
        // the same box.
        this.setEntityData();

        this.blockCount++;
    }

    /* (non-Javadoc)
     * @see net.minecraft.entity.Entity#entityInit()
     */
    protected void func_70088_a()
    {
    	// Registers each synced parameter with a zero or false default; reading a value before the
    	// server sets it gives these defaults.
    	this.field_70180_af.func_187214_a(MIN, new BlockPos(0, 0, 0));
    	this.field_70180_af.func_187214_a(MAX, new BlockPos(0, 0, 0));
    	this.field_70180_af.func_187214_a(WIDTHX, Float.valueOf(0.0F));
    	this.field_70180_af.func_187214_a(WIDTHZ, Float.valueOf(0.0F));
    	this.field_70180_af.func_187214_a(STARTROTATION, Float.valueOf(0.0F));
        this.field_70180_af.func_187214_a(FUEL, Float.valueOf(0.0F));
        this.field_70180_af.func_187214_a(VELOCITYX, Float.valueOf(0.0F));
        this.field_70180_af.func_187214_a(VELOCITYY, Float.valueOf(0.0F));
        this.field_70180_af.func_187214_a(VELOCITYZ, Float.valueOf(0.0F));
    	this.field_70180_af.func_187214_a(ENGINES_ACTIVE, false);
    	this.field_70180_af.func_187214_a(DESTINATION_REACHED, false);
    }

    /**
     * Target position and yaw for stepwise movement, with the number of steps still left.
     */
    int newPosRotationIncrements;
    double newPosX;
    double newPosY;
    double newPosZ;
    double newRotationYaw;
    double newRotationPitch;

    @Override
    public void func_70071_h_()
    {
    	if (this.field_70170_p.field_72995_K && this.newPosRotationIncrements > 0)
        {
            // With n steps left, each step covers 1/n of the remaining gap, so the position meets
            // the target as n reaches zero; yaw takes the wrapped shortest difference first.
            double pX = this.field_70165_t + (this.newPosX - this.field_70165_t) / this.newPosRotationIncrements;
            double pY = this.field_70163_u + (this.newPosY - this.field_70163_u) / this.newPosRotationIncrements;
            double pZ = this.field_70161_v + (this.newPosZ - this.field_70161_v) / this.newPosRotationIncrements;
            double yawDelta = MathHelper.func_76138_g(this.newRotationYaw - this.field_70177_z);
            this.field_70177_z = (float)(this.field_70177_z + yawDelta / this.newPosRotationIncrements);
            this.field_70125_A = (float)(this.field_70125_A + (this.newRotationPitch - this.field_70125_A) / this.newPosRotationIncrements);
            --this.newPosRotationIncrements;
            this.func_70107_b(pX, pY, pZ);
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
        }

        if (this.field_70170_p.field_72995_K)
        {
            // Clients take the box and engine state from synced data every tick, since only the
            // server computes them.
            min = field_70180_af.func_187225_a(MIN);
            max = field_70180_af.func_187225_a(MAX);
            widthX = field_70180_af.func_187225_a(WIDTHX).floatValue();
            widthZ = field_70180_af.func_187225_a(WIDTHZ).floatValue();
            enginesFiring = field_70180_af.func_187225_a(ENGINES_ACTIVE);
        }

        // The collision box spans the whole craft from min to max.
        this.func_174826_a(new AxisAlignedBB(min, max));

        // Seat the living entities inside the spacecraft on the first server tick.
        if (!this.field_70170_p.field_72995_K && field_70173_aa == 1)
        {
            // Grown by one block on every side so entities standing on the edge or just above the
            // top are found too.
            AxisAlignedBB box = new AxisAlignedBB(min, max).func_72314_b(1.0D, 1.0D, 1.0D);

            for (Entity entity : this.field_70170_p.func_72839_b(this, box))
            {
                // Only entities not already riding something are seated.
                if (entity.func_184187_bx() == null && (entity instanceof EntityLivingBase || entity instanceof EntityPlayer))
                {
                    entity.func_180425_c().func_177977_b();
                    double x, y, z;

                    // An arriving craft keeps each rider's exact position, moving negative x or z
                    // down by one; otherwise the position is floored and lowered by a quarter of
                    // the entity's height, for example 0.45 for a height of 1.8.
                    if (this.arrived)
                    {
                        x = entity.field_70165_t;
                        y = entity.field_70163_u;
                        z = entity.field_70161_v;
                        if (x < 0) x -= 1.0D;
                        if (z < 0) z -= 1.0D;
                    }
                    else
                    {
                        x = Math.floor(entity.field_70165_t);
                        y = Math.floor(entity.field_70163_u) - entity.field_70131_O / 4.0F;
                        z = Math.floor(entity.field_70161_v);
                    }

                    EntitySpacecraftSeat entitySpacecraftSeat = new EntitySpacecraftSeat(this.field_70170_p, x, y, z, this, false);
                    this.field_70170_p.func_72838_d(entitySpacecraftSeat);
                    entitySpacecraftSeat.setRidingEntity(entity);
                    // Counts seats; the travel and revert loops use this count to walk tagList.
                    this.passengerCount++;

                    // The seat gets air if the rider's block or the one above it is breathable
                    // air.
                    if (this.field_70170_p.func_180495_p(entity.func_180425_c()).func_177230_c() == SpaceAgeMod.block_breathable_air
                            || this.field_70170_p.func_180495_p(entity.func_180425_c().func_177984_a()).func_177230_c() == SpaceAgeMod.block_breathable_air)
                    {
                        entitySpacecraftSeat.hasAir = true;
                    }

                    // A rocket controller near the seat gives its rider control.
                    for (int i = (int)(entitySpacecraftSeat.field_70165_t - 4.0D); i <= entitySpacecraftSeat.field_70165_t + 4.0D; i++)
                    {
                        for (int j = (int)(entitySpacecraftSeat.field_70163_u - 4.0D); j <= entitySpacecraftSeat.field_70163_u + 4.0D; j++)
                        {
                            for (int k = (int)(entitySpacecraftSeat.field_70161_v - 4.0D); k <= entitySpacecraftSeat.field_70161_v + 4.0D; k++)
                            {
                                if (this.field_70170_p.func_180495_p(new BlockPos(i, j, k)).func_177230_c() == SpaceAgeMod.block_rocket_controller_mk1)
                                {
                                    entitySpacecraftSeat.hasControl = true;
                                }
                            }
                        }
                    }
                }
            }
        }

        // The server copies the blocks at tick 3 and clears them at tick 4, so the copy is always
        // taken while the blocks still stand. The client builds its own copy at its tick 1. A
        // craft loaded from a save already holds its blocks and does neither.
        if (this.field_70170_p.field_72995_K && field_70173_aa == 1 || !this.field_70170_p.field_72995_K && field_70173_aa == 3 && !this.containsBlocks)
        {
            createFromBlocks();
        }

        if (!this.field_70170_p.field_72995_K && field_70173_aa == 4 && !this.containsBlocks)
        {
            clearBlocks();
        }

        // No physics runs until the blocks are captured and cleared; a server craft at or below y
        // 1 is first lifted by 255, its seats moving with it.
        if (field_70173_aa < 5)
        {
            if (!this.field_70170_p.field_72995_K && this.field_70163_u <= 1)
            {
                this.translate(0, 255, 0);
            }
            return;
        }

        // Both server and client play the engine sound, with pitch varying randomly around 0.6.
        if(this.enginesFiring)
        {
            // Play sound.
            this.field_70170_p.func_184133_a(null, this.func_180425_c(), SoundEvents.field_187754_de, SoundCategory.MASTER, 0.5F, 0.6F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.8F);
        }

        if (!this.field_70170_p.field_72995_K)
        {
            // Recomputed from the current position each server tick and synced, so the box follows
            // the craft as it moves.
            min = new BlockPos(this.field_70165_t-this.minus.func_177958_n(), this.field_70163_u-this.minus.func_177956_o(), this.field_70161_v-this.minus.func_177952_p());
            max = new BlockPos(this.field_70165_t+this.plus.func_177958_n(), this.field_70163_u+this.plus.func_177956_o(), this.field_70161_v+this.plus.func_177952_p());

            field_70180_af.func_187227_b(MIN, min);
            field_70180_af.func_187227_b(MAX, max);
            // Arrival is simply being in the destination dimension.
            field_70180_af.func_187227_b(DESTINATION_REACHED, this.field_71093_bK == this.destinationDimension);

            if (this.field_70170_p.field_73011_w instanceof WorldProviderSpace)
            {
                if(this.field_70173_aa > 4)
                {
                    // In space, a slow descent between 0 and -1 per tick at or below y 100 counts
                    // as touching down.
                    if(this.field_70181_x < 0 && this.field_70181_x >= -1.0D && this.field_70163_u <= 100)
                    {
                        this.collided = true;
                    }
                }
            }

            // A craft with no counted blocks removes itself.
            if(blockCount < 1)
            {
                this.func_70106_y();
            }

            if(!this.field_70170_p.field_72995_K)
            {
                // Falling below y 10 in a space dimension before any travel sends the craft to
                // dimension 0 from Earth orbit, or else to the dimension one below the current id.
                if(!this.hasTravelled && this.field_70163_u <= 10 && this.field_70170_p.field_73011_w instanceof WorldProviderSpace)
                {
                    if(this.field_71093_bK == SpaceAgeMod.earthOrbitDimID)
                    {
                        this.travelToDimension(0);
                    }
                    else
                    {
                        this.travelToDimension(this.field_71093_bK-1);
                    }
                }
            }

            // Decide whether the engines fire.
            if(this.fuel > 0 && (this.field_71093_bK != this.destinationDimension || this.fireEngines)) this.enginesFiring = true;
            else if(!this.fireEngines) this.enginesFiring = false;

            // In space, fuel is not checked: away from the destination the engines fire while
            // upward motion is at most 0.5, and in it they fire for the first 50 ticks or while
            // below y 110.
            if (this.field_70170_p.field_73011_w instanceof WorldProviderSpace)
            {
                this.enginesFiring = false;

                if(this.field_71093_bK != this.destinationDimension)
                {
                    if(this.field_70181_x <= 0.5) this.enginesFiring = true;
                }

                if(this.field_71093_bK == this.destinationDimension)
                {
                    if(this.field_70173_aa < 50 || this.field_70163_u < 110) this.enginesFiring = true;
                }
            }

            //Increases y velocity
            if (this.enginesFiring)
            {
                // Net thrust per tick is (thrust - blockCount) / 10000, capped at 0.02 times
                // gravity on planets and at 0.02 elsewhere. Thrust 300 with 100 blocks gives 0.02,
                // so gravity 0.5 caps it to 0.01.
                double acceleration = (this.thrust-this.blockCount)/10000.0D;

                if (this.field_70170_p.field_73011_w instanceof WorldProviderPlanet)
                {
                    WorldProviderPlanet provider = (WorldProviderPlanet)this.field_70170_p.field_73011_w;
                    if(acceleration > 0.02*provider.getGravity()) acceleration = 0.02*provider.getGravity();
                }
                else
                {
                    if(acceleration > 0.02D) acceleration = 0.02D;
                }

                // While climbing toward another dimension, below y 256 and slower than 4 per tick,
                // the uncapped net thrust is added, divided by planet gravity; thrust 300, 100
                // blocks and gravity 0.5 add 0.04 per tick.
                if(this.field_70181_x < 4.0D && this.field_70163_u < 256 && this.field_71093_bK != this.destinationDimension)
                {
                    if (this.field_70170_p.field_73011_w instanceof WorldProviderPlanet)
                    {
                        WorldProviderPlanet provider = (WorldProviderPlanet)this.field_70170_p.field_73011_w;
                        this.field_70181_x += ((this.thrust-this.blockCount)/10000.0D)/provider.getGravity();
                    }
                    else
                    {
                        this.field_70181_x += (this.thrust-this.blockCount)/10000.0D;
                    }
                }

                // In the destination, space holds a steady -0.2 descent while planets add the
                // capped acceleration.
                if(this.field_71093_bK == this.destinationDimension)
                {
                    if(this.field_70170_p.field_73011_w instanceof WorldProviderSpace)
                    {
                        this.field_70181_x = -0.20D;
                    }
                    else
                    {
                        this.field_70181_x += acceleration;
                    }
                }

                // Fuel drops by the summed engine usage on each firing tick and never goes below
                // zero.
                fuel -= this.fuelUsage;
                if(fuel < 0) fuel = 0;
            }
            else
            {
                // In space, a craft in its destination with engines off drops at -2 per tick for
                // its first 10 ticks; on planets and other worlds gravity removes 0.02 times
                // gravity per tick, or 0.02 where no gravity is known.
                if (this.field_70170_p.field_73011_w instanceof WorldProviderSpace)
                {
                    if(this.field_70173_aa < 10 && this.field_71093_bK == this.destinationDimension)
                    {
                        this.field_70181_x = -2.0D;
                    }
                }
                else if(!this.enginesFiring)
                {
                    if (this.field_70170_p.field_73011_w instanceof WorldProviderPlanet)
                    {
                        WorldProviderPlanet provider = (WorldProviderPlanet)this.field_70170_p.field_73011_w;
                        this.field_70181_x -= 0.02D*provider.getGravity();
                    }
                    else
                    {
                        this.field_70181_x -= 0.02D;
                    }
                }
            }

            // Descent speed is capped at 4 blocks per tick.
            if(this.field_70181_x < -4.0D) this.field_70181_x = -4.0D;

            // Directions are offsets from the yaw: forward 0, right 90, backward 180, left 270;
            // each rotate input turns the yaw by 5 degrees.
            if(this.flyForward) flyHorizontal(this.field_70177_z);
            if(this.flyBackward) flyHorizontal(this.field_70177_z+180.0F);
            if(this.flyLeft) flyHorizontal(this.field_70177_z+270.0F);
            if(this.flyRight) flyHorizontal(this.field_70177_z+90.0F);
            if(this.rotateLeft) this.field_70177_z -= 5.0F;
            if(this.rotateRight) this.field_70177_z += 5.0F;

            // On a collision, or the same slow space descent checked above, motion stops and
            // revertToBlocks places the blocks and removes this entity.
            if(this.isCollided() || (this.field_70170_p.field_73011_w instanceof WorldProviderSpace && this.field_70173_aa > 4 && this.field_70181_x < 0 && this.field_70181_x >= -1.0D && this.field_70163_u <= 100))
            {
                this.field_70159_w = 0.0D;
                this.field_70181_x = 0.0D;
                this.field_70179_y = 0.0D;
                this.revertToBlocks();
            }

            if(!this.field_70170_p.field_72995_K)
            {
                if(!this.hasTravelled && this.field_70181_x > 0 && this.field_71093_bK != this.destinationDimension)
                {
                    // Travel starts once the next position reaches 255 minus the craft's height;
                    // with plus y 10 and minus y 0 that is y 245.
                    if(this.field_70163_u+this.field_70181_x >= 255-(this.plus.func_177956_o()+this.minus.func_177956_o()))
                    {
                        this.travelToDimension(this.destinationDimension);
                    }
                }
            }

            // After a transfer to another dimension the source entity goes away, leaving the copy
            // in the destination world.
            if(this.hasTravelled && !this.local)
            {
                this.func_70106_y();
            }

            field_70180_af.func_187227_b(ENGINES_ACTIVE, this.enginesFiring);
            field_70180_af.func_187227_b(FUEL, Float.valueOf((float)this.fuel));
            field_70180_af.func_187227_b(VELOCITYX, Float.valueOf((float)this.field_70159_w));
            field_70180_af.func_187227_b(VELOCITYY, Float.valueOf((float)this.field_70181_x));
            field_70180_af.func_187227_b(VELOCITYZ, Float.valueOf((float)this.field_70179_y));

            // Motion is added straight to the position without the usual move-and-collide step, so
            // blocks are found only through isCollided.
            this.func_70107_b(this.field_70165_t+this.field_70159_w, this.field_70163_u+this.field_70181_x, this.field_70161_v+this.field_70179_y);

            // More than 20 ticks after arriving, the craft jumps once to column tx, tz at its
            // current height.
            if(this.field_70173_aa > 20 && this.field_71093_bK == this.destinationDimension && !this.hasTranslated && !this.local)
            {
                this.func_70107_b(this.tx, this.field_70163_u, this.tz);
                this.hasTranslated = true;
            }

            // Input lasts one tick, so handleControlInput must be called every tick for a held
            // control.
            this.fireEngines = false;
            this.flyForward = false;
            this.flyBackward = false;
            this.flyLeft = false;
            this.flyRight = false;
            this.rotateLeft = false;
            this.rotateRight = false;
        }
    }

	    /* (non-Javadoc)
	     * @see net.minecraft.entity.Entity#setPositionAndRotationDirect(double, double, double, float, float, int, boolean)
	     */
	    @SideOnly(Side.CLIENT)
	    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport)
	    {
	    	// Server updates set position and yaw at once; pitch, the step count and the teleport
	    	// flag are not used.
	    	this.field_70165_t = x;
	        this.field_70163_u = y;
	        this.field_70161_v = z;
	        this.field_70177_z = yaw;
	    }

    /**
     * Travel to a new dimension.
     *
     * @param dimensionID Dimension ID.
     */
    public void travelToDimension(int dimensionID)
    {
    	// Only a live server entity travels; the flags at the end are set either way.
    	if (!this.field_70170_p.field_72995_K && !this.field_70128_L)
		{
    		// A local transfer keeps the dimension: the craft jumps to tx, tz, treats its current
    		// dimension as the destination and starts descending at -0.2.
    		if(local)
    		{
    			this.func_70107_b(this.tx, this.field_70163_u, this.tz);
    			this.hasTravelled = true;
    			this.destinationDimension = this.field_71093_bK;
    			this.field_70181_x = -0.20D;
    			return;
    		}

			MinecraftServer server = this.func_184102_h();
			WorldServer worldServer = server.func_71218_a(this.field_71093_bK);
			WorldServer destWorldServer = server.func_71218_a(dimensionID);

			// The new height is 254 minus the craft's height, for example 244 for a height of 10,
			// so the copy starts just under the top.
			this.field_71093_bK = dimensionID;
			this.field_70163_u = 254-(this.plus.func_177956_o()+this.minus.func_177956_o());
			int tempPassengerCount = this.passengerCount;

			 // Seats whose riders are players are handled first; the second pass moves the other
			 // riders and removes each seat.
			 for(int j = 0; j <= tempPassengerCount; j++)
	         {
	        	 int id = this.tagList.func_150305_b(j).func_74762_e("ID");

	        	 if (worldServer.func_73045_a(id) instanceof EntitySpacecraftSeat)
	        	 {
		        	 EntitySpacecraftSeat seat = (EntitySpacecraftSeat)worldServer.func_73045_a(id);
		        	 Entity passenger = seat.getPassenger();

		        	 if(passenger != null && passenger instanceof EntityPlayer)
		        	 {
		        		 seat.positionAroundSpacecraft();
		        		 seat.sendRiderToDimension(dimensionID);
		        	 }
	        	 }
	         }

			 for(int j = 0; j <= tempPassengerCount; j++)
	         {
	        	 int id = this.tagList.func_150305_b(j).func_74762_e("ID");

	        	 if (worldServer.func_73045_a(id) instanceof EntitySpacecraftSeat)
	        	 {
		        	 EntitySpacecraftSeat seat = (EntitySpacecraftSeat)worldServer.func_73045_a(id);
		        	 Entity passenger = seat.getPassenger();

		        	 if(passenger != null && !(passenger instanceof EntityPlayer))
		        	 {
		        		 seat.positionAroundSpacecraft();
		        		 seat.sendRiderToDimension(dimensionID);
		        	 }

		        	 seat.func_70106_y();
	        	 }
	         }

			 if(worldServer.field_73011_w instanceof WorldProviderSpace)
			 {
			 	if(destWorldServer.field_73011_w instanceof WorldProviderSpace)
			 	{
			 		PlanetData planetData = SpaceAgeMod.getPlanetDataByDimensionID(worldServer.field_73011_w.getDimension());
			 		PlanetData destPlanetData = SpaceAgeMod.getPlanetDataByDimensionID(destWorldServer.field_73011_w.getDimension());
			 		// Distance between two space dimensions is the gap between each planet's x
			 		// plus y; positions (10, 5) and (3, 2) give |15 - 5| = 10, which sets the fuel
			 		// cost deducted here.
			 		double travelDistance = Math.abs((planetData.getXPos()+planetData.getYPos())-(destPlanetData.getXPos()+destPlanetData.getYPos()));

			 		int fuelRequired = RocketController.getFuelForTransfer(planetData.getGravity(), destPlanetData.getGravity(), travelDistance, blockCount);
			 		this.fuel -= fuelRequired;
			 		if(this.fuel < 0) this.fuel = 0;
			 	}
			 }

         	// The copy is built as an arriving, non-local craft in the destination dimension, with
         	// the same offsets and target column.
         	EntityRocketController rocketController = new EntityRocketController(destWorldServer, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.getStartRotation(), plus.func_177958_n(), minus.func_177958_n(), plus.func_177956_o(), minus.func_177956_o(), plus.func_177952_p(), minus.func_177952_p(), tx, tz, false, dimensionID, true);
         	rocketController.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
         	// Takes this entity's saved state, then the fields below override bounds, arrays,
         	// counts and fuel from memory.
         	rocketController.func_180432_n(this);
        	rocketController.func_70029_a(destWorldServer);

        	rocketController.destinationDimension = dimensionID;
        	rocketController.minus = this.minus;
        	rocketController.plus = this.plus;
        	rocketController.min = this.min;
        	rocketController.max = this.max;
        	rocketController.widthX = this.widthX;
        	rocketController.widthZ = this.widthZ;
            rocketController.blocks = this.blocks;
            rocketController.nbtData = this.nbtData;
            rocketController.blockCount = this.blockCount;
            rocketController.fuelTankCount = this.fuelTankCount;
            rocketController.fuel = this.fuel;

            rocketController.setEntityData();

            rocketController.field_70159_w = 0.0D;
            rocketController.field_70181_x = 0.0D;
            rocketController.field_70179_y = 0.0D;
            // With its tick count at zero, the copy runs its seating, copying and clearing steps
            // again in the new world.
            rocketController.field_70173_aa = 0;

        	// Places the carried blocks in the destination world and marks the copy dead, so the
        	// line after undoes the removal before the copy is added.
        	rocketController.revertToBlocks();

            rocketController.field_70128_L = false;

        	destWorldServer.func_72838_d(rocketController);
		}

        this.hasTravelled = true;
        this.field_70128_L = false;
    }

    /**
     * Translate.
     *
     * @param dX dX
     * @param dY dY
     * @param dZ dZ
     */
    public void translate(double dX, double dY, double dZ)
    {
    	// Moves the craft and every seat listed in tagList by the same offset, so riders stay in
    	// place relative to the blocks.
    	this.func_70107_b(this.field_70165_t + dX, this.field_70163_u + dY, this.field_70161_v + dZ);

    	for(int i = 0; i < this.tagList.func_74745_c(); i++)
         {
        	 int id = this.tagList.func_150305_b(i).func_74762_e("ID");

        	 if (this.field_70170_p.func_73045_a(id) instanceof EntitySpacecraftSeat)
        	 {
	        	 EntitySpacecraftSeat seat = (EntitySpacecraftSeat)this.field_70170_p.func_73045_a(id);
	        	 seat.translate(dX, dY, dZ);
        	 }
         }
    }

    /**
     * Fly horizontal.
     *
     * @param direction Direction
     */
    public void flyHorizontal(float direction)
    {
    	// A quarter of the engine usage is spent first; if that empties the tank, no push is
    	// applied.
    	this.fuel -= this.fuelUsage/4.0D;
        if(this.fuel < 0) this.fuel = 0;
        if(this.fuel == 0) return;

        // Adding 90 to the yaw maps it onto the x and z axes: yaw 0 gives cos 90 = 0 and sin 90 =
        // 1, so 0.002 is added to z motion only.
        this.field_70159_w += 0.002D*Math.cos(Math.toRadians(direction + 90));
        this.field_70179_y += 0.002D*Math.sin(Math.toRadians(direction + 90));
        this.field_70133_I = true;
    }

    /**
     * Handle control input.
     *
     * @param buttonID the button ID
     */
    public void handleControlInput(byte buttonID)
    {
    	// Button 1 fires the engines only in the destination dimension and never in space; buttons
    	// 2 to 7 set forward, backward, left, right and the two rotations.
    	if(buttonID == 1 && this.field_71093_bK == this.destinationDimension && !(this.field_70170_p.field_73011_w instanceof WorldProviderSpace)) this.fireEngines = true;
    	if(buttonID == 2) this.flyForward = true;
    	if(buttonID == 3) this.flyBackward = true;
    	if(buttonID == 4) this.flyLeft = true;
    	if(buttonID == 5) this.flyRight = true;
    	if(buttonID == 6) this.rotateLeft = true;
    	if(buttonID == 7) this.rotateRight = true;
    }

    /**
     * Copy data from the given entity, except its dimension and its blocks, which the transfer
     * hands over itself.
     *
     * @param entityIn Entity
     */
    public void func_180432_n(Entity entityIn)
    {
        // The data passes through this entity's own load method, so bounds, fuel and flight flags
        // carry over; with no block list, containsBlocks stays false.
        NBTTagCompound nbt = entityIn.func_189511_e(new NBTTagCompound());
        nbt.func_82580_o("Dimension");
        nbt.func_82580_o("Blocks");
        this.func_70020_e(nbt);
    }

    /**
     * Checks if the spacecraft has collided with a solid block below or above it.
     *
     * @return true if the entity is colliding
     */
    public boolean isCollided()
    {
    	// Checks the block under the position and the block just above the top layer, at plus y.
    	BlockPos bottom = (new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177977_b();
    	BlockPos top = (new BlockPos(this.field_70165_t, this.field_70163_u+this.plus.func_177956_o(), this.field_70161_v)).func_177984_a();

    	// The bottom check counts only after 50 ticks, so the ground the craft left from does not
    	// stop it; the top check counts at any tick.
    	if(this.field_70173_aa > 50 && field_70170_p.func_180495_p(bottom).isSideSolid(field_70170_p, bottom, EnumFacing.UP) ||
    			field_70170_p.func_180495_p(top).isSideSolid(field_70170_p, top, EnumFacing.DOWN))
		{
    		// Velocities are read from the synced values, as last written by the server.
    		this.collisionVelocity = Math.abs(this.getXVelocity())+Math.abs(this.getYVelocity())+Math.abs(this.getZVelocity());
			return true;
		}

    	return false;
    }

    /**
     * Create entity from blocks.
     */
    public void createFromBlocks()
    {
    	int xMin = min.func_177958_n();
        int zMin = min.func_177952_p();
    	int xMax = max.func_177958_n();
    	int zMax = max.func_177952_p();
    	int yMin = min.func_177956_o();
    	int yMax = max.func_177956_o();

        // Each axis is the span plus one, for example min x 98 and max x 103 give 6 columns.
        IBlockState[][][] ret = new IBlockState[Math.abs(max.func_177958_n()-min.func_177958_n())+1][Math.abs(max.func_177956_o()-min.func_177956_o())+1][Math.abs(max.func_177952_p()-min.func_177952_p())+1];
        NBTTagCompound[][][] nbt = new NBTTagCompound[Math.abs(max.func_177958_n()-min.func_177958_n())+1][Math.abs(max.func_177956_o()-min.func_177956_o())+1][Math.abs(max.func_177952_p()-min.func_177952_p())+1];

        // Totals start from zero, so a repeat call rebuilds counts, fuel, thrust and usage from
        // the blocks found.
        blockCount = 0;
        fuelTankCount = 0;
        maxFuel = 0;
        fuel = 0.0D;
        thrust = 0;
        fuelUsage = 0.0D;

        for (int i = xMin; i <= xMax; i++)
        {
        	for (int j = yMin; j <= yMax; j++)
        	{
        		for (int k = zMin; k <= zMax; k++)
        		{
        			BlockPos pos = new BlockPos(i, j, k);
        			IBlockState block = this.field_70170_p.func_180495_p(pos);
        			ret[i - xMin][j - yMin][k - zMin] = block;

        			// Air is stored in the array but not counted; every other block adds one to
        			// the weight that net thrust subtracts.
        			if(block.func_177230_c() != Blocks.field_150350_a) blockCount++;

        			if(block.func_177230_c() instanceof BlockFuelTank)
        			{
        				BlockFuelTank blockFuelTank = (BlockFuelTank)block.func_177230_c();
        				TileEntityFuelTank fuelTank = (TileEntityFuelTank)this.field_70170_p.func_175625_s(pos);
        				NBTTagCompound nbtFuel = new NBTTagCompound();
        				fuelTank.func_189515_b(nbtFuel);
        				// Fuel is read from the tank's saved data under "Fuel", and capacity comes
        				// from the block type.
        				fuel += nbtFuel.func_74769_h("Fuel");
        				maxFuel += blockFuelTank.getFuelCapacity();
        				fuelTankCount++;
        			}

        			if(block.func_177230_c() instanceof BlockRocketEngine)
        			{
        				BlockRocketEngine engine = (BlockRocketEngine)block.func_177230_c();
        				thrust += engine.getThrust();
        				fuelUsage += engine.getFuelUsage();

        				// Every engine block also spawns a seat at its position, created with the
        				// flag set true. Only the server spawns it; clients learn of it from there.
        				if (!this.field_70170_p.field_72995_K)
        				{
        					EntitySpacecraftSeat entitySpacecraftSeat = new EntitySpacecraftSeat(this.field_70170_p, i, j, k, this, true);
        					this.field_70170_p.func_72838_d(entitySpacecraftSeat);
        				}
        			}

        			if(block.func_177230_c() instanceof ITileEntityProvider)
	        		{
	        			TileEntity tile = this.field_70170_p.func_175625_s(pos);
	        			// Tile data is saved for every block whose tile entity exists, fuel tanks
	        			// included.
	        			if(tile != null) nbt[i - xMin][j - yMin][k - zMin] = tile.func_189515_b(new NBTTagCompound());
	        		}
        		}
        	}
        }

        this.blocks = ret;
        this.nbtData = nbt;

        // Scans the entity's column from y 255 down to 1 and schedules an update for the air block
        // just above the highest non-air block, with a delay of 50.
        for(int i = 255; i > 0; i--)
        {
        	if(this.field_70170_p.func_180495_p(new BlockPos(this.func_180425_c().func_177958_n(), i, this.func_180425_c().func_177952_p())).func_177230_c() != Blocks.field_150350_a)
        	{
        		this.field_70170_p.func_175684_a(new BlockPos(this.func_180425_c().func_177958_n(), i+1, this.func_180425_c().func_177952_p()), Blocks.field_150350_a, 50);
        		break;
        	}
        }
    }

    /**
     * Clear blocks.
     */
    public void clearBlocks()
    {
    	int xMin = min.func_177958_n();
        int zMin = min.func_177952_p();
    	int xMax = max.func_177958_n();
    	int zMax = max.func_177952_p();
    	int yMin = min.func_177956_o();
    	int yMax = max.func_177956_o();

        for (int i = xMin; i <= xMax; i++)
        {
        	for (int j = yMin; j <= yMax; j++)
        	{
        		for (int k = zMin; k <= zMax; k++)
        		{
        			BlockPos pos = new BlockPos(i, j, k);
        			IBlockState block = this.field_70170_p.func_180495_p(pos);

        			if(block.func_177230_c() instanceof ITileEntityProvider)
        			{
        				TileEntity tile = this.field_70170_p.func_175625_s(pos);
        				// Each tile entity first loads an empty compound, then its block becomes
        				// air; flag 2 sends the change to clients without notifying neighbours.
        				tile.func_145839_a(new NBTTagCompound());
        			}

        			this.field_70170_p.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
        		}
        	}
        }
    }

    /**
     * Revert blocks.
     */
    public void revertToBlocks()
    {
        // Without captured blocks nothing is placed and the entity stays alive.
        if (this.getBlocks() == null)
        {
            return;
        }

        // The rotation runs only after the first tick, so a copy just made by travelToDimension
        // keeps its arrays as they are.
        if(this.field_70173_aa > 1)
        {
        	// Each pass turns both arrays a quarter turn counterclockwise seen from above, while the
        	// yaw grows clockwise. A yaw 90 above the start (turned right) gives three passes, 90
        	// below (turned left) one, 180 either way two. Yaw 40 gives round(0.44) = 0 passes.
        	for(int i = 0; i < Math.floorMod(-Math.round((this.field_70177_z-this.startRotation)/90.0F), 4); i++)
        	{
        		this.blocks = rotateBlocksClockwise(this.blocks);
        		this.nbtData = rotateNBTDataClockwise(this.nbtData);
        	}
        }

        // Revert min/max
        if(!this.field_70170_p.field_72995_K)
        {
	        // The box is rebuilt from the array size around the position: 5 columns give x minus 2
	        // to x plus 2, and y runs from the position upward by the array's height.
	        this.min = new BlockPos(this.field_70165_t-(this.blocks.length/2), this.field_70163_u, this.field_70161_v-(this.blocks[0][0].length/2));
	        this.max = new BlockPos(this.field_70165_t+(this.blocks.length/2), this.field_70163_u+this.blocks[0].length, this.field_70161_v+(this.blocks[0][0].length/2));
        }

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        // Fill area.
        int xMin = this.getMin().func_177958_n();
        int zMin = this.getMin().func_177952_p();
        int xMax = this.getMax().func_177958_n();
        int zMax = this.getMax().func_177952_p();
        int yMin = this.getMin().func_177956_o();
        int yMax = this.getMax().func_177956_o();

        for (int i = xMin; i <= xMax; i++)
        {
        	for (int j = yMin; j <= yMax; j++)
        	{
        		for (int k = zMin; k <= zMax; k++)
                {
        			pos.func_181079_c(i, j, k);
        			// Block states come from the moving world view over the craft; air cells are
        			// skipped, so blocks already in the world there stay.
        			IBlockState block = this.getMovingWorld().func_180495_p(pos);

        			if(block.func_177230_c() != Blocks.field_150350_a)
                	{
        				this.field_70170_p.func_180501_a(new BlockPos(i, j, k), block, 2);

        				if(block != null && this.field_70170_p.func_175625_s(pos) != null)
        				{
    						int localX, localY, localZ;
    						localX = pos.func_177958_n()-this.getMin().func_177958_n();
    						localY = pos.func_177956_o()-this.getMin().func_177956_o();
    						localZ = pos.func_177952_p()-this.getMin().func_177952_p();

    						TileEntity tile = this.field_70170_p.func_175625_s(pos);

    						if(tile instanceof TileEntityFuelTank)
    						{
    							NBTTagCompound nbt = this.nbtData[localX][localY][localZ];
    							// Total fuel is shared evenly over the tanks; 1000 over 4 tanks
    							// gives 250 each, which after tick 10 is rounded to a multiple of
    							// 20, giving 260.
    							double newFuel = this.fuel/this.fuelTankCount;
    							if(this.field_70173_aa > 10) nbt.func_74780_a("Fuel", this.round(newFuel, 20));
    							else nbt.func_74780_a("Fuel", newFuel);
    							tile.func_145839_a(nbt);
    						}
    						else
    						{
    							// Other tile entities get back their saved data where any was
    							// captured.
    							if(this.nbtData[localX][localY][localZ] != null)
    							{
    								tile.func_145839_a(this.nbtData[localX][localY][localZ]);
    							}
    						}

    						this.field_70170_p.func_175690_a(pos, tile);
    						tile.func_70296_d();
        				}
                    }
                }
            }
        }

        // Every listed seat is moved around the craft, its rider dismounted and the seat removed.
        int tempPassengerCount = this.passengerCount;

        for(int j = 0; j <= tempPassengerCount; j++)
        {
       	 	int id = this.tagList.func_150305_b(j).func_74762_e("ID");

       	 	if (this.field_70170_p.func_73045_a(id) instanceof EntitySpacecraftSeat)
       	 	{
	        	EntitySpacecraftSeat seat = (EntitySpacecraftSeat)this.field_70170_p.func_73045_a(id);

	        	seat.positionAroundSpacecraft();
	        	if(seat.getPassenger() != null) seat.getPassenger().func_184210_p();
	        	seat.func_70106_y();
       	 	}
        }

        // Dividing the per-tick speed by 0.05 gives blocks per second at 20 ticks per second; 1.0
        // per tick is 20.
        double velocityMPS = (this.collisionVelocity/0.05D);

        // Above 10 blocks per second, each column of the top layer when moving up, or the bottom
        // layer otherwise, gets an explosion of strength speed / 10, so 20 gives 2.0 each, with
        // both explosion flags set.
        if(this.field_70173_aa > 1 && velocityMPS > 10.0D)
        {
        	int yHeight;

        	if(this.getYVelocity() > 0) yHeight = yMax;
        	else yHeight = yMin;

        	for (int i = xMin; i <= xMax; i++)
            {
            	for (int k = zMin; k <= zMax; k++)
                {
        			pos.func_181079_c(i, yHeight, k);
        			this.field_70170_p.func_72885_a(this, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), (float)velocityMPS/10.0F, true, true);
        		}
        	}
        }

        this.func_70106_y();
    }

    /**
     * Rotate min/max.
     */
    public void rotateMinMax()
    {
    	// Swaps the x and z offsets for a quarter turn, for example minus (3, 0, 1) becomes (1, 0,
    	// 3), and sets min and max around the position; minus and plus themselves stay as they
    	// were.
    	BlockPos tempMinus = new BlockPos(minus.func_177952_p(), minus.func_177956_o(), minus.func_177958_n());
    	BlockPos tempPlus = new BlockPos(plus.func_177952_p(), plus.func_177956_o(), plus.func_177958_n());
    	min = new BlockPos(this.field_70165_t-tempMinus.func_177958_n(), this.field_70163_u-tempMinus.func_177956_o(), this.field_70161_v-tempMinus.func_177952_p());
        max = new BlockPos(this.field_70165_t+tempPlus.func_177958_n(), this.field_70163_u+tempPlus.func_177956_o(), this.field_70161_v+tempPlus.func_177952_p());
    }

    /**
     * Rotate a 3d array of block states by 90 degrees.
     *
     * @param inBlocks the input blocks
     * @return the rotated blocks
     */
    static IBlockState[][][] rotateBlocksClockwise(IBlockState[][][] inBlocks)
    {
        int sizeX = inBlocks.length;
        int sizeY = inBlocks[0].length;
        int sizeZ = inBlocks[0][0].length;
        // The x and z sizes swap. Cell (x, y, z) moves to (z, y, sizeX-1-x). With sizeX = 3, a cell
        // at x 0 lands at index 2.
        IBlockState[][][] ret = new IBlockState[sizeZ][sizeY][sizeX];

        for (int y = 0; y < sizeY; ++y)
        {
            for (int x = 0; x < sizeX; ++x)
            {
                for (int z = 0; z < sizeZ; ++z)
                {
                    IBlockState inBlock = inBlocks[x][y][z];
                    // Each state is also turned through its block's own rotation, so facing blocks
                    // point the new way.
                    inBlock = inBlock.func_177230_c().func_185499_a(inBlock, Rotation.COUNTERCLOCKWISE_90);
                    ret[z][y][sizeX-1-x] = inBlock;
                }
            }
        }

        return ret;
    }

    /**
     * Rotate a 3d array of NBT data by 90 degrees.
     *
     * @param inData the input NBT
     * @return the rotated NBT
     */
    static NBTTagCompound[][][] rotateNBTDataClockwise(NBTTagCompound[][][] inData)
    {
        int sizeX = inData.length;
        int sizeY = inData[0].length;
        int sizeZ = inData[0][0].length;
        // Uses the same index mapping as the block rotation, leaving the tags unchanged, so both
        // arrays must be turned together to keep tile data on its block.
        NBTTagCompound[][][] ret = new NBTTagCompound[sizeZ][sizeY][sizeX];

        for (int y = 0; y < sizeY; ++y)
        {
            for (int x = 0; x < sizeX; ++x)
            {
                for (int z = 0; z < sizeZ; ++z)
                {
                    ret[z][y][sizeX-1-x] = inData[x][y][z];
                }
            }
        }

        return ret;
    }

    /**
     * Has reached destination dimension.
     *
     * @return true if the spacecraft has reached its destination dimension
     */
    public boolean hasReachedDestinationDimension()
    {
    	// Reads the synced flag, so it gives the server's answer on both sides.
    	return this.field_70180_af.func_187225_a(DESTINATION_REACHED).booleanValue();
    }

    /**
     * Get fuel numbers.
     *
     * @return the fuel
     */
    public double getFuel()
    {
        // The synced value is a float, so fuel reported here may differ slightly from the double
        // the server keeps.
        return this.field_70180_af.func_187225_a(FUEL).floatValue();
    }

    /**
     * Get velocity X.
     *
     * @return the x velocity
     */
    public double getXVelocity()
    {
        return this.field_70180_af.func_187225_a(VELOCITYX).floatValue();
    }

    /**
     * Get velocity Y.
     *
     * @return the y velocity
     */
    public double getYVelocity()
    {
        return this.field_70180_af.func_187225_a(VELOCITYY).floatValue();
    }

    /**
     * Get velocity Z.
     *
     * @return the z velocity
     */
    public double getZVelocity()
    {
        return this.field_70180_af.func_187225_a(VELOCITYZ).floatValue();
    }

    /**
     * Get start rotation.
     *
     * @return the start rotation
     */
    public float getStartRotation()
    {
        return this.field_70180_af.func_187225_a(STARTROTATION).floatValue();
    }

    /**
     * Are the engines active?.
     *
     * @return true if the engines are active
     */
    public boolean enginesFiring()
    {
    	return this.field_70180_af.func_187225_a(ENGINES_ACTIVE).booleanValue();
    }

    /**
     * Get the blocks.
     *
     * @return blocks
     */
    public IBlockState[][][] getBlocks()
    {
    	return this.blocks;
    }

    /**
     * Get the NBT.
     *
     * @return NBT
     */
    public NBTTagCompound[][][] getNBT()
    {
    	return this.nbtData;
    }

    /**
     * Get the moving world.
     *
     * @return the moving world
     */
    public MovingWorld getMovingWorld()
    {
    	// Created on first use and cached; setMovingWorld can replace it.
    	if(this.movingWorld == null)
    	{
    		this.movingWorld = new MovingWorld(this, this.field_70170_p);
    	}

    	return this.movingWorld;
    }

    /**
     * Set the moving world.
     *
     * @param world the new moving world
     */
    public void setMovingWorld(MovingWorld world)
    {
    	this.movingWorld = world;
    }

    /**
     * Get min.
     *
     * @return minimum
     */
    public BlockPos getMin()
    {
    	return this.min;
    }

    /**
     * Get max.
     *
     * @return maximum
     */
    public BlockPos getMax()
    {
    	return this.max;
    }

    /**
     * Get width X.
     *
     * @return width
     */
    public float getWidthX()
    {
    	return this.widthX;
    }

    /**
     * Get width Z.
     *
     * @return width
     */
    public float getWidthZ()
    {
    	return this.widthZ;
    }

    /**
     * Get altitude.
     *
     * @return altitude
     */
    public String getAltitude()
    {
    	for(int i = 0; i < 256; i++)
        {
            // Counts down from the bottom of the box and reports the first block with a solid top
            // face, for example 6m when min y is 70 and the block at y 64 is solid.
            if(this.min != null && field_70170_p.isSideSolid(new BlockPos(this.field_70165_t, this.min.func_177956_o()-i, this.field_70161_v), EnumFacing.UP))
            {
                return String.valueOf(i) + "m";
            }

            // In a space dimension the count stops at y 100 and says so; with no ground within 256
            // blocks, or no bounds, the result is "???".
            if(this.field_70170_p.field_73011_w instanceof WorldProviderSpace)
	        {
	        	if (this.min != null && this.min.func_177956_o()-i == 100)
	        	{
	                return String.valueOf(i) + "m (From Y: 100)";
	            }
	        }
        }

        return "???";
    }

    /**
     * Round.
     *
     * @param number the number
     * @param multipleOf the multiple of
     * @return the rounded number
     */
    double round(double number, int multipleOf)
	{
	    // Rounds to the nearest multiple, halves up; multipleOf / 2 is integer division, so 37
	    // with 20 gives floor(47 / 20) * 20 = 40.
	    return Math.floor((number + multipleOf / 2) / multipleOf) * multipleOf;
	}

    /**
     * Set the entity data.
     */
    public void setEntityData()
    {
    	// The server recomputes MIN and MAX each tick, but widths and start yaw reach clients only
    	// through this method, so it runs after construction and after loading.
    	this.field_70180_af.func_187227_b(MIN, min);
    	this.field_70180_af.func_187227_b(MAX, max);
    	this.field_70180_af.func_187227_b(WIDTHX, Float.valueOf(widthX));
    	this.field_70180_af.func_187227_b(WIDTHZ, Float.valueOf(widthZ));
        this.field_70180_af.func_187227_b(STARTROTATION, Float.valueOf(this.startRotation));
    }

    /* (non-Javadoc)
     * @see net.minecraft.entity.Entity#readEntityFromNBT(net.minecraft.nbt.NBTTagCompound)
     */
    protected void func_70037_a(NBTTagCompound nbt)
    {
    	if(nbt.func_74764_b("bounds"))
        {
            NBTTagCompound bounds = nbt.func_74775_l("bounds");
            // Bounds are optional; offsets are read as doubles and floored back into block
            // positions, and missing keys read as zero.
            this.min = new BlockPos(bounds.func_74769_h("minX"), bounds.func_74769_h("minY"), bounds.func_74769_h("minZ"));
            this.max = new BlockPos(bounds.func_74769_h("maxX"), bounds.func_74769_h("maxY"), bounds.func_74769_h("maxZ"));
        }

        this.minus = new BlockPos(nbt.func_74769_h("minusX"), nbt.func_74769_h("minusY"), nbt.func_74769_h("minusZ"));
        this.plus = new BlockPos(nbt.func_74769_h("plusX"), nbt.func_74769_h("plusY"), nbt.func_74769_h("plusZ"));

        // The carried blocks, written cell by cell in x, y, z order.
        if (nbt.func_74764_b("Blocks"))
        {
            NBTTagList list = nbt.func_150295_c("Blocks", 10);
            int sizeY = nbt.func_74762_e("SizeY");
            int sizeZ = nbt.func_74762_e("SizeZ");
            this.blocks = new IBlockState[nbt.func_74762_e("SizeX")][sizeY][sizeZ];
            this.nbtData = new NBTTagCompound[this.blocks.length][sizeY][sizeZ];

            for (int n = 0; n < list.func_74745_c(); n++)
            {
                NBTTagCompound cell = list.func_150305_b(n);
                // Decodes the flat index written in x, y, z order: with sizeY 4 and sizeZ 3, n 17
                // gives i 1, j 1 and k 2, since 1 * 12 + 1 * 3 + 2 = 17.
                int i = n / (sizeY * sizeZ), j = n / sizeZ % sizeY, k = n % sizeZ;
                // Each state is rebuilt from its registry name and metadata value; tile data is
                // kept only where a "Tile" entry exists.
                this.blocks[i][j][k] = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(cell.func_74779_i("Name"))).func_176203_a(cell.func_74762_e("Meta"));
                if (cell.func_74764_b("Tile")) this.nbtData[i][j][k] = cell.func_74775_l("Tile");
            }
            // Blocks loaded this way are already held, so ticks 3 and 4 do not copy or clear the
            // world again.
            this.containsBlocks = true;
        }

        // Counts, fuel and flight flags are read back as written below; missing keys give zero or
        // false.
        this.blockCount = nbt.func_74762_e("BlockCount");
        this.fuelTankCount = nbt.func_74762_e("FuelTankCount");
        this.maxFuel = nbt.func_74762_e("MaxFuel");
        this.thrust = nbt.func_74762_e("Thrust");
        this.fuel = nbt.func_74769_h("Fuel");
        this.fuelUsage = nbt.func_74769_h("FuelUsage");
        this.destinationDimension = nbt.func_74762_e("DestinationDimension");
        this.startRotation = (float) nbt.func_74769_h("StartRotation");
        this.tx = nbt.func_74762_e("TX");
        this.tz = nbt.func_74762_e("TZ");
        this.local = nbt.func_74767_n("Local");
        this.hasTravelled = nbt.func_74767_n("HasTravelled");
        this.hasTranslated = nbt.func_74767_n("HasTranslated");
        this.setEntityData();
    }

    /* (non-Javadoc)
     * @see net.minecraft.entity.Entity#writeEntityToNBT(net.minecraft.nbt.NBTTagCompound)
     */
    protected void func_70014_b(NBTTagCompound nbt)
    {
        // Bounds and offsets are written as doubles, then the carried blocks and the flight state,
        // so a craft saved in flight is whole when it is loaded again.
        NBTTagCompound vector = new NBTTagCompound();
        vector.func_74780_a("minX", this.min.func_177958_n());
        vector.func_74780_a("minY", this.min.func_177956_o());
        vector.func_74780_a("minZ", this.min.func_177952_p());
        vector.func_74780_a("maxX", this.max.func_177958_n());
        vector.func_74780_a("maxY", this.max.func_177956_o());
        vector.func_74780_a("maxZ", this.max.func_177952_p());
        nbt.func_74782_a("bounds", vector);

        nbt.func_74780_a("minusX", this.minus.func_177958_n());
        nbt.func_74780_a("minusY", this.minus.func_177956_o());
        nbt.func_74780_a("minusZ", this.minus.func_177952_p());
        nbt.func_74780_a("plusX", this.plus.func_177958_n());
        nbt.func_74780_a("plusY", this.plus.func_177956_o());
        nbt.func_74780_a("plusZ", this.plus.func_177952_p());

        if (this.blocks != null)
        {
            NBTTagList list = new NBTTagList();

            // Cells are written with k fastest, then j, then i, the order the load method decodes.
            for (int i = 0; i < this.blocks.length; i++)
            {
                for (int j = 0; j < this.blocks[0].length; j++)
                {
                    for (int k = 0; k < this.blocks[0][0].length; k++)
                    {
                        NBTTagCompound cell = new NBTTagCompound();
                        // Each cell stores its block's registry name and metadata, plus tile data
                        // where a compound was captured.
                        cell.func_74778_a("Name", this.blocks[i][j][k].func_177230_c().getRegistryName().toString());
                        cell.func_74768_a("Meta", this.blocks[i][j][k].func_177230_c().func_176201_c(this.blocks[i][j][k]));
                        if (this.nbtData[i][j][k] != null) cell.func_74782_a("Tile", this.nbtData[i][j][k]);
                        list.func_74742_a(cell);
                    }
                }
            }

            nbt.func_74782_a("Blocks", list);
            // The three sizes let loading rebuild the array shape before placing the cells.
            nbt.func_74768_a("SizeX", this.blocks.length);
            nbt.func_74768_a("SizeY", this.blocks[0].length);
            nbt.func_74768_a("SizeZ", this.blocks[0][0].length);
        }

        nbt.func_74768_a("BlockCount", this.blockCount);
        nbt.func_74768_a("FuelTankCount", this.fuelTankCount);
        nbt.func_74768_a("MaxFuel", this.maxFuel);
        nbt.func_74768_a("Thrust", this.thrust);
        nbt.func_74780_a("Fuel", this.fuel);
        nbt.func_74780_a("FuelUsage", this.fuelUsage);
        nbt.func_74768_a("DestinationDimension", this.destinationDimension);
        nbt.func_74780_a("StartRotation", this.startRotation);
        nbt.func_74768_a("TX", this.tx);
        nbt.func_74768_a("TZ", this.tz);
        nbt.func_74757_a("Local", this.local);
        nbt.func_74757_a("HasTravelled", this.hasTravelled);
        nbt.func_74757_a("HasTranslated", this.hasTranslated);
    }
}
