// Stand-in of the host (Minecraft 1.20.1): the hand and armour slots of a living entity.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND(EquipmentSlot.Type.HAND, 0, 0, "mainhand"),
	OFFHAND(EquipmentSlot.Type.HAND, 1, 5, "offhand"),
	FEET(EquipmentSlot.Type.ARMOR, 0, 1, "feet"),
	LEGS(EquipmentSlot.Type.ARMOR, 1, 2, "legs"),
	CHEST(EquipmentSlot.Type.ARMOR, 2, 3, "chest"),
	HEAD(EquipmentSlot.Type.ARMOR, 3, 4, "head");

	private final EquipmentSlot.Type type;
	private final int index;
	private final int filterFlag;
	private final String name;

	EquipmentSlot(EquipmentSlot.Type type, int index, int filterFlag, String name) {
		this.type = type;
		this.index = index;
		this.filterFlag = filterFlag;
		this.name = name;
	}

	/** getType */
	public EquipmentSlot.Type m_20743_() {
		return this.type;
	}

	/** getIndex */
	public int m_20749_() {
		return this.index;
	}

	/** getIndex with an offset */
	public int m_147068_(int base) {
		return base + this.index;
	}

	/** getFilterFlag */
	public int m_20750_() {
		return this.filterFlag;
	}

	/** getName */
	public String m_20751_() {
		return this.name;
	}

	/** isArmor */
	public boolean m_254934_() {
		return this.type == EquipmentSlot.Type.ARMOR;
	}

	/** byName */
	public static EquipmentSlot m_20747_(String name) {
		for (EquipmentSlot slot : values())
			if (slot.name.equals(name))
				return slot;
		throw new IllegalArgumentException("Invalid slot '" + name + "'");
	}

	public enum Type {
		HAND,
		ARMOR
	}
}
