// Stand-in of the host (Minecraft 1.20.1): hands out vertex buffers by render type. The stand-in's BufferSource
// prints what a renderer draws as "model" lines under the label of the thing being drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.resources.Assets;

public interface MultiBufferSource {
	/** getBuffer */
	VertexConsumer m_6299_(RenderType renderType);

	class BufferSource implements MultiBufferSource {
		private static final VertexConsumer SINK = new VertexConsumer() {
		};
		private final String label;

		public BufferSource(String label) {
			this.label = label;
		}

		@Override
		public VertexConsumer m_6299_(RenderType renderType) {
			draw(renderType.toString());
			if (renderType.texture() != null)
				Assets.check(renderType.texture());
			return SINK;
		}

		/** Prints one thing drawn for the current label. */
		public void draw(String what) {
			standin.Log.print("model", label + " " + what);
		}

		public String label() {
			return label;
		}
	}
}
