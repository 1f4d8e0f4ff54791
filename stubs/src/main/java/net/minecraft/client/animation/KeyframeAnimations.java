// Stand-in of the host (Minecraft 1.20.1): applies a keyframe animation to a model at a point in time.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

import net.minecraft.client.model.HierarchicalModel;

public class KeyframeAnimations {
	/** animate */
	public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis, float scale, Vector3f cache) {
		float seconds = elapsedMillis / 1000.0F;
		// Minecraft takes the remainder whenever the animation loops; this stub skips it for a
		// length of zero or less, so time keeps running past the end.
		if (definition.looping() && definition.lengthInSeconds() > 0)
			seconds %= definition.lengthInSeconds();
		float time = seconds;
		for (Map.Entry<String, List<AnimationChannel>> entry : definition.boneAnimations().entrySet()) {
			model.m_233393_(entry.getKey()).ifPresent(part -> {
				for (AnimationChannel channel : entry.getValue()) {
					Keyframe[] keyframes = channel.keyframes();
					int a = 0;
					while (a + 1 < keyframes.length && keyframes[a + 1].timestamp() < time)
						a++;
					int b = Math.min(keyframes.length - 1, a + 1);
					float span = keyframes[b].timestamp() - keyframes[a].timestamp();
					// A zero span between keyframes gives alpha 0 here, where Minecraft divides by
					// the span.
					float alpha = b != a && span > 0 ? Math.max(0.0F, Math.min(1.0F, (time - keyframes[a].timestamp()) / span)) : 0.0F;
					keyframes[b].interpolation().m_232222_(cache, alpha, keyframes, a, b, scale);
					channel.target().m_232247_(part, cache);
				}
			});
		}
	}

	/** posVec */
	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	/** degreeVec */
	public static Vector3f m_253186_(float x, float y, float z) {
		return new Vector3f(x * ((float) Math.PI / 180F), y * ((float) Math.PI / 180F), z * ((float) Math.PI / 180F));
	}

	/** scaleVec */
	public static Vector3f m_253004_(double x, double y, double z) {
		return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0));
	}
}
