// Stand-in of the host (Minecraft 1.20.1): read access to a world.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
	boolean m_5776_();

	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	default boolean m_46749_(BlockPos pos) {
		return true;
	}

	/** Flat world: the sky is visible where every block above is air. */
	boolean m_45527_(BlockPos pos);
}
