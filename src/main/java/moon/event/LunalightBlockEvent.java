/*
 * Handles every living-entity update: it takes the entity's world and integer position, then,
 * inside a loop, tests the block at that position against SpaceAgeMod.block_lunalight. On a match
 * it sets field_70159_w to -0.2 and field_70133_I to true, then leaves the loop.
 */
package moon.event;

import core.SpaceAgeMod;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class LunalightBlockEvent
{
	
	@SubscribeEvent
	public void onUpdate(LivingEvent.LivingUpdateEvent event) 
	{
		Entity entity = event.getEntity();
		World world = entity.field_70170_p;
		
		// Casting truncates toward zero, so an x of -3.7 becomes -3.
		int posx = (int) entity.field_70165_t;
        int posy = (int) entity.field_70163_u;
        int posz = (int) entity.field_70161_v;
		
        for (int posx2 = posx; posx2 == posx + 64; posx2++)
        {
        if (world.func_180495_p(new BlockPos(posx, posy, posz)) == SpaceAgeMod.block_lunalight)
        {
        	entity.field_70159_w = -0.2D;
            entity.field_70133_I = true;
            break;
        }
        }
    }
}
