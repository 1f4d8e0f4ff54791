/*
 * Builds a three-part entity model. createBodyLayer puts body, zuo and you at the root and hangs
 * two rotated children, cube_r1 and cube_r2, under body. The constructor takes the baked root and
 * keeps the three root-level parts, using the same name strings. m_7695_ draws body, zuo and you
 * in that order, each with the same light, overlay and colour arguments. m_6973_ has an empty
 * body, so the parts keep the poses set in createBodyLayer for every entity and call.
 */
package talvilin.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelMANACOLOSE<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("talvilin", "model_manacolose"), "main");
	public final ModelPart body;
	public final ModelPart zuo;
	public final ModelPart you;

	/**
	 * Each name passed to m_171324_ must match a root-level part created in createBodyLayer.
	 * cube_r1 and cube_r2 are not fetched here because they were added under body, not under the
	 * root.
	 */
	public ModelMANACOLOSE(ModelPart root) {
		this.body = root.m_171324_("body");
		this.zuo = root.m_171324_("zuo");
		this.you = root.m_171324_("you");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The pose values and the cube's start corner add up to round numbers: -5.0125 + 0.0125 =
		// -5, -0.0411 + 21.0411 = 21 and -3.9225 + 1.9225 = -2. To keep those totals, a change to
		// one needs a matching change to the other.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(25, 0).m_171488_(-5.0125F, -0.0411F, -3.9225F, 10.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0125F, 21.0411F, 1.9225F));

		body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(35, 27).m_171488_(-4.9625F, 0.6868F, -1.145F, 10.0F, 13.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.5F, 1.25F, 3.0107F, 0.0F, 3.1416F));

		body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(30, 14).m_171488_(-7.5375F, -10.2411F, -2.2975F, 15.0F, 11.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 36).m_171488_(-5.0125F, -3.0411F, -1.4225F, 10.0F, 16.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 9.5F, 0.75F, -3.1416F, 0.0F, 3.1416F));

		// zuo and you mirror each other in x. zuo's cube spans -0.5 to 4.5 with pose x -6.4875,
		// and you's spans -4.5 to 0.5 with pose x 6.5125. Both use 8 by 5 sizes and the same y and
		// z values, so editing one side usually means editing the other.
		partdefinition.m_171599_("zuo", CubeListBuilder.m_171558_().m_171514_(23, 1).m_171488_(-0.5F, -5.0F, -2.5F, 5.0F, 8.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.4875F, 26.0411F, 0.4225F));

		partdefinition.m_171599_("you", CubeListBuilder.m_171558_().m_171514_(20, 1).m_171488_(-4.5F, -5.0F, -2.5F, 5.0F, 8.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.5125F, 26.0411F, 0.4225F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Nothing here reads the entity or the five float arguments, so no part moves between calls.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		zuo.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		you.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
