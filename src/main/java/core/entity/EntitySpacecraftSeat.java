/*
 * A passenger seat entity that stays at a fixed horizontal distance, height offset and angle from
 * a rocket controller entity, so it swings around the controller as the controller's yaw changes.
 * The constructor works out those three values from the spawn position and sends them to clients
 * through synced data parameters. Each server tick resolves the controller and pushes the control
 * and particle flags and the controller id. Both sides then place the seat and its rider around
 * the controller, and clients emit engine particles. The seat can also move its rider to another
 * dimension, pass control input to the controller, and save its offsets with the controller's
 * UUID.
 */
package core.entity;

import core.SpaceAgeMod;
import core.world.DimensionTeleporter;
import core.world.WorldProviderSpace;

import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntitySpacecraftSeat extends Entity
{
	/**
	 * Synced parameters. CONTROLLERID carries the controller's runtime entity id so clients can
	 * look it up, and DISTANCE, YOFFSET and INITIALANGLE hold the seat's placement relative to the
	 * controller, read by positionAroundSpacecraft on both sides.
	 */
	private static final DataParameter<Integer> CONTROLLERID = EntityDataManager.func_187226_a(EntitySpacecraftSeat.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> CONTROLLER_ENGINES_ACTIVE = EntityDataManager.func_187226_a(EntitySpacecraftSeat.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> HAS_CONTROL = EntityDataManager.func_187226_a(EntitySpacecraftSeat.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> PARTICLES = EntityDataManager.func_187226_a(EntitySpacecraftSeat.class, DataSerializers.field_187198_h);
	private static final DataParameter<Float> CONTROLLERX = EntityDataManager.func_187226_a(EntitySpacecraftSeat.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> CONTROLLERY = EntityDataManager.func_187226_a(EntitySpacecraftSeat.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> CONTROLLERZ = EntityDataManager.func_187226_a(EntitySpacecraftSeat.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> CONTROLLERYAW = EntityDataManager.func_187226_a(EntitySpacecraftSeat.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> DISTANCE = EntityDataManager.func_187226_a(EntitySpacecraftSeat.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> YOFFSET = EntityDataManager.func_187226_a(EntitySpacecraftSeat.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> INITIALANGLE = EntityDataManager.func_187226_a(EntitySpacecraftSeat.class, DataSerializers.field_187193_c);

    public IBlockState tile;
    public EntityRocketController controller;
    public NBTTagCompound tileEntityData;
    private float initialAngle;
    /** The saved controller's UUID, until the controller is found in the world. */
    private UUID controllerUUID;
    /**
     * hasControl and particles are authoritative on the server, which copies them into HAS_CONTROL
     * and PARTICLES every tick; the client overwrites its hasControl from the synced value.
     */
    public int ticksSinceCollision;
    public boolean hasAir;
    public boolean hasControl;
    public boolean particles;

    // used to make the ride smooth on the client
    int newPosRotationIncrements;
    double newPosX, newPosY, newPosZ, newRotationYaw, newRotationPitch;

    /**
     * Used when the entity is created without a controller; placement then comes from
     * readEntityFromNBT or from synced data.
     */
    public EntitySpacecraftSeat(World worldIn)
    {
        super(worldIn);
    }

    public EntitySpacecraftSeat(World world, double x, double y, double z, EntityRocketController controller, boolean particles)
    {
        super(world);
        this.controller = controller;
        this.func_70107_b(x, y, z);
        this.func_70105_a(0.6F, 0.9F);
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.particles = particles;
        // Appends a compound holding this seat's entity id to the controller's tagList, which ties
        // the controller to its seats.
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("ID", this.func_145782_y());
        this.controller.tagList.func_74742_a(nbt);
        // Horizontal distance in the x-z plane. With the controller at x=0,z=0 and the seat at
        // x=3,z=4, the distance is 5.
        double distance = Math.hypot(Math.abs(controller.field_70165_t - x), Math.abs(controller.field_70161_v - z));
        this.field_70180_af.func_187227_b(DISTANCE, (float) distance);
        this.field_70180_af.func_187227_b(YOFFSET, (float) (this.field_70163_u - controller.field_70163_u));
        // The offset is +90 only when the start rotation is exactly 0 or 180, and -90 for any
        // other value.
        float rotationOffset = controller.getStartRotation() != 0.0F && controller.getStartRotation() != 180.0F ? -90.0F: 90.0F;
        // atan2 of the controller-minus-seat deltas gives the seat's bearing in degrees. With a
        // start rotation of 0 and the example above, atan2(-3,-4) is about -143.13°, so the angle
        // is 0 + 143.13 + 90 = 233.13.
        float initialAngle = (float) (controller.getStartRotation()-Math.atan2(controller.field_70165_t - this.field_70165_t, controller.field_70161_v - this.field_70161_v) * 180.0D / Math.PI+rotationOffset);

        // A single +360 only lifts results between -360 and 0 into range.
        if (initialAngle < 0.0F)
        {
        	initialAngle += 360.0F;
        }

        this.field_70180_af.func_187227_b(INITIALANGLE, initialAngle);
    }

    /**
     * Runs from the Entity super constructor, before the constructor body, so the DISTANCE,
     * YOFFSET and INITIALANGLE values set there replace these zero defaults.
     */
    protected void func_70088_a()
    {
        this.func_70105_a(0.6F, 0.9F);
        this.field_70180_af.func_187214_a(CONTROLLERID, 0);
        this.field_70180_af.func_187214_a(CONTROLLER_ENGINES_ACTIVE, false);
        this.field_70180_af.func_187214_a(HAS_CONTROL, false);
        this.field_70180_af.func_187214_a(PARTICLES, false);
        this.field_70180_af.func_187214_a(CONTROLLERX, 0.0F);
        this.field_70180_af.func_187214_a(CONTROLLERY, 0.0F);
        this.field_70180_af.func_187214_a(CONTROLLERZ, 0.0F);
        this.field_70180_af.func_187214_a(CONTROLLERYAW, 0.0F);
        this.field_70180_af.func_187214_a(DISTANCE, 0.0F);
        this.field_70180_af.func_187214_a(YOFFSET, 0.0F);
        this.field_70180_af.func_187214_a(INITIALANGLE, 0.0F);
    }

	/**
	 * A zero mounted offset puts the rider at the seat's own height, which translate relies on.
	 */
	@Override
	public double func_70042_X()
    {
        return 0.0D;
    }

	/**
	 * Returning false keeps the seat from being collidable, so it does not block or get hit like a
	 * solid entity.
	 */
	@Override
	public boolean func_70067_L()
    {
        return false;
    }

	@Override
	public void func_70071_h_()
    {
        super.func_70071_h_();

        // Client-side interpolation: each tick covers 1/n of the remaining gap, so with 3
        // increments left and a target 6 blocks away the seat moves 2 blocks, and the yaw and
        // pitch move the same way.
        if (this.field_70170_p.field_72995_K && newPosRotationIncrements > 0)
        {
            double targetX = this.field_70165_t + (newPosX - this.field_70165_t) / newPosRotationIncrements;
            double targetY = this.field_70163_u + (newPosY - this.field_70163_u) / newPosRotationIncrements;
            double targetZ = this.field_70161_v + (newPosZ - this.field_70161_v) / newPosRotationIncrements;
            // Wrapping the yaw difference to -180..180 makes the seat turn the short way round.
            double yawDelta = MathHelper.func_76138_g(newRotationYaw - this.field_70177_z);
            this.field_70177_z = (float)(this.field_70177_z + yawDelta / newPosRotationIncrements);
            this.field_70125_A = (float) (this.field_70125_A + (newRotationPitch - this.field_70125_A) / newPosRotationIncrements);
            newPosRotationIncrements--;
            this.func_70107_b(targetX, targetY, targetZ);
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
        }

        if (this.field_70170_p.field_72995_K)
        {
        	// The client finds its controller from the synced id once that entity exists locally.
        	// Until then the controller stays null, and the particle and placement steps do
        	// nothing.
        	int id = this.field_70180_af.func_187225_a(CONTROLLERID);

        	if (controller == null && field_70170_p.func_73045_a(id) instanceof EntityRocketController)
        	{
        		controller = (EntityRocketController) this.field_70170_p.func_73045_a(id);
        	}

        	this.hasControl = this.field_70180_af.func_187225_a(HAS_CONTROL);

	        // Particles need the server's flag and the controller's enginesFiring as seen on this
	        // client. Each of the three passes spawns a flame and a cloud within about one block
	        // horizontally, moving downward at 0.5.
	        if (this.field_70180_af.func_187225_a(PARTICLES) && this.controller != null && this.controller.enginesFiring)
	        {
	            for (int i = 0; i <= 2; i++)
	            {
	                this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + this.field_70146_Z.nextDouble() - this.field_70146_Z.nextDouble(), this.field_70163_u, this.field_70161_v + this.field_70146_Z.nextDouble() - this.field_70146_Z.nextDouble(), 0.0D, -0.5D, 0.0D);
	                this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t + this.field_70146_Z.nextDouble() - this.field_70146_Z.nextDouble(), this.field_70163_u, this.field_70161_v + this.field_70146_Z.nextDouble() - this.field_70146_Z.nextDouble(), 0.0D, -0.5D, 0.0D);
	            }
	        }
        }

        Entity passenger = this.getPassenger();

        if (!this.field_70170_p.field_72995_K)
        {
            // After loading, the controller is found by its saved UUID. If it is not loaded yet,
            // the lookup is retried every tick.
            if (this.controller == null && this.controllerUUID != null)
            {
            	this.controller = (EntityRocketController) ((WorldServer)this.field_70170_p).func_175733_a(this.controllerUUID);
            }

            this.field_70180_af.func_187227_b(HAS_CONTROL, this.hasControl);
            this.field_70180_af.func_187227_b(PARTICLES, this.particles);

           // For the first ticks (0 to 10) the server resends the controller id. While the
           // controller has no vertical motion, it also recomputes the distance from the current
           // positions and ends the tick early, which skips the collision check, removal and
           // repositioning.
           if (this.field_70173_aa <= 10 && controller != null)
           {
               this.field_70180_af.func_187227_b(CONTROLLERID, controller.func_145782_y());

               if(controller.field_70181_x == 0.0)
               {
                   double distance = Math.hypot(this.field_70165_t - controller.field_70165_t, this.field_70161_v - controller.field_70161_v);
                   this.field_70180_af.func_187227_b(DISTANCE, (float)distance);
                   return;
               }
           }

           // When the block one step ahead is solid, all motion is cleared.
           if(checkCollision())
           {
               this.field_70159_w = 0.0;
               this.field_70181_x = 0.0;
               this.field_70179_y = 0.0;
           }
        }

        // Remove the seat once the spacecraft is gone, or when it is an empty seat without engine particles
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 100 && (this.controller == null || this.controller.field_70128_L || (!this.particles && passenger == null)))
        {
            this.func_70106_y();
            return;
        }

        // Runs on both sides, so client and server place the seat the same way from the synced
        // parameters.
        this.positionAroundSpacecraft();

    }

	/**
	 * The client snaps straight to the server's position and yaw. Pitch, the increment count and
	 * the teleport flag are ignored here.
	 */
	@SideOnly(Side.CLIENT)
	@Override
    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport)
    {
	        this.field_70165_t = x;
	        this.field_70163_u = y;
	        this.field_70161_v = z;
	        this.field_70177_z = yaw;
    }

    /**
     * Places the seat on a circle around the controller. The angle is the controller's yaw plus
     * the initial angle minus 180, and the radius is the synced distance.
     */
    public void positionAroundSpacecraft()
    {
    	if(this.controller == null)
    	{
    		return;
    	}

    	double controllerX = controller.field_70165_t;
		double controllerY = controller.field_70163_u;
		double controllerZ = controller.field_70161_v;

		float initialAngle = this.field_70180_af.func_187225_a(INITIALANGLE);
		float controllerYaw = controller.field_70177_z;

		// One correction of 360 brings yaw values just outside 0..360 back into range.
		if(controllerYaw < 0.0F)
		{
			controllerYaw +=360.0F;
		}

		else if(controllerYaw > 360.0F)
		{
			controllerYaw -= 360.0F;
		}

		// Continuing the constructor example with the controller's yaw at 0: 0 + 233.13 - 180 =
		// 53.13°. Its cos is 0.6 and its sin is 0.8, giving offsets of 3 and 4 at distance 5.
		float degreesToRotate = controllerYaw + initialAngle - 180.0F;

		if(degreesToRotate< 0.0F)
		{
			degreesToRotate += 360.0F;
		}

		else if(degreesToRotate > 360.0F)
		{
			degreesToRotate -= 360.0F;
		}

	    double distance = this.field_70180_af.func_187225_a(DISTANCE);
	    double yOffset = this.field_70180_af.func_187225_a(YOFFSET);
	    degreesToRotate = (float) Math.toRadians(degreesToRotate);
	    double newX = distance * Math.cos(degreesToRotate);
	    double newZ = distance * Math.sin(degreesToRotate);
        // The +0.5 on x and z is added after rotating, so the example seat lands at the
        // controller's position plus 3.5 and 4.5.
        this.func_70107_b(controllerX +  newX + 0.5, controllerY + yOffset, controllerZ + newZ + 0.5);

        // Only the server moves the rider, carrying it along with the seat.
        if (!this.field_70170_p.field_72995_K && this.getPassenger() != null)
        {
	        this.getPassenger().func_70634_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	    }
    }

    /**
     * Left empty so the normal rider placement does not run; positionAroundSpacecraft and
     * translate place the rider instead.
     */
    @Override
	public void func_184232_k(Entity passenger)
    {
    }

    @Override
	protected void func_184225_p(Entity passenger)
    {
        // The passenger's riding link must already be cleared before it is removed here. Otherwise
        // this throws.
        if (passenger.func_184187_bx() == this)
        {
            throw new IllegalStateException("Use x.stopRiding(y), not y.removePassenger(x)");
        }
        else
        {
            this.func_184188_bt().remove(passenger);
            passenger.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        }
    }

    public void setRidingEntity(Entity entity)
    {
        // Mounts living entities that are not already riding, on the server only. Players also get
        // the rocket achievement.
        if (!this.field_70170_p.field_72995_K && entity.func_184187_bx() == null && (entity instanceof EntityLivingBase))
        {
            entity.func_184205_a(this, true);

            if (entity instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer) entity;
                player.func_184205_a(this, true);
                player.func_71029_a(SpaceAgeMod.achievementRocket);
            }
        }
    }

    public boolean checkCollision()
    {

        // Probes one block ahead along each axis that has motion, using only the sign. Motion
        // (0.3, 0, -0.2) at (10.2, 64, 5.7) probes (11.2, 64, 4.7), which is block (11, 64, 4).
        double newX = (Math.abs(this.field_70159_w) > 0.0) ? this.field_70165_t + this.field_70159_w / Math.abs(this.field_70159_w) : this.field_70165_t;
        double newY = (Math.abs(this.field_70181_x) > 0.0) ? this.field_70163_u + this.field_70181_x / Math.abs(this.field_70181_x) : this.field_70163_u;
        double newZ = (Math.abs(this.field_70179_y) > 0.0) ? this.field_70161_v + this.field_70179_y / Math.abs(this.field_70179_y) : this.field_70161_v;

        final BlockPos pos = new BlockPos(newX, newY, newZ);

        final IBlockState block = this.field_70170_p.func_180495_p(pos);


        // Counts as a collision when the block there is neither the default air state nor
        // replaceable.
        if (block != Blocks.field_150350_a.func_176223_P() && !(block.func_177230_c().func_176200_f(field_70170_p, pos)))
        {
            return true;
        }

        return false;
    }

    public void sendRiderToDimension(int dimensionID)
    {
        final Entity passenger = this.getPassenger();

        // Works only on the server, for a live seat that has a rider.
        if (!this.field_70170_p.field_72995_K && !this.field_70128_L && passenger != null)
        {
            final MinecraftServer server = this.func_184102_h();
            server.func_71218_a(passenger.field_71093_bK);
            final WorldServer targetWorld = server.func_71218_a(dimensionID);

            // Riders sent to a world whose provider is WorldProviderSpace have gravity turned off;
            // any other target turns it back on.
            if (targetWorld.field_73011_w instanceof WorldProviderSpace)
    		{
    			passenger.func_189654_d(true);
    		}
    		else
    		{
    			passenger.func_189654_d(false);
    		}

            if (passenger instanceof EntityPlayerMP)
            {
                final EntityPlayerMP player = (EntityPlayerMP) passenger;

                if (dimensionID == SpaceAgeMod.earthOrbitDimID)
                {
                	player.func_71029_a(SpaceAgeMod.achievementOrbit);
                }

                // The player is dismounted and placed at the seat first, then moved through the
                // player list with a DimensionTeleporter for the target world.
                player.func_184210_p();
                player.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                player.field_71133_b.func_184103_al().transferPlayerToDimension(player, dimensionID, new DimensionTeleporter(player.field_71133_b.func_71218_a(dimensionID)));
            }
            else
            {
                // Other riders are copied: their NBT is loaded into a new instance of the same
                // class in the target world. The copy is dismounted, placed at the seat, marked
                // alive with the new dimension, spawned and updated once.
                NBTTagCompound entityNBT = new NBTTagCompound();
                passenger.func_189511_e(entityNBT);
                Entity entity = EntityList.func_191304_a(passenger.getClass(), targetWorld);

                if (entity != null)
                {
                    entity.func_70020_e(entityNBT);
                    entity.func_184210_p();
                    entity.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                    entity.field_71093_bK = dimensionID;
                    entity.field_70128_L = false;
                    targetWorld.func_72838_d(entity);
                    targetWorld.func_72866_a(entity, false);
                }

                // The original passenger is removed even when no copy could be created.
                passenger.func_70106_y();
            }
        }
    }

    public void controlSpacecraft(byte buttonID)
    {
        // Input is dropped unless the seat has control, a live controller and a rider.
        if (this.hasControl && this.controller != null && !this.controller.field_70128_L && this.getPassenger() != null)
        {
        	this.controller.handleControlInput(buttonID);
        	return;
        }
    }

    /**
     * Moves the seat by the delta and puts the passenger on the seat's new position.
     */
    public void translate(double dX, double dY, double dZ)
    {
        final Entity passenger = this.getPassenger();
        this.func_70107_b(this.field_70165_t + dX, this.field_70163_u + dY, this.field_70161_v + dZ);

        if (passenger != null)
        {
            // The rider sits at the seat's height plus the mounted offset, which is zero here.
            passenger.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X(), this.field_70161_v);
        }
    }

    public void triggerAchievements(EntityPlayer player)
    {
        // Grants the moon achievement only when the seat is in the moon dimension.
        if (this.field_71093_bK == SpaceAgeMod.moonDimID)
        {
            player.func_71029_a(SpaceAgeMod.achievementMoon);
        }
    }

    @SideOnly(Side.CLIENT)
    public World getWorld()
    {
        return this.field_70170_p;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_90999_ad()
    {
        return false;
    }

    public Entity getPassenger()
    {
        // Only the first passenger counts as the seat's rider.
        return this.func_184188_bt().size() > 0 ? this.func_184188_bt().get(0) : null;
    }

    public void copyDataFromOld(Entity oldEntity, Entity newEntity)
    {
        // Removing "Dimension" before loading means the new entity keeps its own dimension and
        // takes everything else from the old one.
        final NBTTagCompound nbt = oldEntity.func_189511_e(new NBTTagCompound());
        nbt.func_82580_o("Dimension");
        newEntity.func_70020_e(nbt);
    }

    @Override
	public void func_70014_b(NBTTagCompound tagCompound)
    {
        // The controller's UUID is saved, since runtime entity ids change when the world is
        // loaded again. The seat finds its controller by it on the server's next tick.
        if(this.controller != null)
        {
            tagCompound.func_186854_a("Controller", this.controller.func_110124_au());
        }
        // The float parameters are stored as doubles, and readEntityFromNBT narrows them back to
        // float.
        tagCompound.func_74757_a("HasAir", this.hasAir);
        tagCompound.func_74757_a("HasControl", this.hasControl);
        tagCompound.func_74757_a("Particles", this.particles);
        tagCompound.func_74780_a("Distance", this.field_70180_af.func_187225_a(DISTANCE));
        tagCompound.func_74780_a("YOffset", this.field_70180_af.func_187225_a(YOFFSET));
        tagCompound.func_74780_a("InitialAngle", this.field_70180_af.func_187225_a(INITIALANGLE));
    }

    @Override
	public void func_70037_a(NBTTagCompound tagCompound)
    {
    	// Without this key the UUID stays null. The server then never finds a controller, and the
    	// seat removes itself after 100 ticks.
    	if (tagCompound.func_186855_b("Controller"))
    	{
    		this.controllerUUID = tagCompound.func_186857_a("Controller");
    	}
    	// Missing keys read as false or 0, so a seat saved without them has zero distance and
    	// offsets.
    	this.hasAir = tagCompound.func_74767_n("HasAir");
    	this.hasControl = tagCompound.func_74767_n("HasControl");
    	this.particles = tagCompound.func_74767_n("Particles");
    	this.field_70180_af.func_187227_b(DISTANCE, (float) tagCompound.func_74769_h("Distance"));
    	this.field_70180_af.func_187227_b(YOFFSET, (float) tagCompound.func_74769_h("YOffset"));
    	this.field_70180_af.func_187227_b(INITIALANGLE, (float) tagCompound.func_74769_h("InitialAngle"));
    }
}
