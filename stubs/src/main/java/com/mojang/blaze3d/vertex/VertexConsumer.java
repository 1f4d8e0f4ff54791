// Stand-in of the host (Minecraft 1.20.1, Blaze3D): a sink for vertices; nothing is drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
