package core.world;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;

/**
 * Base of the planet surface providers. Gravity is a fraction of the overworld's (1.0), read by
 * the gravity and rocket code; the air code asks whether the atmosphere can be breathed.
 */
public abstract class WorldProviderPlanet extends WorldProvider {

	/**
	 * 0.5 means half the overworld's pull.
	 */
	public abstract double getGravity();

	public abstract boolean hasAtmosphere();

	public abstract boolean isAtmosphereBreathable();

	/**
	 * The type this dimension id was registered with in SpaceAgeMod.
	 */
	@Override
	public DimensionType func_186058_p() {
		// Looked up by dimension id, so no subclass needs a fixed type of its own.
		return DimensionManager.getProviderType(this.getDimension());
	}
}
