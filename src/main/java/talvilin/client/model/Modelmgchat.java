/*
 * Builds an entity model with a single root part. bb_main has no cubes of its own and only groups
 * four rotated children, cube_r1 to cube_r4, which share one pivot and differ in rotation and box
 * size. The constructor keeps only bb_main. m_7695_ draws that one part with the caller's light,
 * overlay and colour. m_6973_ is empty, so the shape stays as createBodyLayer built it.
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

public class Modelmgchat<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("talvilin", "modelmgchat"), "main");
	public final ModelPart bb_main;

	public Modelmgchat(ModelPart root) {
		// bb_main is the only root-level part. The four cubes were added to bb_main rather than to
		// the root, so they are not looked up here.
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The empty CubeListBuilder means bb_main adds no geometry itself. Its only role is to
		// carry the four children added below.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// All four children share the first three pose values (0.3832, -9.8571, 2.9624) and differ
		// only in the last three. Shifting the whole group therefore means editing all four, or
		// bb_main's own pose.
		bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 31).m_171488_(-4.2901F, -3.7677F, -4.4811F, 8.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3832F, -9.8571F, 2.9624F, -0.7811F, 0.0924F, 0.0928F));

		bb_main.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(30, 31).m_171488_(-3.3788F, -5.979F, -4.0431F, 6.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3832F, -9.8571F, 2.9624F, -1.1695F, 0.2013F, 0.0846F));

		bb_main.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-5.3832F, -1.342F, -5.31F, 10.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3832F, -9.8571F, 2.9624F, -0.7854F, 0.0F, 0.0F));

		// cube_r4, at 14 by 4 by 14, is the largest of the four boxes. Like cube_r3, it leaves the
		// fifth and sixth pose values at zero, which cube_r1 and cube_r2 do not.
		bb_main.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.3832F, 1.6071F, -8.2124F, 14.0F, 4.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3832F, -9.8571F, 2.9624F, -0.4363F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
