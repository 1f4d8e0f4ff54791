// Stand-in of the host (GeckoLib 4.x): a bone of a GeckoLib model (rotations in radians).
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
	String getName();

	float getRotX();

	float getRotY();

	float getRotZ();

	void setRotX(float rotX);

	void setRotY(float rotY);

	void setRotZ(float rotZ);
}
