/*
 * A plain block of caller-chosen material that only sets its step and break sound.
 */
package moon.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class MoonLamp extends Block {

	public MoonLamp(Material material) {
		super(material);
		func_149672_a(SoundType.field_185853_f);
	}

}
