package core.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/**
 * Container of the air tank filler screen; it has no slots.
 */
public class ContainerAirTankFiller extends Container {

	@Override
	public boolean func_75145_c(EntityPlayer entityPlayer) {
		// Always true, so no distance or block check closes the screen.
		return true;
	}
}
