// Stand-in of the host (JEI): finds @JeiPlugin classes, lets them register, and keeps the information pages for the `jei` action.
package standin;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

final class Jei implements IRecipeRegistration {
	private static final List<String> PAGES = new ArrayList<>();

	private Jei() {
	}

	/** JEI finds plugins by the @JeiPlugin annotation in the class files, as Forge's scan data shows it. */
	static boolean load(List<Class<?>> classes) {
		boolean ok = true;
		for (Class<?> c : classes) {
			if (!hasJeiPluginAnnotation(c))
				continue;
			try {
				IModPlugin plugin = (IModPlugin) c.getDeclaredConstructor().newInstance();
				plugin.registerRecipes(new Jei());
				Log.print("boot", "JEI plugin " + plugin.getPluginUid() + ": " + PAGES.size() + " information pages");
			} catch (Throwable t) {
				Log.print("error", "JEI plugin " + c.getName() + ": " + Launcher.describe(t));
				ok = false;
			}
		}
		return ok;
	}

	private static boolean hasJeiPluginAnnotation(Class<?> c) {
		try (InputStream in = c.getClassLoader().getResourceAsStream(c.getName().replace('.', '/') + ".class")) {
			return in != null && new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains("Lmezz/jei/api/JeiPlugin;");
		} catch (java.io.IOException e) {
			return false;
		}
	}

	@Override
	public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents) {
		List<String> names = new ArrayList<>();
		for (T ingredient : ingredients)
			names.add(ingredient instanceof ItemStack stack ? String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())) : String.valueOf(ingredient));
		StringBuilder text = new StringBuilder();
		for (Component c : descriptionComponents)
			text.append(text.length() > 0 ? " / " : "").append(c.getString());
		PAGES.add(String.join(", ", names) + ": " + text);
	}

	/** The `jei` action: every information page, one line each. */
	static void print() {
		for (String page : PAGES)
			Log.print("jei", page);
		if (PAGES.isEmpty())
			Log.print("jei", "no information pages");
	}
}
