// Stand-in of the host (Minecraft 1.20.1): builds an entity renderer; its context bakes model layers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	/** create */
	EntityRenderer<T> m_174009_(EntityRendererProvider.Context context);

	class Context {
		private final Minecraft minecraft;

		public Context(Minecraft minecraft) {
			this.minecraft = minecraft;
		}

		/** bakeLayer */
		public ModelPart m_174023_(ModelLayerLocation location) {
			return minecraft.m_167973_().m_171103_(location);
		}
	}
}
