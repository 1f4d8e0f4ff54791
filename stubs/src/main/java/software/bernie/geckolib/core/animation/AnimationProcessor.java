// Stand-in of the host (GeckoLib 4.x): the bones of the model being animated, by name.
package software.bernie.geckolib.core.animation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
	private final Map<String, CoreGeoBone> bones = new LinkedHashMap<>();

	/** Registers the bones of a model as it becomes the one being drawn. */
	public void setActiveModel(@Nullable BakedGeoModel model) {
		this.bones.clear();
		if (model != null)
			for (GeoBone bone : model.topLevelBones())
				registerBone(bone);
	}

	private void registerBone(GeoBone bone) {
		this.bones.put(bone.getName(), bone);
		for (GeoBone child : bone.getChildBones())
			registerBone(child);
	}

	@Nullable
	public CoreGeoBone getBone(String boneName) {
		return this.bones.get(boneName);
	}

	public Collection<CoreGeoBone> getRegisteredBones() {
		return this.bones.values();
	}
}
