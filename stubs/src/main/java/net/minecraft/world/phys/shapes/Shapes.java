// Stand-in of the host (Minecraft 1.20.1): shape factories. Shapes are box lists: OR joins the lists, AND/ONLY_FIRST keep
// the boxes of the first shape that (do / do not) overlap the second.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

public final class Shapes {
	private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));
	private static final VoxelShape EMPTY = new VoxelShape(List.of());

	private Shapes() {
	}

	public static VoxelShape m_83144_() {
		return BLOCK;
	}

	public static VoxelShape m_83040_() {
		return EMPTY;
	}

	/**
	 * Reversed corners are swapped; the game throws when a min exceeds its max.
	 */
	public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2)));
	}

	public static VoxelShape m_83064_(AABB box) {
		return new VoxelShape(List.of(box));
	}

	public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
		return m_83113_(a, b, BooleanOp.f_82695_);
	}

	public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
		VoxelShape s = first;
		for (VoxelShape o : others)
			s = m_83110_(s, o);
		return s;
	}

	public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) {
		List<AABB> out = new ArrayList<>();
		if (op.m_82701_(false, true)) {
			out.addAll(a.m_83299_());
			out.addAll(b.m_83299_());
			return new VoxelShape(out);
		}
		// The game clips to the exact overlap; here whole boxes stay or go.
		for (AABB box : a.m_83299_()) {
			boolean overlaps = false;
			for (AABB o : b.m_83299_())
				overlaps |= box.m_82381_(o);
			if (op.m_82701_(true, overlaps))
				out.add(box);
		}
		return new VoxelShape(out);
	}
}
