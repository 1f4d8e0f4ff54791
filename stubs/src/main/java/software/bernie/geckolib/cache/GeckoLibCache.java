// Stand-in of the host (GeckoLib 4.x): reads the models (.geo.json) and animation files (.animation.json) from the
// mod's assets once each; an absent or unreadable file gives null.
package software.bernie.geckolib.cache;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.client.resources.Assets;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animation.Animation;

public final class GeckoLibCache {
	/**
	 * Results, absent files included, are kept for the whole run; GeckoLib rebuilds its cache on
	 * every resource reload.
	 */
	private static final Map<ResourceLocation, Optional<BakedGeoModel>> MODELS = new HashMap<>();
	private static final Map<ResourceLocation, Optional<Map<String, Animation>>> ANIMATIONS = new HashMap<>();

	private GeckoLibCache() {
	}

	@Nullable
	public static synchronized BakedGeoModel model(ResourceLocation location) {
		return MODELS.computeIfAbsent(location, loc -> Optional.ofNullable(readModel(loc))).orElse(null);
	}

	@Nullable
	public static synchronized Map<String, Animation> animations(ResourceLocation location) {
		return ANIMATIONS.computeIfAbsent(location, loc -> Optional.ofNullable(readAnimations(loc))).orElse(null);
	}

	@Nullable
	private static BakedGeoModel readModel(ResourceLocation location) {
		JsonElement json = Assets.readJson(location);
		if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has("minecraft:geometry"))
			return null;
		List<GeoBone> top = new ArrayList<>();
		Map<String, GeoBone> byName = new HashMap<>();
		for (JsonElement geometry : json.getAsJsonObject().getAsJsonArray("minecraft:geometry")) {
			JsonObject object = geometry.getAsJsonObject();
			if (!object.has("bones"))
				continue;
			for (JsonElement element : object.getAsJsonArray("bones")) {
				JsonObject boneJson = element.getAsJsonObject();
				// A bone listed before its parent gets null here and becomes top-level; GeckoLib
				// links each bone to its parent by name after reading them all.
				GeoBone parent = boneJson.has("parent") ? byName.get(boneJson.get("parent").getAsString()) : null;
				GeoBone bone = new GeoBone(parent, boneJson.get("name").getAsString());
				if (boneJson.has("rotation")) {
					var rotation = boneJson.getAsJsonArray("rotation");
					bone.setInitialRotation((float) Math.toRadians(-rotation.get(0).getAsDouble()), (float) Math.toRadians(-rotation.get(1).getAsDouble()),
							(float) Math.toRadians(rotation.get(2).getAsDouble()));
				}
				byName.put(bone.getName(), bone);
				if (parent == null)
					top.add(bone);
			}
		}
		return new BakedGeoModel(top);
	}

	@Nullable
	private static Map<String, Animation> readAnimations(ResourceLocation location) {
		JsonElement json = Assets.readJson(location);
		if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has("animations"))
			return null;
		Map<String, Animation> animations = new LinkedHashMap<>();
		for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().getAsJsonObject("animations").entrySet()) {
			JsonObject object = entry.getValue().getAsJsonObject();
			Animation.LoopType loop = Animation.LoopType.PLAY_ONCE;
			if (object.has("loop")) {
				JsonElement value = object.get("loop");
				if (value.getAsJsonPrimitive().isBoolean())
					loop = value.getAsBoolean() ? Animation.LoopType.LOOP : Animation.LoopType.PLAY_ONCE;
				else if ("hold_on_last_frame".equals(value.getAsString()))
					loop = Animation.LoopType.HOLD_ON_LAST_FRAME;
			}
			double seconds = object.has("animation_length") ? object.get("animation_length").getAsDouble() : lastKeyframe(object);
			animations.put(entry.getKey(), new Animation(entry.getKey(), seconds * 20.0, loop));
		}
		return animations;
	}

	/** Without an explicit length an animation lasts until its last keyframe. */
	private static double lastKeyframe(JsonObject animation) {
		double last = 0;
		if (!animation.has("bones"))
			return last;
		for (Map.Entry<String, JsonElement> bone : animation.getAsJsonObject("bones").entrySet()) {
			for (Map.Entry<String, JsonElement> channel : bone.getValue().getAsJsonObject().entrySet()) {
				if (!channel.getValue().isJsonObject())
					continue;
				for (String time : channel.getValue().getAsJsonObject().keySet()) {
					try {
						last = Math.max(last, Double.parseDouble(time));
					} catch (NumberFormatException e) {
						// not a keyframe time
					}
				}
			}
		}
		return last;
	}
}
