// Stand-in of the host (Minecraft 1.20.1): a baked model part with its cubes, children and pose; rendering visits the
// visible parts and prints each one that has cubes, by its name, under the label of the thing being drawn.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;

import org.joml.Vector3f;

public final class ModelPart {
	/** x, y, z */
	public float f_104200_;
	public float f_104201_;
	public float f_104202_;
	/** xRot, yRot, zRot */
	public float f_104203_;
	public float f_104204_;
	public float f_104205_;
	/** xScale, yScale, zScale */
	public float f_233553_ = 1.0F;
	public float f_233554_ = 1.0F;
	public float f_233555_ = 1.0F;
	/** visible */
	public boolean f_104207_ = true;
	private final List<ModelPart.Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.f_171404_;
	/** Stand-in only: the name the parent holds this part under, for the printed line. */
	private String name = "root";

	public ModelPart(List<ModelPart.Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
		children.forEach((childName, child) -> child.name = childName);
	}

	/** getChild */
	public ModelPart m_171324_(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	/** hasChild */
	public boolean m_233562_(String name) {
		return children.containsKey(name);
	}

	public Map<String, ModelPart> children() {
		return children;
	}

	/** getAllParts: this part and all below it */
	public Stream<ModelPart> m_171331_() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
	}

	/** setInitialPose */
	public void m_233560_(PartPose pose) {
		this.initialPose = pose;
	}

	/** resetPose */
	public void m_233569_() {
		this.m_171322_(initialPose);
	}

	/** loadPose */
	public void m_171322_(PartPose pose) {
		this.f_104200_ = pose.f_171405_;
		this.f_104201_ = pose.f_171406_;
		this.f_104202_ = pose.f_171407_;
		this.f_104203_ = pose.f_171408_;
		this.f_104204_ = pose.f_171409_;
		this.f_104205_ = pose.f_171410_;
		this.f_233553_ = 1.0F;
		this.f_233554_ = 1.0F;
		this.f_233555_ = 1.0F;
	}

	/** offsetPos */
	public void m_233564_(Vector3f offset) {
		this.f_104200_ += offset.x();
		this.f_104201_ += offset.y();
		this.f_104202_ += offset.z();
	}

	/** offsetRotation */
	public void m_233567_(Vector3f offset) {
		this.f_104203_ += offset.x();
		this.f_104204_ += offset.y();
		this.f_104205_ += offset.z();
	}

	/** offsetScale */
	public void m_233570_(Vector3f offset) {
		this.f_233553_ += offset.x();
		this.f_233554_ += offset.y();
		this.f_233555_ += offset.z();
	}

	/** render: visits this part's cubes and its visible children */
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!this.f_104207_ || (cubes.isEmpty() && children.isEmpty()))
			return;
		poseStack.m_85836_();
		poseStack.m_85837_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
		poseStack.m_85841_(f_233553_, f_233554_, f_233555_);
		if (!cubes.isEmpty()) {
			MultiBufferSource.BufferSource drawing = Minecraft.m_91087_().f_91060_.currentBuffers();
			String part = String.format(Locale.ROOT, "part %s at %.1f %.1f %.1f, %d cube%s", name, f_104200_, f_104201_, f_104202_, cubes.size(), cubes.size() == 1 ? "" : "s");
			if (drawing != null)
				drawing.draw(part);
			else
				standin.Log.print("model", part);
		}
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}

	public int cubeCount() {
		return cubes.size() + children.values().stream().mapToInt(ModelPart::cubeCount).sum();
	}

	/** One box of a part, in model units, with its texture offset. */
	public static class Cube {
		public final float minX, minY, minZ, maxX, maxY, maxZ;
		public final int texU, texV;

		public Cube(int texU, int texV, float minX, float minY, float minZ, float width, float height, float depth, float grow) {
			this.texU = texU;
			this.texV = texV;
			this.minX = minX - grow;
			this.minY = minY - grow;
			this.minZ = minZ - grow;
			this.maxX = minX + width + grow;
			this.maxY = minY + height + grow;
			this.maxZ = minZ + depth + grow;
		}
	}
}
