// Stand-in of the host (Minecraft 1.20.1): a block shape, held as a list of boxes in block units (0..1).
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final List<AABB> boxes;

	VoxelShape(List<AABB> boxes) {
		this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
	}

	/**
	 * Overlapping boxes from an OR come back as joined, while the game rebuilds boxes from voxels.
	 */
	public List<AABB> m_83299_() {
		return boxes;
	}

	public boolean m_83281_() {
		return boxes.isEmpty();
	}

	public AABB m_83215_() {
		if (boxes.isEmpty())
			throw new UnsupportedOperationException("No bounds for empty shape.");
		AABB b = boxes.get(0);
		for (AABB a : boxes)
			b = b.m_82367_(a);
		return b;
	}

	public VoxelShape m_83216_(double x, double y, double z) {
		List<AABB> moved = new ArrayList<>();
		for (AABB a : boxes)
			moved.add(a.m_82386_(x, y, z));
		return new VoxelShape(moved);
	}

	public VoxelShape m_83296_() {
		return this;
	}
}
