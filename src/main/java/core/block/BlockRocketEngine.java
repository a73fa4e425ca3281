package core.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Engine block of a spacecraft. A launched craft adds up the thrust of all of its engines and
 * burns the summed fuel usage on every tick the engines fire.
 */
public class BlockRocketEngine extends Block {
	private int thrust;
	private double fuelUsage;

	public BlockRocketEngine(int thrust, double fuelUsage) {
		super(Material.field_151573_f);
		// Level 1 asks for a stone pickaxe or better, the same as the telescope and the
		// controller.
		setHarvestLevel("pickaxe", 1);
		this.thrust = thrust;
		this.fuelUsage = fuelUsage;
	}

	public int getThrust() {
		return thrust;
	}

	/**
	 * Fuel burnt per firing tick.
	 */
	public double getFuelUsage() {
		return fuelUsage;
	}
}
