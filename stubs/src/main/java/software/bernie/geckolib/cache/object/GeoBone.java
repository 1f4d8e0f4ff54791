// Stand-in of the host (GeckoLib 4.x): a bone of a baked GeckoLib model, with its rotation (reset to the model
// file's each frame before the animations run).
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class GeoBone implements CoreGeoBone {
	private final String name;
	private final List<GeoBone> children = new ArrayList<>();
	private float initialRotX, initialRotY, initialRotZ;
	private float rotX, rotY, rotZ;

	public GeoBone(@Nullable GeoBone parent, String name) {
		this.name = name;
		if (parent != null)
			parent.children.add(this);
	}

	@Override
	public String getName() {
		return name;
	}

	public List<GeoBone> getChildBones() {
		return children;
	}

	public void setInitialRotation(float x, float y, float z) {
		this.initialRotX = x;
		this.initialRotY = y;
		this.initialRotZ = z;
		resetPose();
	}

	/** Back to the pose of the model file. */
	public void resetPose() {
		this.rotX = initialRotX;
		this.rotY = initialRotY;
		this.rotZ = initialRotZ;
	}

	@Override
	public float getRotX() {
		return rotX;
	}

	@Override
	public float getRotY() {
		return rotY;
	}

	@Override
	public float getRotZ() {
		return rotZ;
	}

	@Override
	public void setRotX(float rotX) {
		this.rotX = rotX;
	}

	@Override
	public void setRotY(float rotY) {
		this.rotY = rotY;
	}

	@Override
	public void setRotZ(float rotZ) {
		this.rotZ = rotZ;
	}
}
