// Stand-in for the host class net.minecraft.inventory.EntityEquipmentSlot (Minecraft/Forge), written from its callers.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND(Type.HAND, 0, 0, "mainhand"),
	OFFHAND(Type.HAND, 1, 5, "offhand"),
	FEET(Type.ARMOR, 0, 1, "feet"),
	LEGS(Type.ARMOR, 1, 2, "legs"),
	CHEST(Type.ARMOR, 2, 3, "chest"),
	HEAD(Type.ARMOR, 3, 4, "head");

	private final Type slotType;
	private final int index;
	private final int slotIndex;
	private final String name;

	EntityEquipmentSlot(Type type, int index, int slotIndex, String name) {
		this.slotType = type;
		this.index = index;
		this.slotIndex = slotIndex;
		this.name = name;
	}

	/** index within its type (hand 0-1, armour 0-3 from feet) */
	public int func_188454_b() {
		return this.index;
	}

	public enum Type {
		HAND, ARMOR;
	}
}
