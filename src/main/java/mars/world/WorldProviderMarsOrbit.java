/*
 * Defines the space world around Mars: space chunk generation plus a Mars-specific orbital sky
 * renderer, with everything else inherited from WorldProviderSpace.
 */
package mars.world;

import core.world.ChunkProviderSpace;
import core.world.WorldProviderSpace;

import mars.client.renderer.SkyRendererMarsOrbit;

import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderMarsOrbit extends WorldProviderSpace {

	@Override
	public IChunkGenerator func_186060_c() {
		// The generator gets the world, its seed, a true flag and the generator-options value.
		return new ChunkProviderSpace(field_76579_a, field_76579_a.func_72905_C(), true, field_76579_a.func_72912_H().func_82571_y());
	}

	@Override
	@SideOnly(Side.CLIENT)
    public IRenderHandler getSkyRenderer()
    {
		return new SkyRendererMarsOrbit();
    }
	
}
