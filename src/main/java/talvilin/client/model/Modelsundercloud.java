/*
 * Builds a two-part entity model from three boxes. bone is a single 31 by 18 by 31 box, and bone2
 * holds two equal 15 by 12 by 15 boxes. The constructor keeps both root parts under the names used
 * in createBodyLayer. m_7695_ draws bone and then bone2 with identical arguments, and m_6973_
 * leaves both unchanged.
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

public class Modelsundercloud<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("talvilin", "modelsundercloud"), "main");
	public final ModelPart bone;
	public final ModelPart bone2;

	public Modelsundercloud(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.bone2 = root.m_171324_("bone2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The box runs from -15.7 to 15.3 on x and from -15.3 to 15.7 on z. Its centre is
		// therefore a tenth off the origin, in opposite directions on the two axes.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-15.7F, -8.82F, -15.3F, 31.0F, 18.0F, 31.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.7725F, 12.485F, 0.515F));

		// The two boxes sit on opposite sides of the origin. The first spans x 2.7645 to 17.7645
		// and z -18.3407 to -3.3407. The second spans x -19.2005 to -4.2005 and z 3.0793 to
		// 18.0793, and starts about 10.7 higher in y (4.0046 against -6.7054). Both pass (0, 49)
		// to m_171514_.
		partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(2.7645F, -6.7054F, -18.3407F, 15.0F, 12.0F, 15.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 49).m_171488_(-19.2005F, 4.0046F, 3.0793F, 15.0F, 12.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.368F, 8.7204F, -0.2693F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
