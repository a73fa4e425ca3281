package core.world;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraftforge.common.DimensionManager;

/**
 * Base of the orbit providers, used as it is for Earth orbit: empty space made of void chunks.
 */
public class WorldProviderSpace extends WorldProvider {

	@Override
	public IChunkGenerator func_186060_c() {
		// The seed, feature flag and generator options are passed on, but ChunkProviderSpace
		// ignores them and keeps only the world.
		return new ChunkProviderSpace(this.field_76579_a, this.field_76579_a.func_72905_C(), true, this.field_76579_a.func_72912_H().func_82571_y());
	}

	/**
	 * The type this dimension id was registered with in SpaceAgeMod.
	 */
	@Override
	public DimensionType func_186058_p() {
		return DimensionManager.getProviderType(this.getDimension());
	}
}
