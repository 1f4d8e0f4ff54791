// Stand-in of the host (Minecraft 1.20.1): rotations about the coordinate axes (JOML quaternions).
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	/** YP */
	Axis f_252436_ = angle -> new Quaternionf().rotationY(angle);
	/** ZP */
	Axis f_252403_ = angle -> new Quaternionf().rotationZ(angle);

	/** rotation (radians) */
	Quaternionf m_252961_(float radians);

	/** rotationDegrees */
	default Quaternionf m_252977_(float degrees) {
		return m_252961_(degrees * ((float) Math.PI / 180F));
	}
}
