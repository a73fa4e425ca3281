/*
 * A plain block that adds nothing to Block beyond taking a material.
 */
package moon.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockTenebris extends Block {
	
	public BlockTenebris(Material material) {
		super(material);
	}
	
}
