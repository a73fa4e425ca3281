/*
 * Holds fixed data for one celestial body and derives its icon path and a 2D position once, in the
 * constructor. A child's position uses its parent's average distance, so the parent object must
 * already exist; every field is read only through getters.
 */
package core;

import net.minecraft.util.ResourceLocation;

public class PlanetData {
	
	private double xPos;
	private double yPos;
	
	private double averageDistance;
	private double gravity;
	private int dimensionID;
	private String name;
	private PlanetData parentObject;
	private ResourceLocation icon;
	
	public PlanetData(String name, PlanetData parentObject, double averageDistance, double gravity, int dimensionID) {
		this.name = name;
		this.parentObject = parentObject;
		this.averageDistance = averageDistance;
		this.gravity = gravity;
		this.dimensionID = dimensionID;
		if(name == "Moon") {
			this.icon = new ResourceLocation("space:textures/environment/moon_one_phase.png");
		}
		else {
			this.icon = new ResourceLocation("space:textures/environment/"+name.toLowerCase()+".png");
		}
		// Parentless bodies get (averageDistance, 0). Children get (parent's averageDistance, own
		// averageDistance), so 150 and 0.4 give (150, 0.4).
		if(parentObject == null) {
			xPos = averageDistance;
		}
		else {
			xPos = parentObject.getAverageDistance();
			yPos = averageDistance;
		}
	}
	
	public String getName() {
		if(name == "Moon") {
			return "The Moon";
		}
		return name;
	}
	public PlanetData getParentObject() {
		return parentObject;
	}
	public ResourceLocation getIcon() {
		return icon;
	}
	public int getDimensionID() {
		return dimensionID;
	}
	public double getAverageDistance() {
		return averageDistance;
	}
	public double getGravity() {
		return gravity;
	}
	public double getXPos() {
		return xPos;
	}
	public double getYPos() {
		return yPos;
	}
}
