// Stand-in of the host (Forge's mod loader and the game's start): boots the mod once per JVM, then runs scripts of player actions in fresh worlds.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
	/** Vanilla classes whose constants register themselves in ForgeRegistries when loaded. */
	private static final String[] VANILLA_CONSTANTS = {"net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.entity.EntityType",
			"net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.sounds.SoundEvents", "net.minecraft.core.particles.ParticleTypes",
			"net.minecraft.world.effect.MobEffects", "net.minecraft.world.item.enchantment.Enchantments", "net.minecraft.world.item.alchemy.Potions"};

	private static boolean booted;
	private static String modId;
	private static IEventBus modBus;
	private static final List<Class<?>> MOD_CLASSES = new ArrayList<>();

	private Launcher() {
	}

	public static void main(String[] args) throws IOException {
		List<String> lines;
		if (args.length > 0) {
			lines = Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8);
		} else {
			lines = new ArrayList<>();
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
			for (String line; (line = in.readLine()) != null;)
				lines.add(line);
		}
		int code = run(lines);
		System.out.flush();
		System.exit(code);
	}

	/** Boots the mod if this JVM has not yet, then runs the script in a fresh world; returns the exit code (0 = every line ran without an error). */
	public static synchronized int run(List<String> lines) {
		boolean bootOk;
		try {
			bootOk = boot();
		} catch (Throwable t) {
			Log.print("error", "boot failed: " + describe(t));
			return 1;
		}
		int code = new Script().run(lines);
		return bootOk ? code : 1;
	}

	static String modId() {
		return modId;
	}

	static List<Class<?>> modClasses() {
		return MOD_CLASSES;
	}

	static String describe(Throwable t) {
		Throwable root = t;
		while ((root instanceof java.lang.reflect.InvocationTargetException || root instanceof ExceptionInInitializerError || root.getClass() == RuntimeException.class) && root.getCause() != null)
			root = root.getCause();
		StackTraceElement at = null;
		for (StackTraceElement e : root.getStackTrace()) {
			if (e.getClassName().startsWith("talvilin.") || at == null)
				at = e;
			if (e.getClassName().startsWith("talvilin."))
				break;
		}
		return root + (at != null ? " (at " + at + ")" : "");
	}

	/** Does what Forge and the game do for the mod at start-up, once; returns false when a step failed (reported, the boot went on). */
	private static boolean boot() throws IOException {
		if (booted)
			return true;
		booted = true;
		boolean ok = true;
		modId = readModsToml();
		for (String name : VANILLA_CONSTANTS) {
			try {
				Class.forName(name, true, Launcher.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				// not stood in (yet): nothing to register
			}
		}
		scanModClasses();
		modBus = new EventBus("mod");
		FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(modBus));
		ok &= constructMod();
		ok &= registerSubscribers();
		ok &= post("RegisterCapabilitiesEvent", new RegisterCapabilitiesEvent());
		for (IForgeRegistry<?> registry : ForgeRegistries.all())
			ok &= post("RegisterEvent " + registry.getRegistryName(), new RegisterEvent(registry));
		printRegistries();
		ok &= post("FMLCommonSetupEvent", new FMLCommonSetupEvent());
		ok &= post("FMLClientSetupEvent", new FMLClientSetupEvent());
		ok &= ClientBoot.postClientEvents(modBus);
		ok &= post("EntityAttributeCreationEvent", new net.minecraftforge.event.entity.EntityAttributeCreationEvent());
		ok &= post("EntityAttributeModificationEvent", new net.minecraftforge.event.entity.EntityAttributeModificationEvent());
		ok &= Jei.load(MOD_CLASSES);
		// As FML: the mod's loading context exists while the mod loads (its events included), not afterwards.
		FMLJavaModLoadingContext.setCurrent(null);
		Log.print("boot", "done");
		return ok;
	}

	/**
	 * Posts on the calling thread and then runs the work handlers enqueued, whereas Forge
	 * dispatches parallel setup events to mods on worker threads before running that work.
	 */
	private static boolean post(String what, Event event) {
		try {
			modBus.post(event);
			if (event instanceof ParallelDispatchEvent e)
				e.runEnqueuedWork();
			return true;
		} catch (Throwable t) {
			Log.print("error", what + ": " + describe(t));
			return false;
		}
	}

	/**
	 * Picks modId and the first version after it by line prefix instead of parsing TOML; unlike
	 * Forge, a missing file does not stop loading but falls back to a fixed id.
	 */
	private static String readModsToml() throws IOException {
		URL url = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
		if (url == null) {
			Log.print("missing", "META-INF/mods.toml");
			return "talvilin";
		}
		String id = null;
		String version = null;
		try (InputStream in = url.openStream()) {
			for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
				String l = line.trim();
				if (l.startsWith("modId") && l.contains("="))
					id = unquote(l);
				else if (l.startsWith("version") && l.contains("=") && version == null && id != null)
					version = unquote(l);
			}
		}
		Log.print("boot", "mods.toml: mod " + id + " version " + version);
		return id;
	}

	private static String unquote(String line) {
		String v = line.substring(line.indexOf('=') + 1).trim();
		int hash = v.indexOf('#', v.lastIndexOf('"') + 1);
		if (hash >= 0)
			v = v.substring(0, hash).trim();
		return v.replace("\"", "");
	}

	/** Finds the mod's classes on the class path (package of the mod id), as Forge's scanner does. */
	private static void scanModClasses() throws IOException {
		// Only classes under the directory named by the mod id are found, whereas Forge's scan
		// covers every class in the mod file; they are loaded without being initialized.
		String pkg = modId;
		TreeSet<String> names = new TreeSet<>();
		Enumeration<URL> roots = Launcher.class.getClassLoader().getResources(pkg);
		while (roots.hasMoreElements()) {
			URL root = roots.nextElement();
			if (root.getProtocol().equals("file")) {
				Path dir;
				try {
					dir = Paths.get(root.toURI());
				} catch (URISyntaxException e) {
					throw new IOException(e);
				}
				Path base = dir.getParent();
				try (Stream<Path> files = Files.walk(dir)) {
					files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(className(base.relativize(p).toString())));
				}
			} else if (root.getProtocol().equals("jar")) {
				JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
				for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
					String n = e.nextElement().getName();
					if (n.startsWith(pkg + "/") && n.endsWith(".class"))
						names.add(className(n));
				}
			}
		}
		for (String name : names) {
			try {
				MOD_CLASSES.add(Class.forName(name, false, Launcher.class.getClassLoader()));
			} catch (Throwable t) {
				Log.print("error", "class " + name + " does not load: " + t);
			}
		}
		Log.print("boot", MOD_CLASSES.size() + " mod classes on the class path");
	}

	private static String className(String path) {
		return path.substring(0, path.length() - ".class".length()).replace('\\', '/').replace('/', '.');
	}

	private static boolean constructMod() {
		Class<?> main = null;
		for (Class<?> c : MOD_CLASSES) {
			try {
				Mod mod = c.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					main = c;
			} catch (Throwable t) {
				// a class whose annotations do not resolve cannot be the mod class
			}
		}
		if (main == null) {
			Log.print("error", "no @Mod(\"" + modId + "\") class on the class path; the mod is not constructed");
			return false;
		}
		try {
			Constructor<?> ctor = main.getDeclaredConstructor();
			ctor.setAccessible(true);
			ctor.newInstance();
			Log.print("boot", "constructed " + main.getName());
			return true;
		} catch (Throwable t) {
			Log.print("error", "constructing " + main.getName() + ": " + describe(t));
			return false;
		}
	}

	/** Registers every @Mod.EventBusSubscriber class of the mod on its bus; this process is a physical client, so client subscribers join too. */
	private static boolean registerSubscribers() {
		boolean ok = true;
		int count = 0;
		for (Class<?> c : MOD_CLASSES) {
			Mod.EventBusSubscriber sub;
			try {
				sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			} catch (Throwable t) {
				continue;
			}
			if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId)) || !List.of(sub.value()).contains(Dist.CLIENT))
				continue;
			try {
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
				count++;
			} catch (Throwable t) {
				Log.print("error", "subscriber " + c.getName() + ": " + describe(t));
				ok = false;
			}
		}
		Log.print("boot", count + " event bus subscribers registered");
		return ok;
	}

	private static void printRegistries() {
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			List<String> mod = new ArrayList<>();
			int other = 0;
			for (ResourceLocation key : registry.getKeys()) {
				if (key.m_135827_().equals(modId))
					mod.add(key.m_135815_());
				else
					other++;
			}
			Log.print("registry", registry.getRegistryName() + ": " + registry.getKeys().size() + " entries, " + mod.size() + " of " + modId + (other > 0 ? " and " + other + " vanilla" : "")
					+ (mod.isEmpty() ? "" : ": " + String.join(" ", mod)));
		}
	}
}
