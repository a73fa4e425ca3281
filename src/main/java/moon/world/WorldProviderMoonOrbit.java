/*
 * Gives the moon orbit dimension a ChunkProviderSpace built from its own world and, on the client
 * only, the moon sky renderer.
 */
package moon.world;

import core.world.ChunkProviderSpace;
import core.world.WorldProviderSpace;

import moon.client.renderer.SkyRendererMoon;

import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderMoonOrbit extends WorldProviderSpace
{
	@Override
	public IChunkGenerator func_186060_c() // createChunkGenerator
    {
        // The seed, the true flag and the value from func_72912_H().func_82571_y() go straight to
        // ChunkProviderSpace.
        return new ChunkProviderSpace(this.field_76579_a, this.field_76579_a.func_72905_C(), true, 
        		this.field_76579_a.func_72912_H().func_82571_y());
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IRenderHandler getSkyRenderer()
    {
        return new SkyRendererMoon();
    }
}
