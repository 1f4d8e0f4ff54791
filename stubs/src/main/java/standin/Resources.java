// Stand-in of the host: reads the mod's resources from the classpath as the game reads a mod's jar (item tags, damage
// types, the language file); a resource the code names that is absent is reported once as "missing".
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class Resources {
	/** Vanilla tags the game ships in its own jar (not part of the mod's resources). */
	private static final Map<String, List<String>> VANILLA_ITEM_TAGS = Map.of(
			"minecraft:small_flowers", List.of("minecraft:dandelion", "minecraft:poppy", "minecraft:blue_orchid", "minecraft:allium",
					"minecraft:azure_bluet", "minecraft:red_tulip", "minecraft:orange_tulip", "minecraft:white_tulip", "minecraft:pink_tulip",
					"minecraft:oxeye_daisy", "minecraft:cornflower", "minecraft:lily_of_the_valley", "minecraft:wither_rose", "minecraft:torchflower"),
			"minecraft:tall_flowers", List.of("minecraft:sunflower", "minecraft:lilac", "minecraft:peony", "minecraft:rose_bush", "minecraft:pitcher_plant"),
			"minecraft:flowers", List.of("#minecraft:small_flowers", "#minecraft:tall_flowers", "minecraft:flowering_azalea_leaves",
					"minecraft:flowering_azalea", "minecraft:mangrove_propagule", "minecraft:cherry_leaves", "minecraft:pink_petals"));

	private static final Map<String, Set<ResourceLocation>> tags = new HashMap<>();
	private static final Map<ResourceLocation, DamageType> damageTypes = new HashMap<>();
	private static final Set<String> reported = new HashSet<>();
	@Nullable
	private static Map<String, String> lang;

	private Resources() {
	}

	private static ClassLoader loader() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : Resources.class.getClassLoader();
	}

	/** Whether the resource exists on the classpath; if not, reports it once as missing. */
	public static boolean exists(String path) {
		if (loader().getResource(path) != null)
			return true;
		missing(path);
		return false;
	}

	public static void missing(String path) {
		if (reported.add(path))
			Log.print("missing", path);
	}

	/** The JSON resource at the path, or null when there is none. */
	@Nullable
	public static JsonElement readJson(String path) {
		InputStream in = loader().getResourceAsStream(path);
		if (in == null)
			return null;
		try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(r);
		} catch (IOException e) {
			throw new RuntimeException("Cannot read " + path, e);
		}
	}

	/** Item ids in the item tag (data/<ns>/tags/items/<path>.json, nested "#tag" entries resolved). */
	public static Set<ResourceLocation> itemTag(ResourceLocation tag) {
		return tag("items", tag, VANILLA_ITEM_TAGS.get(tag.toString()));
	}

	/** Block ids in the block tag (data/<ns>/tags/blocks/<path>.json). */
	public static Set<ResourceLocation> blockTag(ResourceLocation tag) {
		return tag("blocks", tag, null);
	}

	/** Ids in the tag data/<ns>/tags/<folder>/<path>.json ("items", "blocks"), nested "#tag" entries resolved. */
	public static Set<ResourceLocation> tag(String folder, ResourceLocation tag) {
		return tag(folder, tag, folder.equals("items") ? VANILLA_ITEM_TAGS.get(tag.toString()) : null);
	}

	private static Set<ResourceLocation> tag(String kind, ResourceLocation tag, @Nullable List<String> vanilla) {
		String path = "data/" + tag.m_135827_() + "/tags/" + kind + "/" + tag.m_135815_() + ".json";
		Set<ResourceLocation> cached = tags.get(path);
		if (cached != null)
			return cached;
		Set<ResourceLocation> ids = new LinkedHashSet<>();
		tags.put(path, ids);
		if (vanilla != null) {
			for (String v : vanilla)
				addEntry(kind, ids, v);
		}
		JsonElement json = readJson(path);
		if (json == null) {
			if (vanilla == null)
				missing(path);
			return ids;
		}
		for (JsonElement e : json.getAsJsonObject().getAsJsonArray("values"))
			addEntry(kind, ids, e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString());
		return ids;
	}

	private static void addEntry(String kind, Set<ResourceLocation> ids, String entry) {
		if (entry.startsWith("#")) {
			ResourceLocation inner = new ResourceLocation(entry.substring(1));
			ids.addAll(tag(kind, inner, kind.equals("items") ? VANILLA_ITEM_TAGS.get(inner.toString()) : null));
		} else {
			ids.add(new ResourceLocation(entry));
		}
	}

	/** The damage type data/<ns>/damage_type/<path>.json, or null (reported missing) when absent. */
	@Nullable
	public static DamageType damageType(ResourceLocation id) {
		DamageType cached = damageTypes.get(id);
		if (cached != null)
			return cached;
		String path = "data/" + id.m_135827_() + "/damage_type/" + id.m_135815_() + ".json";
		JsonElement json = readJson(path);
		if (json == null) {
			missing(path);
			return null;
		}
		JsonObject o = json.getAsJsonObject();
		DamageType type = new DamageType(o.get("message_id").getAsString(), o.has("exhaustion") ? o.get("exhaustion").getAsFloat() : 0.0F);
		damageTypes.put(id, type);
		return type;
	}

	/** The text of a translation key from the en_us language files of every namespace; the key itself if none has it. */
	public static String translate(String key) {
		if (lang == null) {
			lang = new HashMap<>();
			for (String ns : namespaces("assets")) {
				JsonElement json = readJson("assets/" + ns + "/lang/en_us.json");
				if (json != null)
					for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet())
						lang.put(e.getKey(), e.getValue().getAsString());
			}
		}
		return lang.getOrDefault(key, key);
	}

	/** Names of the sub-directories of a classpath directory (in directories and jars). */
	public static Set<String> namespaces(String dir) {
		Set<String> names = new TreeSet<>();
		try {
			Enumeration<URL> urls = loader().getResources(dir);
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				if (url.getProtocol().equals("file")) {
					File[] files = new File(url.toURI()).listFiles(File::isDirectory);
					if (files != null)
						for (File f : files)
							names.add(f.getName());
				} else if (url.getProtocol().equals("jar")) {
					JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
					Enumeration<JarEntry> entries = jar.entries();
					while (entries.hasMoreElements()) {
						String n = entries.nextElement().getName();
						if (n.startsWith(dir + "/")) {
							String rest = n.substring(dir.length() + 1);
							int slash = rest.indexOf('/');
							if (slash > 0)
								names.add(rest.substring(0, slash));
						}
					}
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("Cannot list " + dir, e);
		}
		return names;
	}
}
