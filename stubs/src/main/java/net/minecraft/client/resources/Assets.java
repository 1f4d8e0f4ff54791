// Stand-in of the host (Minecraft 1.20.1): client assets read from the classpath (the mod's resources), as the
// game's resource manager reads a mod jar; a missing one is reported through standin.Resources.
package net.minecraft.client.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public final class Assets {
	private Assets() {}

	@Nullable
	public static URL find(ResourceLocation location) {
		String path = path(location);
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL url = loader == null ? null : loader.getResource(path);
		return url != null ? url : Assets.class.getClassLoader().getResource(path);
	}

	/** Vanilla assets are the game's own and always present; the mod's must be in its resources. */
	public static boolean exists(ResourceLocation location) {
		return location.m_135827_().equals("minecraft") || find(location) != null;
	}

	/** Reports an absent resource as "missing" (once, as all the stand-in's resources); returns whether it is present. */
	public static boolean check(ResourceLocation location) {
		if (exists(location))
			return true;
		standin.Resources.missing(path(location));
		return false;
	}

	public static String path(ResourceLocation location) {
		return "assets/" + location.m_135827_() + "/" + location.m_135815_();
	}

	@Nullable
	public static JsonElement readJson(ResourceLocation location) {
		URL url = find(location);
		if (url == null)
			return null;
		try (InputStream in = url.openStream()) {
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (Exception e) {
			standin.Log.print("missing", "unreadable json " + location + " (" + e.getMessage() + ")");
			return null;
		}
	}
}
