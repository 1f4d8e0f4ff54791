// Stand-in of the host (Minecraft 1.20.1): the keyframes of one bone property (position, rotation or scale).
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationChannel(AnimationChannel.Target target, Keyframe... keyframes) {
	public interface Target {
		/** apply */
		void m_232247_(ModelPart part, Vector3f value);
	}

	public interface Interpolation {
		/** apply: the value between keyframes a and b at alpha, times scale, into dest */
		Vector3f m_232222_(Vector3f dest, float alpha, Keyframe[] keyframes, int a, int b, float scale);
	}

	public static class Targets {
		/** POSITION */
		public static final AnimationChannel.Target f_232250_ = ModelPart::m_233564_;
		/** ROTATION */
		public static final AnimationChannel.Target f_232251_ = ModelPart::m_233567_;
		/** SCALE */
		public static final AnimationChannel.Target f_232252_ = ModelPart::m_233570_;
	}

	public static class Interpolations {
		/** LINEAR */
		public static final AnimationChannel.Interpolation f_232229_ = (dest, alpha, keyframes, a, b, scale) -> {
			Vector3f from = keyframes[a].target();
			Vector3f to = keyframes[b].target();
			return from.lerp(to, alpha, dest).mul(scale);
		};
		/** CATMULLROM */
		public static final AnimationChannel.Interpolation f_232230_ = (dest, alpha, keyframes, a, b, scale) -> {
			Vector3f p0 = keyframes[Math.max(0, a - 1)].target();
			Vector3f p1 = keyframes[a].target();
			Vector3f p2 = keyframes[b].target();
			Vector3f p3 = keyframes[Math.min(keyframes.length - 1, b + 1)].target();
			return dest.set(catmullrom(alpha, p0.x(), p1.x(), p2.x(), p3.x()) * scale, catmullrom(alpha, p0.y(), p1.y(), p2.y(), p3.y()) * scale,
					catmullrom(alpha, p0.z(), p1.z(), p2.z(), p3.z()) * scale);
		};

		private static float catmullrom(float t, float p0, float p1, float p2, float p3) {
			return 0.5F * (2.0F * p1 + (p2 - p0) * t + (2.0F * p0 - 5.0F * p1 + 4.0F * p2 - p3) * t * t + (3.0F * p1 - p0 - 3.0F * p2 + p3) * t * t * t);
		}
	}
}
