/*
 * Renders LeiyunEntity as a mob with a Modelsundercloud subclass whose pose is driven by three
 * animations. AnimatedModel pairs the baked root part with an inner HierarchicalModel. Each
 * m_6973_ call first runs that inner model, which calls m_233569_ on every part. It then applies
 * daiji, yidong and gongji through the entity's animationState0 to animationState2. Only after
 * that does the superclass m_6973_ run.
 */
package talvilin.client.renderer;

import talvilin.client.model.Modelsundercloud;
import talvilin.client.model.animations.sundercloudAnimation;
import talvilin.entity.LeiyunEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LeiyunRenderer extends MobRenderer<LeiyunEntity, Modelsundercloud<LeiyunEntity>> {
	public LeiyunRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.m_174023_(Modelsundercloud.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(LeiyunEntity entity) {
		// A new ResourceLocation is built on every call, but each one names the same texture.
		return new ResourceLocation("talvilin:textures/entities/leiyun.png");
	}

	private static final class AnimatedModel extends Modelsundercloud<LeiyunEntity> {
		private final ModelPart root;
		/**
		 * The anonymous model reads root only when it is called. root is assigned later, in the
		 * constructor body, so it is already set whenever it is used.
		 */
		private final HierarchicalModel<LeiyunEntity> animator = new HierarchicalModel<LeiyunEntity>() {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(LeiyunEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233381_(entity.animationState0, sundercloudAnimation.daiji, ageInTicks);
				this.m_233381_(entity.animationState1, sundercloudAnimation.yidong, ageInTicks);
				this.m_233381_(entity.animationState2, sundercloudAnimation.gongji, ageInTicks);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(LeiyunEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The inner animator runs before super.m_6973_, so anything the superclass sets lands
			// on top of the animated pose.
			animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
