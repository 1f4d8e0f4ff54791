// Stand-in of the host (Minecraft 1.20.1): an entity model with one root part, animated by keyframe definitions.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Locale;
import java.util.Optional;
import java.util.function.Function;

import org.joml.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();

	public HierarchicalModel() {
		this(RenderType::m_110458_);
	}

	public HierarchicalModel(Function<ResourceLocation, RenderType> renderType) {
		super(renderType);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.m_142109_().m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/** root */
	public abstract ModelPart m_142109_();

	/** getAnyDescendantWithName */
	public Optional<ModelPart> m_233393_(String name) {
		return name.equals("root") ? Optional.of(this.m_142109_())
				: this.m_142109_().m_171331_().filter(part -> part.m_233562_(name)).findFirst().map(part -> part.m_171324_(name));
	}

	/** animate(AnimationState, AnimationDefinition, ageInTicks) */
	protected void m_233381_(AnimationState animationState, AnimationDefinition definition, float ageInTicks) {
		this.m_233385_(animationState, definition, ageInTicks, 1.0F);
	}

	/** animate(AnimationState, AnimationDefinition, ageInTicks, speed): applies a started animation; prints it as "animation" */
	protected void m_233385_(AnimationState animationState, AnimationDefinition definition, float ageInTicks, float speed) {
		animationState.m_216974_(ageInTicks, speed);
		animationState.m_216979_(state -> {
			// Before applying the keyframes as the game does, this prints a line with the drawing
			// label (or the model's class when nothing is being drawn), length, looping flag, bone
			// names and elapsed seconds.
			MultiBufferSource.BufferSource drawing = Minecraft.m_91087_().f_91060_.currentBuffers();
			standin.Log.print("animation", (drawing == null ? getClass().getSimpleName() : drawing.label()) + String.format(Locale.ROOT, " keyframes %.2fs%s bones %s at %.2fs",
					definition.lengthInSeconds(), definition.looping() ? " looping" : "", String.join(",", definition.boneAnimations().keySet()), state.m_216981_() / 1000.0F));
			KeyframeAnimations.m_232319_(this, definition, state.m_216981_(), 1.0F, ANIMATION_VECTOR_CACHE);
		});
	}
}
